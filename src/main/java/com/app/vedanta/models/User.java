/*
 * Holds one user's profile, role, company and account-state values as public fields with getters
 * and setters. Account states are ints in which only 1 means true. The boolean getters compare
 * against 1, while the matching setters take and store the raw int, so any other value reads as
 * false. The three constructors fill different subsets of fields. Whatever a constructor omits
 * stays null for object fields and 0, hence false, for flags.
 */
package com.app.vedanta.models;

/**
 * Has no no-arg constructor and no toString override, so Post.toString prints a nested user as
 * class name and hash code.
 */
public class User {
    public String id;
    public String email;
    public String first_name;
    public String last_name;
    public String profile_url;
    /**
     * password and secret are only stored and handed back. No method here reads, derives from or
     * alters them other than their own getter and setter.
     */
    public String password;
    public String secret;
    public String role_name;
    public String designation;
    public String company_name;
    public String role_id;
    public String company_role_id;
    /**
     * The int account flags are read through boolean getters that test == 1. For example, a stored
     * 2 reports the same as 0.
     */
    public int is_security_question_fill;
    public int is_user_verified;
    public int is_email_verified;
    public int is_prefrence_email;
    public int is_prefrence_notification;
    public int is_deleted;
    public int is_suspended;
    public int is_rejected;
    public int is_force_password;
    /**
     * Read and written through getIs_media_access_granted and setIs_media_access_granted, whose
     * names differ from this field's.
     */
    public int is_media_library_access;
    /**
     * Boxed Longs that may be null. No getter converts or defaults them, so callers must check for
     * null before unboxing.
     */
    public Long created_date;
    public Long deleted_date;
    public Long updated_date;
    public Long last_updated_password;
    /**
     * Returned through getIs_blocked_for_comment as true only when the value is 1.
     */
    public int is_blocked_for_comment;

    /**
     * Sets all 27 fields, so it is the only constructor after which every flag reflects the
     * caller's values rather than 0.
     */
    public User(String id, String email, String first_name, String last_name, String profile_url, String password, String secret, String role_name, String designation, String company_name, String role_id, String company_role_id, int is_security_question_fill, int is_user_verified, int is_email_verified, int is_prefrence_email, int is_prefrence_notification, int is_deleted, int is_suspended, int is_rejected, int is_force_password, int is_media_library_access, Long created_date, Long deleted_date, Long updated_date, Long last_updated_password, int is_blocked_for_comment) {
        this.id = id;
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.profile_url = profile_url;
        this.password = password;
        this.secret = secret;
        this.role_name = role_name;
        this.designation = designation;
        this.company_name = company_name;
        this.role_id = role_id;
        this.company_role_id = company_role_id;
        this.is_security_question_fill = is_security_question_fill;
        this.is_user_verified = is_user_verified;
        this.is_email_verified = is_email_verified;
        this.is_prefrence_email = is_prefrence_email;
        this.is_prefrence_notification = is_prefrence_notification;
        this.is_deleted = is_deleted;
        this.is_suspended = is_suspended;
        this.is_rejected = is_rejected;
        this.is_force_password = is_force_password;
        this.is_media_library_access = is_media_library_access;
        this.created_date = created_date;
        this.deleted_date = deleted_date;
        this.updated_date = updated_date;
        this.last_updated_password = last_updated_password;
        this.is_blocked_for_comment = is_blocked_for_comment;
    }


    /**
     * Fills identity, password, both role ids and designation. company_name, role_name, secret,
     * every flag and every date stay unset, so every boolean getter returns false.
     */
    public User(String id, String email, String first_name, String last_name, String profile_url, String password, String role_id, String company_role_id, String designation) {
        this.id = id;
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.profile_url = profile_url;
        this.password = password;
        this.role_id = role_id;
        this.company_role_id = company_role_id;
        this.designation = designation;
    }

