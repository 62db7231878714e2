package com.bridetia.wearmusic.round;

final class MusicFolderInitializer implements BackgroundTask {
    private GeqydgnActivity activity;

    @Override
    public Object compute() {
        // Runs off the UI thread and returns no result.
        activity.addSongs(StorageConstants.externalPath + "/BrideTia/music/");
        return null;
    }

    MusicFolderInitializer(GeqydgnActivity activity) {this.activity = activity;}
}
