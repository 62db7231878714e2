/*
 * Renames the folder at activity.listPath to a folder under /sdcard/BrideTia/music/ named by the
 * text input, then sets the 重启窗口 preference and closes the activity.
 */
package com.bridetia.wearmusic.round;

final class RenameFolderListener implements ClickCallback {
    private GedzmmActivity activity;

    RenameFolderListener(GedzmmActivity activity) {this.activity = activity;}

    @Override
    public void onClick() {
        // An empty name changes nothing and leaves the activity open.
        if (activity.nameInput.getText2().length() == 0) return;
        String oldPath = activity.listPath;
        String newPath = "/sdcard/BrideTia/music/" + activity.nameInput.getText2() + "/";
        // The rename runs only when the target differs, the source exists and the target does not,
        // so an existing folder is never replaced.
        if (newPath.equals(oldPath) == false) {
            java.io.File oldFolder = new java.io.File(oldPath);
            if (oldFolder.exists()) {
                java.io.File newFolder = new java.io.File(newPath);
                if (newFolder.exists() == false) oldFolder.renameTo(newFolder);
            }
        }
        AppUtils.putPrefBoolean("重启窗口", true);
        activity.finish();
    }
}
