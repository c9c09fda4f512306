/*
 * Room type converter that stores a Source object as a JSON text column through a shared Gson
 * instance and parses it back on read.
 */
package com.jaldaro.celebs.Room;

import androidx.room.TypeConverter;

import com.jaldaro.celebs.Models.Source;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SourceConverter {
    static Gson gson = new Gson();

    @TypeConverter
    public static String sourceToString(Source source) {
        // Gson writes a null Source as the text null rather than leaving the column NULL; reading
        // that text back yields null again.
        return gson.toJson(source);
    }

    @TypeConverter
    public static Source stringToSource(String data) {
        // Only a NULL column takes this branch, and it returns no Source.
        if (data == null) {
            return null;
        }

        Type sourceType = new TypeToken<Source>() {}.getType();

        return gson.fromJson(data, sourceType);
    }
}
