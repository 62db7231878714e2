/*
 * getBackground and setBackgroundDrawable match View's own methods, so a View subclass implements
 * them without extra code.
 */
package com.bridetia.wearmusic.round;

import android.graphics.drawable.Drawable;

/**
 * What the card delegates need from the card view. Implementations are Views.
 */
interface CardView {
    Drawable getBackground();

    void setBackgroundDrawable(Drawable drawable);

    boolean getPreventCornerOverlap();

    boolean getUseCompatPadding();

    void setContentPadding(int left, int top, int right, int bottom);
}
