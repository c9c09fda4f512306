package com.jaldaro.celebs.Room;

import androidx.room.TypeConverter;

import com.jaldaro.celebs.Models.Source;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SourceCOnverter {
    static Gson gson = new Gson();

    @TypeConverter
    public static String someObjectListToString(Source someObjects) {
        // Gson writes a null Source as the text null, not as SQL NULL.
        return gson.toJson(someObjects);
    }

    @TypeConverter
    public static List<Object> stringToSomeObjectList(String data) {
        // Only a NULL column takes this branch, and it returns an immutable empty list.
        if (data == null) {
            return Collections.emptyList();
        }

        Type listType = new TypeToken<Source>() {}.getType();

        return gson.fromJson(data, listType);
    }
}
