/*
 * Draws a card's filled round rect through the shared CardRoundRectHelper and reports padding so
 * that content clears the shadow inset and, optionally, the rounded corners. All sizes are rounded
 * to whole pixels when they are set. setDimensions and bounds changes mark the cached card rect
 * dirty, and draw rebuilds it lazily before drawing.
 */
package com.bridetia.wearmusic.round;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Card background of CardDelegateCompat: a round rect inset by the shadow size, 1.5 times as much
 * vertically. The shadow itself is not drawn.
 */
class RoundRectDrawable extends Drawable {
    /**
     * Shared by all instances; draw calls it without a check, so it must be assigned before the
     * first draw.
     */
    static CardRoundRectHelper sRoundRectHelper;
    float cornerRadius;
    float shadowSize;
    float elevation;
    /** 1 dp between the shadow and the card */
    float padding;
    /**
     * Set by bounds and size changes; draw rebuilds cardBounds only while this is true, then
     * clears it.
     */
    boolean dirty = true;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private boolean preventCornerOverlap = true;
    private final RectF cardBounds = new RectF();

    RoundRectDrawable(Resources resources, int color, float radius, float elevation, float shadowSize) {
        paint.setColor(color);
        // Adding 0.5 and then truncating rounds to the nearest pixel, e.g. a radius of 7.6 becomes
        // 8.
        cornerRadius = (int) (radius + 0.5f);
        // Density rounded the same way, e.g. 1.5 gives 2 px and 2.0 gives 2 px.
        padding = (int) (resources.getDisplayMetrics().density + 0.5f);
        setDimensions(elevation, shadowSize);
    }

    void setPreventCornerOverlap(boolean preventCornerOverlap) {
        this.preventCornerOverlap = preventCornerOverlap;
        invalidateSelf();
    }

    void setDimensions(float elevation, float shadowSize) {
        this.elevation = (int) (elevation + 0.5f);
        this.shadowSize = (int) (shadowSize + 0.5f);
        dirty = true;
        invalidateSelf();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Both values are rounded up so the padding never falls short of the fractional inset,
        // e.g. shadow 4, radius 8, overlap on: horizontal 4 + 0.293 × 8 ≈ 6.34 becomes 7, vertical
        // 6 + 2.34 ≈ 8.34 becomes 9.
        int vertical = (int) Math.ceil(calculateVerticalPadding(shadowSize, cornerRadius, preventCornerOverlap));
        int horizontal = (int) Math.ceil(calculateHorizontalPadding(shadowSize, cornerRadius, preventCornerOverlap));
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    /**
     * With preventCornerOverlap the part of the corner that curves away from the content is added.
     */
    static float calculateHorizontalPadding(float shadowSize, float radius, boolean preventCornerOverlap) {
        return preventCornerOverlap ? (float) (shadowSize + (1 - Math.cos(Math.toRadians(45))) * radius) : shadowSize;
    }

    static float calculateVerticalPadding(float shadowSize, float radius, boolean preventCornerOverlap) {
        // Uses 1.5 times the shadow, matching the vertical inset that draw applies to cardBounds.
        return calculateHorizontalPadding(shadowSize * 1.5f, radius, preventCornerOverlap);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        dirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            cardBounds.set(getBounds());
            cardBounds.inset(shadowSize, shadowSize * 1.5f);
            dirty = false;
        }
        sRoundRectHelper.drawRoundRect(canvas, cardBounds, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
