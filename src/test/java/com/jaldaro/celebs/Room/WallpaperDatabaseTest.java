/*
 * Checks the favourites store through the database returned by getDatabase for the Robolectric
 * application. A row is inserted, found by its id, deleted, and then no longer found. A separate
 * test checks that SourceConverter turns a Source into a string and back, and maps a null string
 * to null.
 */
package com.jaldaro.celebs.Room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.jaldaro.celebs.Models.Source;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The favourites table, through the committed WallpaperDatabase_Impl and WallpaperRoomDao_Impl. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperDatabaseTest {

    @Test
    public void storedWallpaperIsFoundByIdAndDeleted() {
        WallpaperRoomDao dao = WallpaperDatabase.getDatabase(RuntimeEnvironment.getApplication()).wallpaperRoomDao();
        dao.insert(new WallpaperRoom("42", "http://x/42.png", "http://x/t42.png", "Actors", "23954",
                "500", "300", "1000", "png", new ArrayList<>(), "user"));

        // The thumb URL is the third constructor argument, so reading it back shows the columns
        // keep their order.
        WallpaperRoom found = dao.findImageById("42");
        assertEquals("http://x/t42.png", found.thumb_url);
        assertEquals("Actors", found.sub_category);

        dao.deleteById("42");
        // After deleteById, the lookup for a missing id gives null rather than throwing.
        assertNull(dao.findImageById("42"));
    }

    /** Mend: a stored news source reads back as the Source written, and a NULL column as null. */
    @Test
    public void storedSourceReadsBackAsSource() {
        // The Source is built by Gson from JSON, so only its name is set.
        Source source = new Gson().fromJson("{\"name\":\"Reuters\"}", Source.class);
        Object back = SourceConverter.stringToSource(SourceConverter.sourceToString(source));
        assertEquals("Reuters", ((Source) back).getName());
        assertNull(SourceConverter.stringToSource(null));
    }
}
