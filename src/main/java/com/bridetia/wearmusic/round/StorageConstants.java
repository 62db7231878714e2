/*
 * Shared storage path. It is public, static and not final, so any code can reassign it at runtime.
 */
package com.bridetia.wearmusic.round;

/**
 * Root of external storage, without a trailing slash; callers append "/...".
 */
public final class StorageConstants {
    public static String externalPath = "/sdcard";
}
