/*
 * Holds a company's profile as strings: identifiers for the record, company and role, the company
 * and role names, a support email, five social profile values and an about-us text. The one
 * constructor takes all twelve values in field order and stores them unchecked, and the getters
 * and setters read and write the same public fields.
 */
package com.app.vedanta.models;

public class CompanyDetails {
    /**
     * Separate from company_id and role_id; all three are Strings, so code must not mix them up,
     * as the compiler cannot tell them apart.
     */
    public String id;
    public String company_id;
    public String role_id;
    public String company_name;
    public String support_email;
    public String role_name;
    /**
     * Each profile field holds whatever string the caller passes; no format check is made, and
     * null stays null.
     */
    public String facebook_profile;
    public String twitter_profile;
    public String linkedIn_profile;
    public String instagram_profile;
    public String youtube_profile;
    public String about_us;

    /**
     * Takes twelve positional String parameters in field order, so two swapped arguments still
     * compile and silently land in the wrong fields.
     */
    public CompanyDetails(String id, String company_id, String role_id, String company_name, String support_email, String role_name, String facebook_profile, String twitter_profile, String linkedIn_profile, String instagram_profile, String youtube_profile, String about_us) {
        this.id = id;
        this.company_id = company_id;
        this.role_id = role_id;
        this.company_name = company_name;
        this.support_email = support_email;
        this.role_name = role_name;
        this.facebook_profile = facebook_profile;
        this.twitter_profile = twitter_profile;
        this.linkedIn_profile = linkedIn_profile;
        this.instagram_profile = instagram_profile;
        this.youtube_profile = youtube_profile;
        this.about_us = about_us;
    }

    public String getAbout_us() {
        return about_us;
    }

    public String getCompany_id() {
        return company_id;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getFacebook_profile() {
        return facebook_profile;
    }

    public String getId() {
        return id;
    }

    public String getInstagram_profile() {
        return instagram_profile;
    }

    public String getLinkedIn_profile() {
        return linkedIn_profile;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getSupport_email() {
        return support_email;
    }

    public String getTwitter_profile() {
        return twitter_profile;
    }

    public String getYoutube_profile() {
        return youtube_profile;
    }

    public void setAbout_us(String about_us) {
        this.about_us = about_us;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setFacebook_profile(String facebook_profile) {
        this.facebook_profile = facebook_profile;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInstagram_profile(String instagram_profile) {
        this.instagram_profile = instagram_profile;
    }

    public void setLinkedIn_profile(String linkedIn_profile) {
        this.linkedIn_profile = linkedIn_profile;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setSupport_email(String support_email) {
        this.support_email = support_email;
    }

    public void setTwitter_profile(String twitter_profile) {
        this.twitter_profile = twitter_profile;
    }

    public void setYoutube_profile(String youtube_profile) {
        this.youtube_profile = youtube_profile;
    }
}
