/*
 * Drawing helper for the compat card path. It does not keep the delegate it is given, and each
 * call draws one filled round rect with equal x and y radii.
 */
package com.bridetia.wearmusic.round;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Draws the card shape for RoundRectDrawable.
 */
final class CardRoundRectHelper {
    CardRoundRectHelper(CardDelegateCompat delegate) {
    }

    void drawRoundRect(Canvas canvas, RectF bounds, float radius, Paint paint) {
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
