/*
 * Background step whose only work is calling activity.addFolders on the "/BrideTia/music/" folder
 * under StorageConstants.externalPath.
 */
package com.bridetia.wearmusic.round;

final class FolderScanTask implements BackgroundTask {
    private GeqydgnActivity activity;

    @Override
    public Object compute() {
        // Runs off the UI thread and returns no result.
        activity.addFolders(StorageConstants.externalPath + "/BrideTia/music/");
        return null;
    }

    FolderScanTask(GeqydgnActivity activity) {this.activity = activity;}
}
