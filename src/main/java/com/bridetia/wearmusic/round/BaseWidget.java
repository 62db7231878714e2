/*
 * Subclasses supply the concrete Android view through buildView, which the constructor calls once,
 * stores in view and tags with this widget. For Button views, the constructor attaches listeners
 * that forward clicks, long clicks and touches to the public callbacks, and the touches also drive
 * SwipeGestureListener through a GestureDetector. When layoutParams is null, the size setters
 * create a plain ViewGroup.LayoutParams, which is not a MarginLayoutParams. Margin, weight and
 * position setters therefore do nothing until saveLayoutParams takes the parent-typed params from
 * the view. Setters that change params push them back with setLayoutParams.
 */
package com.bridetia.wearmusic.round;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Wraps one View built by a subclass's buildView and applies size, margin, padding and gesture
 * settings to it. Layout setters work on layoutParams, which stays null until setHeight, setSize
 * or saveLayoutParams fills it.
 */
public class BaseWidget extends BaseWidget2 {

	/**
	 * Once saveLayoutParams runs, this is the view's own params object, so edits change it in
	 * place; its runtime type decides which setters act.
	 */
	public ViewGroup.LayoutParams layoutParams;

	/**
	 * setRoundedColor and setRoundedCorners share this one drawable, so a color and the corner
	 * radius set in either order combine.
	 */
	private GradientDrawable background=new GradientDrawable();

	/**
	 * Called on click by the constructor's listener or by the one setClickable installs; while it
	 * is null, clicks do nothing.
	 */
	public ClickCallback clickCallback;

	/**
	 * Called on long press by the constructor's listener or by setLongClickable's; while it is
	 * null, long presses are only consumed.
	 */
	public LongClickCallback longClickCallback;

	/**
	 * BaseTouchListener or ToggleTouchListener feeds it touch events, and it reports gestures to
	 * swipeCallback through SwipeGestureListener.
	 */
	GestureDetector gestureDetector;

	public SwipeCallback swipeCallback;

	/**
	 * Set true by the constructor for Button views and by setClickable(true), and
	 * setClickable(false) leaves it true; ToggleTouchListener lets touches through to the view
	 * only while it is true.
	 */
	boolean clickEnabled=false;

	public View view;
	
	public BaseWidget(Context context) {
		super(context);
		// buildView runs inside this constructor, before subclass fields are assigned, so it may
		// only use inherited state; it must return a view, since setTag follows.
		View childView = buildView();
		if(childView!=null){
			view=childView;
		}
		// The tag lets code holding only the Android view get back to this widget through getTag.
		view.setTag(this);
		StateListDrawable stateDrawable=new StateListDrawable();
		
		context.getResources().getAssets();
		context.getSystemService(Context.WINDOW_SERVICE);

		// Built for every widget, but only a touch listener passes events to it; views that are
		// not Buttons get one only through setTouchListener.
		gestureDetector=new GestureDetector(new SwipeGestureListener(this));

		// CheckBox and RadioButton extend Button and pass this test; ImageView and ListView do
		// not, so they get no listeners here.
		if (view instanceof Button) {
			view.setOnClickListener(new BaseClickListener(this));
			view.setOnLongClickListener(new BaseLongClickListener(this));
			view.setOnTouchListener(new BaseTouchListener(this));
			view.setOnFocusChangeListener(new DefaultFocusListener());
			clickEnabled=true;
		}
	}

	/**
	 * Returning null here leaves view unset, so each subclass overrides this to supply its view.
	 */
	public View buildView() {
		return null;
	};

	@Override
	public View createView() {
		return view;
	}

	/**
	 * Replaces any background drawable, including the shared rounded one, with a flat color;
	 * Color.parseColor throws IllegalArgumentException for strings it cannot parse.
	 */
	public void setBackgroundColor(String color) {
		view.setBackgroundColor(Color.parseColor(color));
	}

	@Override
	public final void setX(int value) {
		AbsoluteLayout.LayoutParams params;
		if( layoutParams instanceof  AbsoluteLayout.LayoutParams){
			params = (AbsoluteLayout.LayoutParams) layoutParams;
			params.x=value;
			view.setLayoutParams(params);
		}
	}

