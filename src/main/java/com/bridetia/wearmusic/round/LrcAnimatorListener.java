/*
 * Drives LrcView's scroll animation by copying each animated value into offsetY and redrawing.
 */
package com.bridetia.wearmusic.round;

import android.animation.ValueAnimator;

final class LrcAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private LrcView lrcView;

    LrcAnimatorListener(LrcView lrcView) {
        this.lrcView = lrcView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires the animator to produce Float values.
        lrcView.offsetY = (Float)animation.getAnimatedValue();
        lrcView.invalidate();
    }
}
