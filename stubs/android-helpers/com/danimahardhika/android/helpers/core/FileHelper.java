// Stand-in for the unserved android-helpers library (com.danimahardhika.android.helpers): size of a
// directory tree and emptying a directory.
package com.danimahardhika.android.helpers.core;

import java.io.File;

public class FileHelper {

    /** Total bytes of the files under (or of) file. */
    public static long getDirectorySize(File file) {
        if (!file.isDirectory())
            return file.length();
        long size = 0;
        for (File child : file.listFiles())
            size += getDirectorySize(child);
        return size;
    }

    /** Deletes everything inside the directory, keeping the directory itself. */
    public static void clearDirectory(File directory) {
        for (File child : directory.listFiles()) {
            if (child.isDirectory())
                clearDirectory(child);
            child.delete();
        }
    }
}
