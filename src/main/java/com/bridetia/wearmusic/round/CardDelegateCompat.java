/*
 * Gives cards a drawn shadow by storing the radius, elevation and shadow in a RoundRectDrawable
 * that serves as the view's background. Minimum size and content padding are derived from that
 * drawable's shadow, radius and padding. Each setter that changes the shape calls applyPadding,
 * which reapplies the minimum size and padding to the view. Every method casts the background, so
 * initializeCard must run on a card before any other call on it.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

class CardDelegateCompat implements CardDelegate {
    final RectF bounds = new RectF();

    CardDelegateCompat() {
    }

    /**
     * Uses the drawable's own insets from getPadding as content padding. It sets the minimum size
     * to the ceiling of getMinWidth and getMinHeight, so the view's minimum covers both corners
     * plus the shadow.
     */
    private void applyPadding(CardView cardView) {
        Rect rect = new Rect();
        getBackground(cardView).getPadding(rect);
        ((View) cardView)
                .setMinimumHeight((int) Math.ceil(getMinHeight(cardView)));
        ((View) cardView)
                .setMinimumWidth((int) Math.ceil(getMinWidth(cardView)));
        cardView.setContentPadding(rect.left, rect.top, rect.right, rect.bottom);
    }

    private static RoundRectDrawable getBackground(CardView cardView) {
        return (RoundRectDrawable) cardView.getBackground();
    }

    @Override
    public final float getShadowSize(CardView cardView) {
        return getBackground(cardView).shadowSize;
    }

    @Override
    public void initialize() {
        // The helper goes into a static field, so it is shared by every RoundRectDrawable rather
        // than just one card.
        RoundRectDrawable.sRoundRectHelper = new CardRoundRectHelper(this);
    }

    @Override
    public final void setRadius(CardView cardView, float radius) {
        RoundRectDrawable background = getBackground(cardView);
        // Rounds to the nearest whole pixel: 4.4 becomes 4 and 4.5 becomes 5. Small fractional
        // changes therefore neither mark the drawable dirty nor redraw it, though padding is
        // reapplied either way.
        float newRadius = (int) (radius + 0.5f);
        if (background.cornerRadius != newRadius) {
            background.cornerRadius = newRadius;
            background.dirty = true;
            background.invalidateSelf();
        }
        applyPadding(cardView);
    }

    @Override
    public final void setBackgroundColor(CardView cardView, int color) {
        RoundRectDrawable background = getBackground(cardView);
        // A colour change affects neither size nor padding, so only a redraw is requested.
        background.paint.setColor(color);
        background.invalidateSelf();
    }

    @Override
    public final void initializeCard(CardView cardView, Context context, int color, float radius, float elevation,
            float shadowSize) {
        RoundRectDrawable background = new RoundRectDrawable(context
                .getResources(), color, radius, elevation, shadowSize);
        background.setPreventCornerOverlap(cardView.getPreventCornerOverlap());
        // The background must be installed before applyPadding, because applyPadding and every
        // getter read it back through getBackground.
        cardView.setBackgroundDrawable(background);
        applyPadding(cardView);
    }

    @Override
    public final float getMinWidth(CardView cardView) {
        RoundRectDrawable background = getBackground(cardView);
        // Example with shadow 4, radius 8 and padding 2: max(4, 8+2+2)=12, doubled is 24; adding
        // (4+2)*2=12 gives a minimum width of 36.
        return (Math.max(background.shadowSize, background.cornerRadius
                + background.padding + background.shadowSize / 2) * 2)
                + (background.shadowSize + background.padding) * 2;
    }

    @Override
    public final void setShadowSize(CardView cardView, float shadowSize) {
        RoundRectDrawable background = getBackground(cardView);
        // Keeps the current elevation. Padding is then recomputed, because both minimum sizes
        // depend on shadowSize.
        background.setDimensions(background.elevation, shadowSize);
        applyPadding(cardView);
    }

    @Override
    public final float getMinHeight(CardView cardView) {
        RoundRectDrawable background = getBackground(cardView);
        // Vertical shadow is counted at 1.5 times. With shadow 4, radius 8 and padding 2: max(4,
        // 8+2+3)=13, doubled is 26; adding (6+2)*2=16 gives 42.
        return (Math.max(background.shadowSize, background.cornerRadius
                + background.padding + background.shadowSize * 1.5f / 2) * 2)
                + (background.shadowSize * 1.5f + background.padding) * 2;
    }

    @Override
    public final void setElevation(CardView cardView, float elevation) {
        RoundRectDrawable background = getBackground(cardView);
        background.setDimensions(elevation, background.shadowSize);
    }

    @Override
    public final float getRadius(CardView cardView) {
        return getBackground(cardView).cornerRadius;
    }

    @Override
    public final float getElevation(CardView view) {
        return getBackground(view).elevation;
    }

    /**
     * Does nothing here, because this delegate reapplies padding in each shape setter and in
     * refreshPaddingCompat.
     */
    @Override
    public final void refreshPadding(CardView cardView) {
    }

    @Override
    public final void refreshPaddingCompat(CardView cardView) {
        // The view's current overlap flag is copied to the drawable before applyPadding reads the
        // drawable's padding.
        getBackground(cardView).setPreventCornerOverlap(cardView
                .getPreventCornerOverlap());
        applyPadding(cardView);
    }
}
