/*
 * Holds only the tag name, which is the whole of a suggestion.
 */
package com.app.vedanta.models;

/**
 * A hashtag, as searchhashtag suggests it and as an asset lists it.
 */
public class HashtagSuggestion {
    public String name;

    public String getName() {
        return name;
    }
}
