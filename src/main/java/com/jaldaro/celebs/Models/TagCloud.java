package com.jaldaro.celebs.Models;

/**
 * A tag name with its tag id, saved as JSON in the "tags" preference.
 */
public class TagCloud {
    private String name;
    private int id;

    public TagCloud(String name, int id) {
        this.name = name;
        this.id = id;
    }

}
