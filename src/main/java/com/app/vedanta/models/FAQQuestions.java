/*
 * Holds the question text and answer text that FAQAnswerActivity shows.
 */
package com.app.vedanta.models;

/**
 * One question of an FAQ category with its answer.
 */
public class FAQQuestions {
    public String question;
    public String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
