/*
 * Describes one media item with its URL, type, action, thumbnail, caption, hashtags and lifecycle
 * timestamps, and builds key-value maps from it for creating or editing a post. The create map
 * carries only url and type, while the edit map adds action and an empty metadata. getCaption
 * builds display text from the caption and the hashtags list together.
 */
package com.app.vedanta.models;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

public class Asset {
    public String url;
    public String type;
    public String action;
    public String thumbnail_url;
    public String caption;
    public String id;
    public int is_deleted;
    public Long created_date;
    public Long deleted_date;
    public Long updated_date;
    /**
     * Defaults to the empty string, and each constructor leaves it empty; only setMetadata or
     * direct field access changes it.
     */
    public String metadata = "";
    public List<HashtagSuggestion> hashtags;

    /**
     * Leaves every other field null or zero, for code that fills the fields afterwards.
     */
    public Asset() {
    }

    public Asset(String url, String type) {
        this.url = url;
        this.metadata = "";
        this.type = type;
    }

    public Asset(String url, String type, String action) {
        this.url = url;
        this.type = type;
        this.metadata = "";
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public HashMap<String, Object> getAssetsForCreatePost() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("type", type);
        return map;
    }

    public HashMap<String, Object> getAssetsforEditPost() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("url", url);
        map.put("type", type);
        map.put("action", action);
        // Puts an empty string under metadata whatever the metadata field holds.
        map.put("metadata", "");
        return map;
    }

    /**
     * Appends each hashtag's name as "#name " after the caption, so caption "Hi" with tags a and b
     * gives "Hi #a #b ". When hashtags is null the tag text stays empty and the method returns an
     * empty string even if caption is set, while an empty list yields the caption plus a single
     * space.
     */
    public String getCaption() {
        String hashTaglist = "";
        if (hashtags != null) {
            hashTaglist = " ";
            for (int iterator = 0; iterator < hashtags.size(); iterator++) {
                hashTaglist += "#" + hashtags.get(iterator).getName() + " ";
            }
        }

        String caption1 = "";
        if (!TextUtils.isEmpty(hashTaglist)) {
            caption1 += caption + hashTaglist;
        }
        return caption1;
    }

    /**
     * Unboxes the Long field, so created_date must be set first, because a null value throws
     * NullPointerException; the same holds for getDeleted_date and getUpdated_date.
     */
    public long getCreated_date() {
        return created_date;
    }

    public long getDeleted_date() {
        return deleted_date;
    }

    public List<HashtagSuggestion> getHashtags() {
        return hashtags;
    }

    public String getId() {
        return id;
    }

    public int getIs_deleted() {
        return is_deleted;
    }

    public String getMetadata() {
        return metadata;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getType() {
        return type;
    }

    public long getUpdated_date() {
        return updated_date;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only the value 1 counts as deleted; 0, 2 or any other int reads as false.
     */
    public boolean isIs_deleted() {
        return is_deleted == 1;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCreated_date(Long created_date) {
        this.created_date = created_date;
    }

    public void setDeleted_date(Long deleted_date) {
        this.deleted_date = deleted_date;
    }

    public void setHashtags(List<HashtagSuggestion> hashtags) {
        this.hashtags = hashtags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_deleted(int is_deleted) {
        this.is_deleted = is_deleted;
    }

    public void setMetadata(String metadata) {
        this.metadata = metadata;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_date(Long updated_date) {
        this.updated_date = updated_date;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return "Asset{" +
                "url='" + url + '\'' +
                ", type='" + type + '\'' +
                ", action='" + action + '\'' +
                ", thumbnail_url='" + thumbnail_url + '\'' +
                ", caption='" + caption + '\'' +
                ", id='" + id + '\'' +
                ", is_deleted=" + is_deleted +
                ", created_date=" + created_date +
                ", deleted_date=" + deleted_date +
                ", updated_date=" + updated_date +
                ", metadata='" + metadata + '\'' +
                ", hashtags=" + hashtags +
                '}';
    }
}
