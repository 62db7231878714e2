/*
 * Static helpers over java.lang.String, so a null s throws NullPointerException.
 * PlayerResumeListener combines lastIndexOfFrom and left to cut a track path at its final dot.
 */
package com.bridetia.wearmusic.round;

/**
 * String slicing for paths and page text. Indexes are 0-based.
 */
public class PathUtils {
    // First n characters; n is clamped to 0..length.
    public static String left(String s, int n) {
        // Example: left("song.mp3", 4) is "song"; an n of -1 gives "", and an n of 99 gives the
        // whole string.
        return s.substring(0, Math.max(0, Math.min(n, s.length())));
    }

    // Last n characters; n is clamped to 0..length.
    public static String right(String s, int n) {
        // Example: right("song.mp3", 3) is "mp3", and an n larger than the length returns the
        // whole string.
        return s.substring(s.length() - Math.max(0, Math.min(n, s.length())));
    }

    // Last index of find at or before from, or -1 when absent.
    public static int lastIndexOfFrom(String s, String find, int from) {
        // Searches backwards from from; lastIndexOfFrom("a.b.c", ".", 4) is 3.
        return s.lastIndexOf(find, from);
    }

    // Text after the first start up to the next end, or "" when either is missing.
    public static String between(String s, String start, String end) {
        int from = s.indexOf(start);
        if (from == -1) return "";
        // Skips past start so the delimiter itself is excluded; between("[x]", "[", "]") is "x".
        from += start.length();
        int to = s.indexOf(end, from);
        if (to == -1) return "";
        return s.substring(from, to);
    }
}
