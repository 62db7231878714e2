/*
 * Static helpers over File and Files for splitting names, reading and writing UTF-8 text, copying,
 * deleting recursively and creating folders. No state is kept between calls. readText, writeText
 * and copyFile throw IOException, while delete and create report through their return value.
 */
package com.bridetia.wearmusic.round;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File operations behind AppUtils' path-based helpers.
 */
public final class FileUtils {
    // The name without folder or extension: "/a/b.mp3" gives "b".
    public static String getFileBaseName(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the final dot splits the name: "a.tar.gz" gives "a.tar", and ".nomedia" gives ""
        // because its dot is at index 0.
        return dot == -1 ? name : name.substring(0, dot);
    }

    // The extension without the dot: "/a/b.mp3" gives "mp3", and "" when there is none.
    public static String getFileExtension(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot + 1);
    }

    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    public static void writeText(File file, String text) throws IOException {
        // Files.write creates the file or truncates an existing one, and the parent folder must
        // already exist.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    // An existing target is overwritten.
    public static void copyFile(File source, File target) throws IOException {
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    // Deletes a file or a whole folder. True when the path no longer exists, so an absent path
    // also gives true.
    public static boolean delete(File file) {
        // listFiles gives null for a plain file or a missing path, so only folders recurse.
        // Children are removed first because a non-empty folder cannot be deleted.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
        return !file.exists();
    }

    // Creates the folder and any missing parents. True when the folder exists afterwards.
    public static boolean create(File folder) {
        // mkdirs also returns false for a folder that already exists, so the result comes from
        // isDirectory instead.
        folder.mkdirs();
        return folder.isDirectory();
    }
}
