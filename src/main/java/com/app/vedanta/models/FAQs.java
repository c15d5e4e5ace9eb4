/*
 * Groups FAQ questions under one category, pairing the category's id and name with its list of
 * FAQQuestions as public fields with accessors.
 */
package com.app.vedanta.models;

import java.util.List;

public class FAQs {

    /**
     * The list reference is kept exactly as passed and returned as is, so the caller shares it and
     * can change it; a null list passes through unchanged.
     */
    public List<FAQQuestions> faq_questions;
    public String faq_category_name;
    public String faq_category_id;

    public FAQs(List<FAQQuestions> faq_questions, String faq_category_name, String faq_category_id) {
        this.faq_questions = faq_questions;
        this.faq_category_name = faq_category_name;
        this.faq_category_id = faq_category_id;
    }

    public String getFaq_category_id() {
        return faq_category_id;
    }

    public String getFaq_category_name() {
        return faq_category_name;
    }

    public List<FAQQuestions> getFaq_questions() {
        return faq_questions;
    }

    public void setFaq_category_id(String faq_category_id) {
        this.faq_category_id = faq_category_id;
    }

    public void setFaq_category_name(String faq_category_name) {
        this.faq_category_name = faq_category_name;
    }

    public void setFaq_questions(List<FAQQuestions> faq_questions) {
        this.faq_questions = faq_questions;
    }
}
