/*
 * Strategy interface for card rendering. Every method takes the card it acts on, so the same calls
 * work for any CardView.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;

/**
 * Draws a CardView's background, shadow and padding. CardDelegateLollipop is used on API 21 and
 * up, CardDelegateCompat below.
 */
interface CardDelegate {
    float getShadowSize(CardView cardView);

    void initialize();

    void setRadius(CardView cardView, float radius);

    void setBackgroundColor(CardView cardView, int color);

    /**
     * Sets up a card's background with the given color, plus radius, elevation and shadow size in
     * the caller's pixels.
     */
    void initializeCard(CardView cardView, Context context, int color, float radius, float elevation,
            float shadowSize);

    float getMinWidth(CardView cardView);

    void setShadowSize(CardView cardView, float shadowSize);

    float getMinHeight(CardView cardView);

    void setElevation(CardView cardView, float elevation);

    float getRadius(CardView cardView);

    float getElevation(CardView cardView);

    void refreshPadding(CardView cardView);

    void refreshPaddingCompat(CardView cardView);
}
