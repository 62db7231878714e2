/*
 * Relies on platform elevation and outline clipping. A CardBackground holds the radius, the shadow
 * size and the two padding flags, while elevation lives on the View itself. setShadowSize is the
 * one place that computes content padding, and both refresh methods re-run it with the current
 * shadow size. NewApi lint is suppressed, so the caller must pick this delegate only where
 * View.setElevation and setClipToOutline exist.
 */
package com.bridetia.wearmusic.round;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

@SuppressLint("NewApi")
final class CardDelegateLollipop implements CardDelegate {
    @Override
    public final float getShadowSize(CardView cardView) {
        return ((CardBackground) cardView.getBackground()).shadowSize;
    }

    /**
     * Nothing to install: unlike the compat delegate, no shared helper is needed.
     */
    @Override
    public final void initialize() {
    }

    @Override
    public final void setRadius(CardView cardView, float radius) {
        CardBackground background = (CardBackground) cardView.getBackground();
        // The shadow is rebuilt only when the radius actually changes.
        if (radius != background.radius) {
            background.radius = radius;
            background.buildShadow(null);
            background.invalidateSelf();
        }
    }

    @Override
    public final void setBackgroundColor(CardView cardView, int color) {
        CardBackground background = (CardBackground) cardView.getBackground();
        background.paint.setColor(color);
        background.invalidateSelf();
    }

    @Override
    public final void initializeCard(CardView cardView, Context context, int color,
            float radius, float elevation, float shadowSize) {
        CardBackground background = new CardBackground(color, radius);
        // The background is installed first, because setShadowSize and the getters cast it back.
        // Outline clipping by default takes its shape from the background drawable.
        cardView.setBackgroundDrawable(background);
        ((View) cardView).setClipToOutline(true);
        ((View) cardView).setElevation(elevation);
        setShadowSize(cardView, shadowSize);
    }

    @Override
    public final float getMinWidth(CardView cardView) {
        // Only the two corner radii count, for example radius 8 gives 16; the same applies to
        // getMinHeight.
        return getRadius(cardView) * 2;
    }

    @Override
    public final void setShadowSize(CardView cardView, float shadowSize) {
        CardBackground background = (CardBackground) cardView
                .getBackground();
        boolean useCompatPadding = cardView
                .getUseCompatPadding();
        boolean preventCornerOverlap = cardView
                .getPreventCornerOverlap();
        // The shadow is rebuilt only if the size or either padding flag differs from what the
        // background stored. The padding step below runs every time.
        if (shadowSize != background.shadowSize
                || background.useCompatPadding != useCompatPadding
                || background.preventCornerOverlap != preventCornerOverlap) {
            background.shadowSize = shadowSize;
            background.useCompatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            background.buildShadow(null);
            background.invalidateSelf();
        }
        if (!cardView.getUseCompatPadding()) {
            // Without compat padding, content touches the card edges.
            cardView.setContentPadding(0, 0, 0, 0);
        } else {
            float shadow = getShadowSize(cardView);
            float radius = getRadius(cardView);
            // Uses RoundRectDrawable's static padding formulas and rounds up, so 5.2 becomes 6.
            // Horizontal and vertical values are applied symmetrically.
            int hPadding = (int) Math.ceil(RoundRectDrawable
                    .calculateHorizontalPadding(shadow, radius,
                            cardView.getPreventCornerOverlap()));
            int vPadding = (int) Math.ceil(RoundRectDrawable
                    .calculateVerticalPadding(shadow, radius,
                            cardView.getPreventCornerOverlap()));
            cardView.setContentPadding(hPadding, vPadding, hPadding, vPadding);
        }
    }

    @Override
    public final float getMinHeight(CardView cardView) {
        return getRadius(cardView) * 2;
    }

    @Override
    public final void setElevation(CardView cardView, float elevation) {
        ((View) cardView).setElevation(elevation);
    }

    @Override
    public final float getRadius(CardView cardView) {
        return ((CardBackground) cardView.getBackground()).radius;
    }

    @Override
    public final float getElevation(CardView cardView) {
        return ((View) cardView).getElevation();
    }

    @Override
    public final void refreshPadding(CardView cardView) {
        // Calling this with an unchanged size still lets the flag comparison notice a changed
        // useCompatPadding or preventCornerOverlap and recompute the padding.
        setShadowSize(cardView, getShadowSize(cardView));
    }

    @Override
    public final void refreshPaddingCompat(CardView cardView) {
        setShadowSize(cardView, getShadowSize(cardView));
    }
}
