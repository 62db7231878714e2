/*
 * Parses one JSON object string with load and then serves its fields as Strings through getValue.
 * A failed or null load resets the holder to an empty object, so every later lookup returns "".
 */
package com.bridetia.wearmusic.round;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the values of one JSON object, read back as Strings.
 */
public final class MediaHolder {
    /**
     * Starts empty, so getValue before any load returns "".
     */
    private JSONObject values = new JSONObject();

    // Replaces the held values. Input that is not one JSON object leaves the holder empty.
    public void load(String json) {
        try {
            values = new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            values = new JSONObject();
        }
    }

    // "" when the key is absent.
    public String getValue(String key) {
        // A non-string value such as 5 comes back as its text, "5".
        return values.optString(key, "");
    }
}
