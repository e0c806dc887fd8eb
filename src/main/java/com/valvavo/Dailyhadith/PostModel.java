/*
 * Immutable holder for one post's day, title, description and tag, set once by the constructor and
 * read through the getters. Null values are stored as given.
 */
package com.valvavo.Dailyhadith;

/**
 * One post of the Posts tab.
 */
public class PostModel {

    private final String day, title, desc, tag;

    public PostModel(String day, String title, String desc, String tag) {
        this.day = day;
        this.title = title;
        this.desc = desc;
        this.tag = tag;
    }

    public String getDay() {
        return day;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getTag() {
        return tag;
    }
}
