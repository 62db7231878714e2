/*
 * Drawable that fills the card's rounded rectangle in one paint color and reports the same shape
 * as its outline. Each bounds change recomputes cardBounds, shrunk by the compat padding when that
 * is enabled. Both draw and getOutline read that cached rect, so the shadow and the fill always
 * line up.
 */
package com.bridetia.wearmusic.round;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * Card background of CardDelegateLollipop: a round rect whose outline gives the view's elevation
 * shadow. With useCompatPadding it is inset by the padding RoundRectDrawable would need.
 */
final class CardBackground extends Drawable {
    /**
     * Corner radius in pixels, shared by the fill and the outline.
     */
    float radius;
    float shadowSize;
    boolean useCompatPadding;
    boolean preventCornerOverlap;
    /**
     * Anti-aliasing and dithering keep the curved corners smooth. The paint's color and alpha are
     * the card's own.
     */
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Rect cardBounds = new Rect();
    private final RectF cardBoundsF = new RectF();

    CardBackground(int color, float radius) {
        this.radius = radius;
        paint.setColor(color);
    }

    /**
     * null means the current bounds.
     */
    void buildShadow(Rect bounds) {
        if (bounds == null) {
            bounds = getBounds();
        }
        cardBounds.set(bounds);
        if (useCompatPadding) {
            // Rounded up so the inset never falls short of the fractional padding: 3.2 px of
            // padding insets 4 px on each side.
            cardBounds.inset((int) Math.ceil(RoundRectDrawable.calculateHorizontalPadding(shadowSize, radius, preventCornerOverlap)),
                    (int) Math.ceil(RoundRectDrawable.calculateVerticalPadding(shadowSize, radius, preventCornerOverlap)));
        }
        cardBoundsF.set(cardBounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(cardBoundsF, radius, radius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        // Uses the integer rect that cardBoundsF was copied from, so the outline edges match the
        // drawn fill exactly.
        outline.setRoundRect(cardBounds, radius);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        buildShadow(bounds);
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
        // Always translucent, because the rounded corners leave the corners of the bounds
        // unpainted.
        return PixelFormat.TRANSLUCENT;
    }
}
