/*
 * Holds a security question's id and text.
 */
package com.app.vedanta.models;

/**
 * A security question of the master data.
 */
public class Question {
    public String id;
    public String question;

    public String getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }
}
