/*
 * When a folder is chosen by position from activity.folders, copies the song at activity.songPath
 * into it, then copies the lyrics file. It then sets the 重启窗口 preference and finishes the
 * activity.
 */
package com.bridetia.wearmusic.round;

final class CopyToFolderListener implements ItemClickCallback {
    private GeqydgnActivity activity;

    // Copies the song and its matching .lrc lyrics file into the chosen folder.
    @Override
    public void onItemSelected(int position) {
        AppUtils.copyFile(activity.songPath, activity.folders.get(position) + "/" +
                AppUtils.getFileBaseName(activity.songPath) + "." +
                AppUtils.getFileExtension(activity.songPath));
        // AppUtils.copyFile only logs IOException, so a song with no lyrics file is still copied
        // and the flag is set.
        AppUtils.copyFile(PathUtils.left(activity.songPath,
                PathUtils.lastIndexOfFrom(activity.songPath, ".", activity.songPath.length() -1)) + ".lrc",
                activity.folders.get(position) + "/" +
                AppUtils.getFileBaseName(PathUtils.left(activity.songPath,
                        PathUtils.lastIndexOfFrom(activity.songPath, ".", activity.songPath.length() -1)) + ".lrc") + ".lrc");

        AppUtils.putPrefBoolean("重启窗口", true);
        activity.finish();
    }

    CopyToFolderListener(GeqydgnActivity activity) {this.activity = activity;}
}
