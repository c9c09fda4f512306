package com.jaldaro.celebs.Models;

/**
 * A home screen card: its title and the name of its drawable.
 */
public class MainModel {
    private String name;
    private String image;

    public MainModel(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

}
