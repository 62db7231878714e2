/*
 * Posted on an LrcView to end manual scrolling: if the view is ready and still scrolling, it
 * clears the flag and scrolls back to the line that is playing.
 */
package com.bridetia.wearmusic.round;

final class LrcResetRunnable implements Runnable {
    private LrcView lrcView;

    LrcResetRunnable(LrcView lrcView) {
        this.lrcView = lrcView;
    }

    @Override
    public final void run() {
        if (lrcView.isReady() && lrcView.scrolling) {
            lrcView.scrolling = false;
            lrcView.scrollToLine(lrcView.currentLine);
        }
    }
}
