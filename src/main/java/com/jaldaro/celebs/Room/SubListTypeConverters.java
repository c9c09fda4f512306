/*
 * Converts a List of SubList to JSON text and back with one shared Gson, so such a list can be
 * kept in a single text column.
 */
package com.jaldaro.celebs.Room;

import androidx.room.TypeConverter;

import com.jaldaro.celebs.Models.SubList;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SubListTypeConverters {

    static Gson gson = new Gson();

    @TypeConverter
    public static String someObjectListToString(List<SubList> someObjects) {
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static List<SubList> stringToSomeObjectList(String data) {
        // A NULL column yields an empty list, not null.
        if (data == null) {
            return Collections.emptyList();
        }

        // The TypeToken carries the generic element type that erasure would lose, so Gson builds
        // SubList objects.
        Type listType = new TypeToken<List<SubList>>() {}.getType();

        return gson.fromJson(data, listType);
    }



}
