/*
 * Static helpers for a music player app: random numbers, screen width, asset and file I/O,
 * SharedPreferences access, ripple button backgrounds and audio playback through one shared
 * MediaPlayer. Every preference getter and putter reads the static prefs and prefsEditor, so
 * openPrefs must run before any of them. Playback always goes through preparePlayer, which
 * releases the previous player, builds a new one, starts asynchronous preparation and attaches the
 * listeners. playAudioFile first copies an asset to internal storage, while the instance method
 * onParam plays a file from a fixed white-noise folder and posts an ongoing notification through
 * the attached activity. Several helpers turn checked exceptions into a RuntimeException with a
 * message, but copyFile, writeTextFile and readTextFileOrEmpty only log them.
 */
package com.bridetia.wearmusic.round;

import android.media.MediaPlayer;

/**
 * Implements ParamListener so that an instance bound to a BaizybfActivity can receive a file name
 * in onParam; apart from the activity field, the constructor and onParam, every member is static.
 */
public final class AppUtils implements ParamListener {
    /**
     * Taken from prefs by openPrefs; every put method reuses this one editor and commits at once,
     * so there are no pending edits between calls.
     */
    private static android.content.SharedPreferences.Editor prefsEditor;
    private BaizybfActivity activity;
    /**
     * Null until openPrefs runs; every getPref method reads from it.
     */
    private static android.content.SharedPreferences prefs;

    // Random integer between min and max, both inclusive.
    public static int randomInt(int min, int max) {
        // Math.random() is in [0, 1), so with min 3 and max 5 the product lands in [3, 6), and the
        // cast truncates it to 3, 4 or 5.
        return (int) (Math.random() * (max + 1 - min) + min);
    }

    public static int getScreenWidth(android.content.Context context) {
        // getRealMetrics reports the full display width, including any system bar area.
        android.view.WindowManager windowManager = (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
        android.util.DisplayMetrics metrics = new android.util.DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    public static String readAssetText(android.content.Context context, String fileName, String charsetName) {
        try {
            java.io.InputStream stream = context.getAssets().open(fileName);
            if (stream == null) return "";
            int length = stream.available();
            byte[] buffer = new byte[length];
            stream.read(buffer);
            String text = new String(buffer, 0, length, charsetName);
            stream.close();
            return text;
        } catch (java.io.IOException e) {
            e.printStackTrace();
            // Any IOException from opening or reading the asset becomes unchecked, with the asset
            // name in the message.
            throw new RuntimeException("读入资源文件( 未找到文件: " + fileName);
        }
    }

    public static String getPrefString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /**
     * Flags 0 show no volume UI.
     */
    public static void setMediaVolume(android.app.Activity activity, int volume) {
        ((android.media.AudioManager) activity.getSystemService(android.content.Context.AUDIO_SERVICE)).setStreamVolume(android.media.AudioManager.STREAM_MUSIC, volume, 0);
    }

    public static int getPrefInt(String key) {
        // A missing key yields 0; this behaves the same as getPrefIntOrZero.
        return prefs.getInt(key, 0);
    }

    public static boolean fileExists(String path) {
        return new java.io.File(path).exists();
    }

    @Override
    public void onParam(String fileName) {
        // The file name is appended to a fixed absolute directory, so preparePlayer takes its
        // local-file branch and uses the file only if it exists.
        preparePlayer("/sdcard/Android/data/com.bridetia.wearmusic/whitenoise/" + fileName);
        // Looping keeps the white-noise track repeating, so the player does not complete and the
        // completion listener attached in preparePlayer is not triggered.
        if (isPrepared == false && mediaPlayer != null) {
            mediaPlayer.setLooping(true);
        }
        // The channel is created and the activity attached before the notification is made
        // persistent and labelled. It is shown last.
        activity.notification.createChannel("白噪音", "白噪音");
        activity.notification.setContentActivity(BaizybfActivity.instance);
        activity.notification.disableAutoCancel();
        activity.notification.makeOngoing();
        activity.notification.setTitle("白噪音");
        activity.notification.setBody("正在播放");
        activity.notification.show();
    }

    public static String formatCurrentTime(String pattern) {
        // The time is formatted in the default locale and time zone; it is passed as a boxed Long
        // because format(Object) accepts a Number.
        return new java.text.SimpleDateFormat(pattern).format(java.lang.Long.valueOf(System.currentTimeMillis()));
    }

    // Creates the file when it does not exist yet and reports its size as 0.
    private static long getFileLength(java.io.File file) throws java.io.IOException {
        if (file.exists()) {
            java.io.FileInputStream stream = new java.io.FileInputStream(file);
            try {
                // For a FileInputStream that has just been opened, available() is the number of
                // bytes left from the start, which is used here as the file length.
                return stream.available();
            } finally {
                stream.close();
            }
        }
        file.createNewFile();
        return 0;
    }

    /**
     * Uses one colour for every state, so pressing changes only the ripple and not the fill.
     */
    public static void setRoundButtonColor(BaseWidget widget, String color) {
        int parsedColor = android.graphics.Color.parseColor(color);
        // A ColorStateList matches states in order, so the empty set at the end acts as the
        // fallback for any other state.
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_focused}, new int[]{android.R.attr.state_activated}, new int[]{}};
        int[] colors = new int[]{parsedColor, parsedColor, parsedColor, parsedColor};
        android.content.res.ColorStateList colorList = new android.content.res.ColorStateList(states, colors);
        // The eight radii are an x and y pair for each of the four corners; a value of 360 gives
        // strongly rounded ends.
        android.graphics.drawable.shapes.Shape shape = new android.graphics.drawable.shapes.RoundRectShape(new float[]{360, 360, 360, 360, 360, 360, 360, 360}, null, null);
        android.graphics.drawable.ShapeDrawable content = new android.graphics.drawable.ShapeDrawable();
        content.setShape(shape);
        content.getPaint().setColor(parsedColor);
        content.getPaint().setStyle(android.graphics.Paint.Style.FILL);
        // Because no mask is passed, RippleDrawable bounds the ripple by its content layer, which
        // is the rounded shape.
        android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(colorList, null, content);
        widget.createView().setBackground(ripple);
    }

