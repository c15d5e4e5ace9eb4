/*
 * status carries success and message the text to show. content has to be cast by the caller,
 * typically to a Map.
 */
package com.app.vedanta.models;

/**
 * The envelope every endpoint answers with: {"status", "message", "content"}. Gson fills content
 * with the JSON object as it came (a LinkedTreeMap).
 */
public class PostResponse {
    public boolean status;
    public String message;
    public Object content;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getContent() {
        return content;
    }
}
