/*
 * Room type converters that store a list of TagModel.Tag as a JSON text column and turn it back
 * into a list on read.
 */
package com.jaldaro.celebs.Room;

import androidx.room.TypeConverter;

import com.jaldaro.celebs.Models.TagModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class TagListTypeConverters {
    static Gson gson = new Gson();

    @TypeConverter
    public static String someObjectListToString(List<TagModel.Tag> someObjects) {
        // A null list is written as the text null, not as a NULL column.
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static List<TagModel.Tag> stringToSomeObjectList(String data) {
        if (data == null) {
            // A NULL column reads back as an empty list that cannot be modified, so callers do not
            // get null.
            return Collections.emptyList();
        }

        // The TypeToken keeps the element type, which erasure removes from List, so Gson builds
        // Tag objects and not generic maps.
        Type listType = new TypeToken<List<TagModel.Tag>>() {}.getType();

        return gson.fromJson(data, listType);
    }
}