    private static boolean hasPackageInfo(android.content.Context context, String packageName) {
        android.content.pm.PackageInfo packageInfo;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that case becomes false below.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    public static String getPrefStringOrEmpty(String key) {
        return prefs.getString(key, "");
    }

    // Copies the asset into the app's files directory on first use, then plays it from there.
    public static void playAudioFile(android.app.Activity activity, String assetName) {
        // Any exception from copying or from preparing the player is rethrown as the same
        // RuntimeException, so the caller cannot tell the two apart.
        try {
            String filesDir = activity.getFilesDir().getAbsolutePath();
            String localPath = filesDir + "/assets/" + assetName;
            if (new java.io.File(localPath).exists() == false) {
                copyAssetToFile(activity, assetName, localPath);
            }
            preparePlayer(localPath);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new RuntimeException("播放音频文件地址不正确");
        }
    }

    /**
     * Replaces the shared player and starts loading source in the background; the isPrepared flag
     * is reset so that callers see the new player as not ready.
     */
    private static void preparePlayer(String source) {
        // The old player is released before the static reference is overwritten, otherwise its
        // native resources would stay held with no reference left to free them.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new android.media.MediaPlayer();
        isPrepared = false;
        try {
            if (source.startsWith("/")) {
                if (new java.io.File(source).exists()) {
                    mediaPlayer.setDataSource(source);
                }
            } else if (source.startsWith("http://")) {
                mediaPlayer.setDataSource(source);
                mediaPlayer.setOnBufferingUpdateListener(new IgnoredBufferingListener());
            }
            // Returns at once; the completed preparation is reported to the prepared listener set
            // below.
            mediaPlayer.prepareAsync();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            mediaPlayer.release();
            throw new RuntimeException("播放音频文件地址不正确");
        }
        mediaPlayer.setOnPreparedListener(new StartOnPreparedListener());
        mediaPlayer.setOnCompletionListener(new ReleaseOnCompletionListener());
    }

    /**
     * Package-private; the stored activity gives onParam access to its notification helper.
     */
    AppUtils(BaizybfActivity activity) {
        this.activity = activity;
    }

    public static String getFileModifiedTime(String path) {
        java.io.File file = new java.io.File(path);
        // lastModified returns 0 for a missing path, so that case formats as the Unix epoch in
        // local time instead of failing.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(file.lastModified()));
    }

    public static long getFileSize(String path) {
        java.io.File file = new java.io.File(path);
        try {
            // Directories are summed recursively. A path that does not exist is created as an
            // empty file by getFileLength and reports 0.
            return file.isDirectory() ? getFolderSize(file) : getFileLength(file);
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new RuntimeException("取文件大小( 错误");
        }
    }

    public static String getAndroidId(android.app.Activity activity) {
        return android.provider.Settings.System.getString(activity.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * Closes both streams in finally, including the input owned by the caller. It returns true
     * whenever it finishes, and failures surface only as IOException.
     */
    private static boolean copyStream(java.io.InputStream input, java.io.File target) throws java.io.IOException {
        java.io.OutputStream output = new java.io.FileOutputStream(target);
        try {
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                // read returns -1 at end of stream; any other count, even one shorter than the
                // buffer, is written out as is.
                if (read == -1) break;
                output.write(buffer, 0, read);
            }
            output.flush();
        } finally {
            output.close();
            input.close();
        }
        return true;
    }

    public static boolean putPrefInt(String key, int value) {
        prefsEditor.putInt(key, value);
        // commit writes synchronously and returns whether the write reached storage.
        return prefsEditor.commit();
    }

    public static int getCalendarMinute(Object calendar) {
        // The argument must be a Calendar, or the cast throws ClassCastException.
        return ((java.util.Calendar) calendar).get(java.util.Calendar.MINUTE);
    }

    public static String toDisplayString(Object value) {
        // Strings are returned unchanged, throwables become their full stack trace text, and other
        // non-array values go through String.valueOf.
        if (value instanceof String) return (String) value;
        if (value instanceof Throwable) {
            Throwable throwable = (Throwable) value;
            java.io.StringWriter writer = new java.io.StringWriter();
            throwable.printStackTrace(new java.io.PrintWriter(writer));
            return writer.toString();
        }
        if (value.getClass().isArray() == false) return java.lang.String.valueOf(value);
        // Only object arrays are accepted here; deepToString also expands nested arrays, so an
        // array holding 1 and an array holding 2 prints as [1, [2]].
        Object[] array = (Object[]) value;
        return java.util.Arrays.deepToString(array);
    }

    private static boolean copyAssetToFile(android.content.Context context, String assetName, String targetPath) {
        try {
            java.io.InputStream stream = context.getAssets().open(assetName);
            java.io.File target = new java.io.File(targetPath);
            // Missing parent directories are created so that the FileOutputStream in copyStream
            // can open the target.
            if (target.getParentFile().exists() == false) target.getParentFile().mkdirs();
            // Returns true after a full copy, and false only when open gave back null.
            if (stream != null) {
                copyStream(stream, target);
                return true;
            }
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            // A part-written copy is removed, so the next call copies the asset again.
            new java.io.File(targetPath).delete();
            throw new RuntimeException("写出资源文件( " + assetName + "或" + targetPath);
        }
        return false;
    }
    public static boolean putPrefString(String key, String value) {
        prefsEditor.putString(key, value);
        return prefsEditor.commit();
    }


    /**
     * Removes each literal "package:" from the input, so package:com.example.app is checked as
     * com.example.app; \Q and \E quote the prefix so that replaceAll treats it as plain text and
     * not as a regex.
     */
    public static boolean isPackageInstalled(android.app.Activity activity, String packageUri) {
        String packageName;
        strip:
        {
            String prefix = "package:";
            if ("".equals(prefix)) {
                packageName = packageUri;
                break strip;
            }
            // An empty input skips the replacement and is checked as an empty package name.
            if ("".equals(packageUri)) {
                packageName = "";
                break strip;
            }
            packageName = packageUri.replaceAll("\\Q" + prefix + "\\E", "");
        }
        return hasPackageInfo(activity, packageName);
    }

    public static String getFileBaseName(String path) {
        return FileUtils.getFileBaseName(new java.io.File(path));
    }



    /**
     * Set to false by preparePlayer for each new player; onParam reads it right after that call.
     */
    static boolean isPrepared;


    public static void writeTextFile(String path, String text) {
        try {
            FileUtils.writeText(new java.io.File(path), text);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean getPrefBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public static boolean isFolder(String path) {
        java.io.File file = new java.io.File(path);
        return file.exists() && file.isDirectory();
    }

    public static boolean putPrefBoolean(String key, boolean value) {
        prefsEditor.putBoolean(key, value);
        return prefsEditor.commit();
    }

    public static int toInt(Object value) {
        // Strings parse as decimal integers and throw NumberFormatException otherwise. Double and
        // Float truncate toward zero, so 2.9 becomes 2 and -2.9 becomes -2, and every other type
        // throws.
        if (value instanceof String) return Integer.parseInt((String) value);
        else if (value instanceof Double) return (int) ((Double) value).doubleValue();
        else if (value instanceof Float) return (int) ((Float) value).floatValue();
        else throw new RuntimeException("到整数错误，无法将对应值转换为整数");
    }

    public static void setRoundButtonColors(BaseWidget widget, String normalColor, String pressedColor) {
        int parsedNormal = android.graphics.Color.parseColor(normalColor);
        int parsedPressed = android.graphics.Color.parseColor(pressedColor);
        int[][] states = new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_focused}, new int[]{android.R.attr.state_activated}, new int[]{}};
        // Paired by position with the states above: pressed, focused and activated take the
        // pressed colour, and the empty set, matched last, falls back to the normal colour.
        int[] colors = new int[]{parsedPressed, parsedPressed, parsedPressed, parsedNormal};
        android.content.res.ColorStateList colorList = new android.content.res.ColorStateList(states, colors);
        // A radius of 15 on every x and y value rounds all four corners equally.
        float[] radii = new float[]{15, 15, 15, 15, 15, 15, 15, 15};
        android.graphics.drawable.shapes.Shape shape = new android.graphics.drawable.shapes.RoundRectShape(radii, null, null);
        android.graphics.drawable.ShapeDrawable content = new android.graphics.drawable.ShapeDrawable();
        content.setShape(shape);
        content.getPaint().setColor(parsedNormal);
        content.getPaint().setStyle(android.graphics.Paint.Style.FILL);
        // A separate mask with the same shape limits the ripple to the rounded rectangle.
        android.graphics.drawable.ShapeDrawable mask = new android.graphics.drawable.ShapeDrawable();
        mask.setShape(shape);
        mask.getPaint().setColor(parsedNormal);
        mask.getPaint().setStyle(android.graphics.Paint.Style.FILL);
        android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(colorList, mask, content);
        widget.createView().setBackground(ripple);
    }

    private static long getFolderSize(java.io.File folder) throws java.io.IOException {
        long total = 0;
        java.io.File[] files = folder.listFiles();
        // Each entry is counted once; subfolders recurse and plain files go through getFileLength,
        // so an empty folder totals 0.
        for (int i = 0; i < files.length; ++i) {
            if (files[i].isDirectory()) total += getFolderSize(files[i]);
            else total += getFileLength(files[i]);
        }
        return total;
    }

    public static void openPrefs(android.content.Context context, String name) {
        // MODE_PRIVATE keeps the file readable only by this app; calling this again points every
        // pref helper at the newly named file.
        prefs = context.getSharedPreferences(name, android.content.Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    public static String[] listFilePaths(String path) {
        // The list is raw, so the toArray result needs the cast. The order follows listFiles,
        // which does not sort its entries.
        java.util.List paths = new java.util.ArrayList();
        java.io.File[] files = new java.io.File(path).listFiles();
        for (int i = 0; i < files.length; ++i) {
            paths.add(files[i].getAbsolutePath());
        }
        return (String[]) paths.toArray(new String[paths.size()]);
    }

    public static String getFileExtension(String path) {
        return FileUtils.getFileExtension(new java.io.File(path));
    }

    public static String[] findAllMatches(String text, String regex) {
        // MULTILINE lets ^ and $ match at line breaks and DOTALL lets . match newlines. Each find
        // resumes after the previous match, so the matches never overlap; for example, "aa" in
        // "aaaa" yields two.
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile(regex, java.util.regex.Pattern.MULTILINE | java.util.regex.Pattern.DOTALL);
        java.util.regex.Matcher matcher = pattern.matcher(text);
        java.util.List matches = new java.util.ArrayList();
        while (matcher.find()) {
            matches.add(matcher.group());
        }
        return (String[]) matches.toArray(new String[matches.size()]);
    }

    public static String readTextFileOrEmpty(String path) {
        try {
            // An IOException gives the same empty string as an empty file, so callers cannot tell
            // the two apart.
            return FileUtils.readText(new java.io.File(path));
        } catch (java.io.IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void copyFile(String sourcePath, String targetPath) {
        try {
            // Failures are only logged; the caller continues as if the copy succeeded.
            FileUtils.copyFile(new java.io.File(sourcePath), new java.io.File(targetPath));
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean deleteFile(String path) {
        return FileUtils.delete(new java.io.File(path));
    }

    public static int getPrefIntOrZero(String key) {
        return prefs.getInt(key, 0);
    }

    public static boolean createFile(String path) {
        return FileUtils.create(new java.io.File(path));
    }

    /**
     * Shared by every screen and replaced on each preparePlayer call, which releases the one before.
     */
    public static MediaPlayer mediaPlayer;
    public static BaseApplication application;
}
