/*
 * Wraps a CardContainerView built by buildView and reads it back by casting what getContainer
 * returns, for createView, getCardView and coloring. setBackgroundColor sets the card's own
 * background color rather than replacing the view background.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class CardWidget extends ChildContainer{

	public CardWidget(Context context) {
		super(context);
	}

	@Override
	public final View createView() {
		return (CardContainerView) getContainer();
	}

	@Override
	public final View buildView() {
		return new CardContainerView(context);
	}
 
	@Override
	public final void setBackgroundColor(String color){
		int value=Color.parseColor(color);
		CardContainerView cardContainerView=(CardContainerView) getContainer();
		cardContainerView.setCardBackgroundColor(value);
	}
	 
	public final CardContainerView getCardView(){
		return (CardContainerView) getContainer();
	}
	
}
