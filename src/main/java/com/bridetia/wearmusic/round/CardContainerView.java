/*
 * FrameLayout that forms the card of a CardWidget. The constructor picks a delegate by API level
 * once, and the background color and content padding are routed through it. The delegate reads
 * preventCornerOverlap and useCompatPadding back from this view through the CardView methods, so
 * set them before anything that rebuilds the background.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.FrameLayout;

/**
 * The view of a CardWidget: a FrameLayout whose background, elevation and padding come from a
 * CardDelegate. Starts white, with 2 dp radius, elevation and shadow.
 */
public final class CardContainerView extends FrameLayout implements CardView {
    private final CardDelegate delegate;
    boolean preventCornerOverlap = true;
    boolean useCompatPadding = false;

    public CardContainerView(Context context) {
        super(context);
        if (Build.VERSION.SDK_INT >= 21) {
            delegate = new CardDelegateLollipop();
        } else {
            delegate = new CardDelegateCompat();
        }
        delegate.initialize();
        // 2 dp in pixels: at density 2.0 this is 4 px, used for radius, elevation and shadow size
        // alike.
        float size = 2 * context.getResources().getDisplayMetrics().density;
        delegate.initializeCard(this, context, Color.WHITE, size, size, size);
    }

    public void setCardBackgroundColor(int color) {
        delegate.setBackgroundColor(this, color);
    }

    @Override
    public boolean getPreventCornerOverlap() {
        return preventCornerOverlap;
    }

    @Override
    public boolean getUseCompatPadding() {
        return useCompatPadding;
    }

    @Override
    public void setContentPadding(int left, int top, int right, int bottom) {
        // Content padding maps directly onto view padding, so a later direct setPadding call
        // replaces it.
        setPadding(left, top, right, bottom);
    }
}
