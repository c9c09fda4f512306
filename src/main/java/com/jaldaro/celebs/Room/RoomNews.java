/*
 * Room entity for one cached article in table roomnews, with one column per public field so Room
 * reads and writes them directly; the constructor fills every column except the generated key.
 */
package com.jaldaro.celebs.Room;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A cached news article. source holds only the publisher's name. No unique index, so the same
 * article can be stored twice.
 */
@Entity(tableName = "roomnews")
public class RoomNews {

    /**
     * Left at 0 by the constructor; with autoGenerate, Room treats 0 as unset and assigns a new
     * key on insert, stored in column did.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "did")
    public int id;

    @ColumnInfo(name = "author")
    public String author;
    @NonNull
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "description")
    public String description;
    @ColumnInfo(name = "url")
    public String url;
    @ColumnInfo(name = "urlToImage")
    public String urlToImage;
    @ColumnInfo(name = "publishedAt")
    public String publishedAt;
    @ColumnInfo(name = "source")
    public String source;

    public RoomNews(String author, @NonNull String title, String description, String url,
                    String urlToImage, String publishedAt, String source) {
        this.author = author;
        this.title = title;
        this.description = description;
        this.url = url;
        this.urlToImage = urlToImage;
        this.publishedAt = publishedAt;
        this.source = source;
    }

}
