/*
 * Installed by LrcPanel.setPlayer as the player's position listener; it forwards each position, in
 * milliseconds, to onProgressChanged.
 */
package com.bridetia.wearmusic.round;

final class LrcPositionListener implements OnPositionListener {
    private LrcPanel panel;

    LrcPositionListener(LrcPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onPositionChanged(int position) {
        panel.onProgressChanged(position);
    }
}
