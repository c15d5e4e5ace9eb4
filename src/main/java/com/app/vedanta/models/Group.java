/*
 * Describes a group by its name, id, profile picture, member list and three timestamps for
 * creation, deletion and update. The timestamps are boxed Long values, so any of them may be null,
 * and the getters return them without unboxing.
 */
package com.app.vedanta.models;

import java.util.List;

public class Group {
    public String group_name;
    public String group_id;
    public String profilePicture;
    /**
     * Held by reference, so the list passed to the constructor or to setMembers is the same object
     * that getMembers returns.
     */
    public List<User> members;
    /**
     * The field is named group_created_date, but its accessors are getCreated_date and
     * setCreated_date, so code using those accessor names reaches this field.
     */
    public Long group_created_date;
    public Long deleted_date;
    public Long updated_date;

    /**
     * Parameters follow field order; three are Strings and three are Longs, so swapping two of the
     * same type still compiles.
     */
    public Group(String group_name, String group_id, String profilePicture, List<User> members, Long group_created_date, Long deleted_date, Long updated_date) {
        this.group_name = group_name;
        this.group_id = group_id;
        this.profilePicture = profilePicture;
        this.members = members;
        this.group_created_date = group_created_date;
        this.deleted_date = deleted_date;
        this.updated_date = updated_date;
    }

    public Long getCreated_date() {
        return group_created_date;
    }

    public Long getDeleted_date() {
        return deleted_date;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public List<User> getMembers() {
        return members;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public Long getUpdated_date() {
        return updated_date;
    }

    public void setCreated_date(Long created_date) {
        this.group_created_date = created_date;
    }

    public void setDeleted_date(Long deleted_date) {
        this.deleted_date = deleted_date;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setMembers(List<User> members) {
        this.members = members;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setUpdated_date(Long updated_date) {
        this.updated_date = updated_date;
    }
}
