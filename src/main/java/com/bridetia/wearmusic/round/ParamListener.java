/*
 * For example, the "1" sent by OpenFeedbackListener arrives here as param.
 */
package com.bridetia.wearmusic.round;

/**
 * Receives the String a page was opened with (BaseActivity.openActivityWithParam).
 */
public interface ParamListener {
    void onParam(String param);
}