    /**
     * Fills identity, profile_url and company_name only. password, role ids, designation, flags
     * and dates remain null or 0.
     */
    public User(String id, String email, String first_name, String last_name, String profile_url, String company_name) {
        this.id = id;
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.profile_url = profile_url;
        this.company_name = company_name;
    }


    public String getCompany_name() {
        return company_name;
    }

    public String getCompany_role_id() {
        return company_role_id;
    }

    public Long getCreated_date() {
        return created_date;
    }

    public Long getDeleted_date() {
        return deleted_date;
    }

    public String getDesignation() {
        return designation;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getId() {
        return id;
    }

    /**
     * True only for the value 1. A user built by either shorter constructor therefore reads as not
     * blocked.
     */
    public boolean getIs_blocked_for_comment() {
        return is_blocked_for_comment == 1;
    }

    /**
     * Reads is_media_library_access. Any value other than 1, including the default 0, reports
     * access as not granted.
     */
    public boolean getIs_media_access_granted() {
        return is_media_library_access == 1;
    }

    public String getLast_name() {
        return last_name;
    }

    public Long getLast_updated_password() {
        return last_updated_password;
    }

    public String getPassword() {
        return password;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getSecret() {
        return secret;
    }

    public Long getUpdated_date() {
        return updated_date;
    }

    /**
     * Like the other isIs_ getters below, it compares its flag with 1 and ignores every other
     * value.
     */
    public boolean isIs_deleted() {
        return is_deleted == 1;
    }

    public boolean isIs_email_verified() {
        return is_email_verified == 1;
    }

    public boolean isIs_force_password() {
        return is_force_password == 1;
    }

    public boolean isIs_prefrence_email() {
        return is_prefrence_email == 1;
    }

    public boolean isIs_prefrence_notification() {
        return is_prefrence_notification == 1;
    }

    public boolean isIs_rejected() {
        return is_rejected == 1;
    }

    public boolean isIs_security_question_fill() {
        return is_security_question_fill == 1;
    }

    public boolean isIs_suspended() {
        return is_suspended == 1;
    }

    public boolean isIs_user_verified() {
        return is_user_verified == 1;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_role_id(String company_role_id) {
        this.company_role_id = company_role_id;
    }

    public void setCreated_date(Long created_date) {
        this.created_date = created_date;
    }

    public void setDeleted_date(Long deleted_date) {
        this.deleted_date = deleted_date;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stores the int unchanged. Pass 1 to block commenting; 0 or any other value leaves
     * getIs_blocked_for_comment false.
     */
    public void setIs_blocked_for_comment(int is_blocked_for_comment) {
        this.is_blocked_for_comment = is_blocked_for_comment;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setIs_email_verified(int is_email_verified) {
        this.is_email_verified = is_email_verified;
    }

    public void setIs_force_password(int is_force_password) {
        this.is_force_password = is_force_password;
    }

    /**
     * Writes is_media_library_access despite the different name. Only an argument of 1 makes
     * getIs_media_access_granted return true.
     */
    public void setIs_media_access_granted(int is_media_library_access) {
        this.is_media_library_access = is_media_library_access;
    }

    public void setIs_prefrence_email(int is_prefrence_email) {
        this.is_prefrence_email = is_prefrence_email;
    }

    public void setIs_prefrence_notification(int is_prefrence_notification) {
        this.is_prefrence_notification = is_prefrence_notification;
    }

    public void setIs_rejected(int is_rejected) {
        this.is_rejected = is_rejected;
    }

    public void setIs_security_question_fill(int is_security_question_fill) {
        this.is_security_question_fill = is_security_question_fill;
    }

    public void setIs_suspended(int is_suspended) {
        this.is_suspended = is_suspended;
    }

    public void setIs_user_verified(int is_user_verified) {
        this.is_user_verified = is_user_verified;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    /**
     * Accepts null, which getLast_updated_password then returns as is.
     */
    public void setLast_updated_password(Long last_updated_password) {
        this.last_updated_password = last_updated_password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setUpdated_date(Long updated_date) {
        this.updated_date = updated_date;
    }
}
