/*
 * Creation hook for the scanning page. It scans only when nothing is loaded yet, swapping the
 * controls for a loading image while scanRunner runs its task.
 */
package com.bridetia.wearmusic.round;

final class StartScanListener implements CreatedListener {
    private JianrbfqActivity activity;

    @Override
    public void onCreated() {
        // The scan path is validated first. Only an empty playlist hides the controls and starts
        // scanRunner.
        activity.validateScanPath();
        if (activity.playlist.isEmpty()) {
            activity.controlLayout.setVisible(false);
            activity.loadingImage.setVisible(true);
            activity.scanRunner.executeTask();
        }
    }

    StartScanListener(JianrbfqActivity activity) {this.activity = activity;}
}
