/*
 * Stores each path it receives in activity.songPath, replacing the previous one;
 * CopyToFolderListener later copies from that field.
 */
package com.bridetia.wearmusic.round;

final class PathSetListener implements ParamListener {
    private GeqydgnActivity activity;

    @Override
    public void onParam(String path) {
        activity.songPath = path;
    }

    PathSetListener(GeqydgnActivity activity) {this.activity = activity;}
}
