/*
 * Groups media assets by year with a stored count, the list of Asset items and a flag named for
 * whether its card is opened.
 */
package com.app.vedanta.models;

import java.util.List;

public class MediaLibrary {
    public Long year;
    /**
     * Stored separately and never derived from medias, so it can differ from medias.size().
     */
    public int media_count;
    public List<Asset> medias;
    /**
     * Starts false and is not a constructor parameter; only setIs_card_opened or direct field
     * access changes it.
     */
    public boolean is_card_opened = false;

    public MediaLibrary(Long year, int media_count, List<Asset> medias) {
        this.year = year;
        this.media_count = media_count;
        this.medias = medias;
    }

    public int getMedia_count() {
        return media_count;
    }

    public List<Asset> getMedias() {
        return medias;
    }

    public Long getYear() {
        return year;
    }

    public boolean isIs_card_opened() {
        return is_card_opened;
    }

    public void setIs_card_opened(boolean is_card_opened) {
        this.is_card_opened = is_card_opened;
    }

    public void setMedia_count(int media_count) {
        this.media_count = media_count;
    }

    public void setMedias(List<Asset> medias) {
        this.medias = medias;
    }

    public void setYear(Long year) {
        this.year = year;
    }

    @Override
    public String toString() {
        return "MediaLibrary{" +
                "year=" + year +
                ", media_count=" + media_count +
                ", medias=" + medias +
                ", is_card_opened=" + is_card_opened +
                '}';
    }
}
