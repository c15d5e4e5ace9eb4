/*
 * A row of the audience picker. Only count has a setter, so ticking roles updates count on the
 * same row object.
 */
package com.app.vedanta.models;

/**
 * A row of the post audience picker: a company name and how many of its roles are ticked.
 */
public class CompanyRoleCreatePost {
    public String name;
    public int count;

    public CompanyRoleCreatePost(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