	public final void setRippleEnabled(boolean value) {
		// Resolves the theme's selectableItemBackground to a resource id, reads that attribute
		// again to get a drawable, and sets it as foreground so the ripple draws over the content
		// without replacing the background.
		if (value) {
			Resources.Theme theme = context.getTheme(); //获得当前主题的属性值
			TypedValue typedValue = new TypedValue();
			theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
			int[] attribute = new int[]{android.R.attr.selectableItemBackground};
			//实际使用的资源id
			TypedArray array = theme.obtainStyledAttributes(typedValue.resourceId, attribute);
			Drawable drawable = array.getDrawable(0);
			// The TypedArray must be recycled after reading; the drawable taken from it stays
			// usable.
			array.recycle();
			view.setForeground(drawable);
		} else {
			view.setForeground(null);
		}
	}

	@Override
	public final void setY(int value) {

		AbsoluteLayout.LayoutParams params;
		if( layoutParams instanceof  AbsoluteLayout.LayoutParams){
			params = (AbsoluteLayout.LayoutParams)layoutParams ;
			params.y=value;
			view.setLayoutParams(params);
		}
	}

	/**
	 * Putting the color on the shared drawable keeps any corner radius that setRoundedCorners set.
	 */
	public final void setRoundedColor(String color) {
		background.setColor(Color.parseColor(color));
		view.setBackgroundDrawable(background);
	}

	public final void setEnabled(boolean value) {
		view.setEnabled(value);
	}

