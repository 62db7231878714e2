/*
 * Parses LRC-style text into time-sorted LyricLine lists, pairs each lyric line with the
 * translation line that has the same timestamp, and formats times as mm:ss. mergeLyrics is the
 * entry point: it runs parseLines on both texts, which calls parseLine on each line. Also holds a
 * reflection helper that resets ValueAnimator's global duration scale.
 */
package com.bridetia.wearmusic.round;

import android.animation.ValueAnimator;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 歌词解析器
final class LyricParser {
    /**
     * Each tag is [mm:ss.xx] or [mm:ss.xxx]. LINE_PATTERN needs one or more such tags at the start
     * of the line and at least one character of text after them.
     */
    private static final Pattern TIME_PATTERN = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d{2,3})\\]");//时间匹配
    private static final Pattern LINE_PATTERN=Pattern.compile("((\\[\\d\\d:\\d\\d\\.\\d{2,3}\\])+)(.+)");//歌词匹配

    static String formatTime(long timeMillis) {//格式化歌词时间
        // Example: 125000 ms gives minute 2 and second 5, shown as "02:05". Leftover milliseconds
        // are dropped.
        final int minute = (int) (timeMillis / 60000);
        final int second = (int) (timeMillis / 1000 % 60);
        return String.format(Locale.getDefault(), "%02d", minute) +  ":" + String.format(Locale.getDefault(), "%02d", second);
    }

    /**
     * Returns null for an empty line or a line that does not match. A line with several time tags
     * yields one LyricLine per tag, all sharing the same text.
     */
    private static List parseLine(String line) {//解析每行
        List lyrics = null;
        if (!TextUtils.isEmpty(line)) {
            line = line.trim();
            final Matcher lineMatcher=LINE_PATTERN.matcher(line);
            if (lineMatcher.matches()) {
                final String times=lineMatcher.group(1);
                final String text=lineMatcher.group(3);
                lyrics = new ArrayList();
                final Matcher timeMatcher = TIME_PATTERN.matcher(times);
                while (timeMatcher.find()) {
                    final long minute = Long.parseLong(timeMatcher.group(1));
                    final long second = Long.parseLong(timeMatcher.group(2));
                    final String millisString = timeMatcher.group(3);
                    long millisecond = Long.parseLong(millisString);
                    // A two-digit fraction is in hundredths. Example: "[01:02.50]" gives 60000 +
                    // 2000 + 500 = 62500 ms, while "[01:02.500]" gives the same value directly.
                    if (millisString.length() == 2) {
                        millisecond = millisecond * 10;
                    }
                    final long time = minute * 60 * 1000 + second * 1000 + millisecond;
                    final LyricLine lyric = new LyricLine(time, text);
                    lyrics.add(lyric);
                }
            }
        }
        return lyrics;
    }

    /**
     * Returns null for empty input and an empty list when no line matches.
     */
    private static List parseLines(String lyricString) {//解析歌词
        List list = null;
        if (!TextUtils.isEmpty(lyricString)) {
            // Removes a leading byte-order mark, which would otherwise stop the first line from
            // matching. The replace also removes any later occurrences.
            if (lyricString.startsWith("\uFEFF")) {
                lyricString = lyricString.replace("\uFEFF", "");
            }
            list = new ArrayList();
            // Lines ending in \r still parse, because parseLine trims each line.
            final String[] lines = lyricString.split("\\n");
            for (String line : lines) {
                final List lyrics = parseLine(line);
                if (lyrics != null && !lyrics.isEmpty()) {
                    list.addAll(lyrics);
                }
            }
            // Sorting uses LyricLine.compareTo, so lines from different tags of the same source
            // line end up interleaved in time order.
            Collections.sort(list);
        }
        return list;
    }

    static List mergeLyrics(String[] strings){//合并歌词和翻译
        List list = null;
        final String lyricFile;
        final String translationFile;
        // The translation may be empty or null. In that case parseLines returns null and the
        // lyrics come back without translations.
        if (strings == null || strings.length != 2 || TextUtils.isEmpty(strings[0])) {
            return null;
        }
        lyricFile = strings[0];
        translationFile = strings[1];
        list = parseLines(lyricFile);
        final List translationList = parseLines(translationFile);
        if (list != null && translationList != null) {
            // Compares every lyric with every translation, so the work grows with the product of
            // the two sizes. If several translations share a time, the last one wins.
            for (int i = 0; i < list.size(); i++) {
                final LyricLine line = (LyricLine) list.get(i);
                for (int j = 0; j < translationList.size(); j++) {
                    final LyricLine translationLine = (LyricLine) translationList.get(j);
                    if (line.timeMillis == translationLine.timeMillis) {
                        line.translation = translationLine.text;
                    }
                }
            }
        }
        return list;
    }

    /**
     * On API level 28 and lower, sets the static sDurationScale field (hence the null target) to 1
     * so animators run at their nominal duration. Any reflection failure is printed and ignored.
     */
    static void disableAnimatorScale() {
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                final Field sDurationScaleField = ValueAnimator.class.getDeclaredField("sDurationScale");
                sDurationScaleField.setAccessible(true);
                sDurationScaleField.setFloat(null, 1f);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