	// Sets the width; -1 and -2 mean MATCH_PARENT and WRAP_CONTENT, other values are dp
	@Override
	public final void setHeight(int value) {
		if (value == ViewGroup.LayoutParams.MATCH_PARENT) {
			if (layoutParams == null) {
				// New params fix only the width, and the height stays WRAP_CONTENT until setSize
				// changes it.
				layoutParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			} else {
				layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
			}
		} else if (value == ViewGroup.LayoutParams.WRAP_CONTENT) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			} else {
				layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		} else {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(
						dpToPx(value),
						ViewGroup.LayoutParams.WRAP_CONTENT);
			} else {
				if( layoutParams instanceof  AbsoluteLayout.LayoutParams){
					layoutParams.width = value;
				}else{
					layoutParams.width = dpToPx(value);
				}

			}
		}
		view.setLayoutParams(layoutParams);
	}

	/**
	 * Only LinearLayout.LayoutParams carry a weight, so this acts only after saveLayoutParams
	 * picked up params from a LinearLayout parent.
	 */
	public final void setWeight(int weight) {
		if (layoutParams instanceof LinearLayout.LayoutParams) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
			params.weight = weight;
			view.setLayoutParams(params);
		}
	}

	/**
	 * Draws the view into an offscreen hardware layer, which makes alpha and transform changes
	 * cheaper at the cost of extra memory.
	 */
	public final void setHardwareLayer() {
		view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	/**
	 * GONE removes the view from layout, so its siblings take up the freed space.
	 */
	public final void setVisible(boolean value) {
		if (value) {
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.GONE);
		}
	}

	// Sets the height; -1 and -2 mean MATCH_PARENT and WRAP_CONTENT, other values are dp
	@Override
	public final void setSize(int value) {
		if (value == ViewGroup.LayoutParams.MATCH_PARENT) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.MATCH_PARENT);
			} else {
				layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
			}
		} else if (value == ViewGroup.LayoutParams.WRAP_CONTENT) {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			} else {
				layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			}
		} else {
			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(value));
			} else {
				if( layoutParams instanceof  AbsoluteLayout.LayoutParams){
					layoutParams.height = value;
				}else{
					layoutParams.height = dpToPx(value);
				}

			}
		}
		view.setLayoutParams(layoutParams);
	}

	/**
	 * true replaces any click listener, including the constructor's, with a ToggleClickListener
	 * that calls clickCallback; false removes the listener but leaves clickEnabled true.
	 */
	public final void setClickable(boolean value) {
		view.setClickable(value);
		if (value) {
			clickEnabled=true;
			view.setOnClickListener(new ToggleClickListener(this));
		} else {
			view.setOnClickListener(null);
		}
	}

	/**
	 * Applies the same dp amount to all four sides and replaces any earlier padding.
	 */
	public final void setPaddingAll(int value) {
		view.setPadding(dpToPx(value), dpToPx(value), dpToPx(value),
				dpToPx(value));
	}

	/**
	 * true installs a listener that calls longClickCallback and consumes the press; false removes
	 * it.
	 */
	public final void setLongClickable(boolean value) {
		view.setLongClickable(value);
		if (value) {
			view.setOnLongClickListener(new ToggleLongClickListener(this));
		} else {
			view.setOnLongClickListener(null);
		}
	}

	/**
	 * Sets the top padding to 10 dp and keeps the other three sides as they are.
	 */
	public final void setTopPaddingDefault() {
		view.setPadding(view.getPaddingLeft(), dpToPx(10),
				view.getPaddingRight(), view.getPaddingBottom());
	}

	public final void setPaddingLeft(int value) {
		view.setPadding(dpToPx(value), view.getPaddingTop(),
				view.getPaddingRight(), view.getPaddingBottom());
	}

	public final void setBottomPaddingDefault() {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
				view.getPaddingRight(), dpToPx(10));
	}

	public final void setPaddingRight(int value) {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(),
				dpToPx(value), view.getPaddingBottom());
	}

	/**
	 * Sets 7 dp on all four sides, and only when layoutParams is a MarginLayoutParams.
	 */
	public final void setMarginDefault() {
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) layoutParams;
			p.setMargins(dpToPx(7), dpToPx(7), dpToPx(7), dpToPx(7));
			view.setLayoutParams(p);
		}
	}

	/**
	 * 90 of 255 is about 35 percent opacity, applied to the whole view including any children.
	 */
	public void setTranslucent() {
		view.setAlpha(90 / 255f);
	}

	/**
	 * INVISIBLE and GONE both count as not visible.
	 */
	public final boolean isVisible() {
		if (view.getVisibility() == View.VISIBLE) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * GradientDrawable takes the radius in pixels, so 15 is not scaled by screen density.
	 */
	public final void setRoundedCorners() {
		background.setCornerRadius(15);
		view.setBackgroundDrawable(background);
	}

	// Sets the top margin
	@Override
	public final void setOffsetLeft(int value) {
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) layoutParams;
			p.setMargins(p.leftMargin, dpToPx(value), p.rightMargin,
					p.bottomMargin);
			view.setLayoutParams(p);
		}
	}

	// Sets the right margin
	@Override
	public final void setOffsetBottom(int value) {
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) layoutParams;
			p.setMargins(p.leftMargin, p.topMargin, dpToPx(value),
					p.bottomMargin);
			view.setLayoutParams(p);
		}
	}

	// Sets the bottom margin
	@Override
	public final void setOffsetRight(int value) {
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) layoutParams;
			p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, dpToPx(value));
			view.setLayoutParams(p);
		}
	}

	// Sets the left margin
	@Override
	public final void setOffsetTop(int value) {
		if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
			ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) layoutParams;
			p.setMargins(dpToPx(value), p.topMargin, p.rightMargin,
					p.bottomMargin);
			view.setLayoutParams(p);
		}
	}

	/**
	 * Replaces the constructor's BaseTouchListener with one that consumes touches unless
	 * clickEnabled is true, and a consumed touch never reaches the view's own click handling.
	 */
	public final void setTouchListener() {
		view.setOnTouchListener(new ToggleTouchListener(this));
	}

	public final void focusView() {
		view.requestFocus();
	}

	/**
	 * Takes the params the view already holds, typed by its parent (for example
	 * LinearLayout.LayoutParams), so weight and margin setters can act; while the view has no
	 * params, this yields null.
	 */
	public final void saveLayoutParams() {
		layoutParams = view.getLayoutParams();
	}

	/**
	 * Only TextView and its subclasses, LinearLayout, RelativeLayout and Spinner take gravity;
	 * other views ignore the call.
	 */
	public final void setGravity2(int value) {
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			textView.setGravity(value);
		} else if (view instanceof LinearLayout) {
			LinearLayout linearLayout = (LinearLayout) view;
			linearLayout.setGravity(value);
		} else if (view instanceof RelativeLayout) {
			RelativeLayout relativeLayout = (RelativeLayout) view;
			relativeLayout.setGravity(value);
		} else if (view instanceof Spinner) {
			Spinner spinner = (Spinner) view;
			spinner.setGravity(value);
		}
	}

	public final void setGravity(int value) {
		setGravity2(value);
	}

	/**
	 * requestLayout re-measures the view after size or margin changes, and invalidate redraws it.
	 */
	public final void refresh() {
		view.requestLayout();
		view.invalidate();
	}

	/**
	 * Each margin setter forwards to the offset setter whose code changes the matching side, for
	 * example top to setOffsetLeft.
	 */
	public final void setMarginTop(int value) {
		setOffsetLeft(value);
	}

	public final void setMarginBottom(int value) {
		setOffsetRight(value);
	}

	public final void setMarginLeft(int value) {
		setOffsetTop(value);
	}

	public final void setMarginRight(int value) {
		setOffsetBottom(value);
	}

	/**
	 * Highlighting only switches long-click handling, through setLongClickable.
	 */
	public final void setHighlighted(boolean value) {
		setLongClickable(value);
	}

 
}
