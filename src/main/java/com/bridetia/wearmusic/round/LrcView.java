/*
 * Custom View that draws lyric lines as centred StaticLayouts and shifts them vertically by
 * offsetY. Lines arrive through onLrcLoaded and are laid out once the view has a width;
 * scrollToLine then animates offsetY to a line's centring offset. Touches go to a GestureDetector
 * driven by LrcGestureListener. While scrolling, a timeline with the centre line's time is drawn,
 * and after a release or a finished fling resetRunnable is posted with RESET_DELAY. The helper
 * listeners receive this view in their constructors, and the non-private fields stay visible
 * within the package.
 */
package com.bridetia.wearmusic.round;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 歌词视图. offsetY is the vertical translation of the first line's centre; lineOffset(i) is the
 * offsetY that puts line i at the vertical centre, so lineOffset(0) is the largest.
 */
public final class LrcView extends View {
    /** 手动滚动结束后回到当前行的延迟（毫秒） */
    private static final long RESET_DELAY = 4000;

    /**
     * Lines in display order. onLrcLoaded only appends to this list, and nothing in this class
     * removes entries.
     */
    List<LyricLine> lines = new ArrayList<LyricLine>();
    /**
     * The line drawn in currentColor, which layoutLines centres. It must be a valid index once
     * there are lines, and nothing in this class assigns it.
     */
    int currentLine;
    float offsetY;
    /**
     * When true, onDraw adds the indicator, the timeline and the centre line's time, and colours
     * the centre line with timelineTextColor.
     */
    boolean scrolling;
    boolean loading;
    /**
     * True from onFlingStart until computeScroll sees the Scroller finish. While it is true,
     * onTouchEvent posts no reset.
     */
    boolean flinging;
    Scroller scroller;
    /**
     * Posted after RESET_DELAY from computeScroll and onTouchEvent.
     */
    Runnable resetRunnable = new LrcResetRunnable(this);
    LyricLineListener progressListener;
    OnPlayClickListener playClickListener;
    String label;
    /**
     * Drawable shown at the left end of the timeline; onSizeChanged sets its bounds.
     */
    Drawable indicator;

    /**
     * True between onTouchStart and ACTION_UP or ACTION_CANCEL. A fling that ends while this is
     * true posts no reset.
     */
    private boolean touching;
    /**
     * Held for callers through setFlag and getFlag; this class never reads it otherwise.
     */
    private Object flag;
    private ValueAnimator animator;
    private GestureDetector gestureDetector;
    private TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Paint timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor;
    private int currentColor;
    private int timeTextColor;
    private int timelineColor;
    private int timelineTextColor;
    /**
     * Extra gap added to half the heights of two neighbouring lines, used the same way in
     * lineOffset and in onDraw.
     */
    private float dividerHeight;
    /**
     * Width of the side columns: the indicator is centred in the left column, the time text in the
     * right one, and the timeline runs between them.
     */
    private int timeWidth;
    private int drawableWidth;
    private int animationDuration;

    public LrcView(Context context) {
        super(context);
        Resources resources = getResources();
        // Colours and sizes are read from resources once. The public setters can later replace the
        // three text colours.
        normalColor = resources.getColor(R$color.lrc_normal_text_color, null);
        currentColor = resources.getColor(R$color.lrc_current_text_color, null);
        timeTextColor = resources.getColor(R$color.lrc_time_text_color, null);
        timelineColor = resources.getColor(R$color.lrc_timeline_color, null);
        timelineTextColor = resources.getColor(R$color.lrc_timeline_text_color, null);
        dividerHeight = resources.getDimension(R$dimen.lrc_divider_height);
        timeWidth = (int) resources.getDimension(R$dimen.lrc_time_width);
        drawableWidth = (int) resources.getDimension(R$dimen.lrc_drawable_width);
        animationDuration = resources.getInteger(R$integer.lrc_animation_duration);
        indicator = resources.getDrawable(R$drawable.lrc_play, null);
        paint.setTextSize(resources.getDimension(R$dimen.lrc_text_size));
        timePaint.setTextSize(resources.getDimension(R$dimen.lrc_time_text_size));
        timePaint.setStrokeWidth(resources.getDimension(R$dimen.lrc_timeline_height));
        // Centre alignment lets drawText place the time in the middle of the right column, at
        // getWidth() - timeWidth / 2.
        timePaint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new LrcGestureListener(this));
    }

    boolean isReady() {
        return !lines.isEmpty();
    }

    /**
     * Ends a running scroll animation.
     */
    void reset() {
        // end() jumps the animation to its final value, unlike cancel(), which would stop it
        // midway.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    void scrollToLine(int line) {
        reset();
        animator = ValueAnimator.ofFloat(offsetY, lineOffset(line));
        animator.setDuration(animationDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new LrcAnimatorListener(this));
        LyricParser.disableAnimatorScale();
        animator.start();
    }

    /**
     * Cached in LyricLine.cachedHeight until the lines are laid out again.
     */
    float lineOffset(int line) {
        LyricLine lyricLine = lines.get(line);
        if (lyricLine.cachedHeight == Float.MIN_VALUE) {
            float offset = getHeight() / 2f;
            for (int i = 1; i <= line; i++) {
                offset -= (lines.get(i - 1).getHeight() + lines.get(i).getHeight()) / 2f + dividerHeight;
            }
            lyricLine.cachedHeight = offset;
        }
        return lyricLine.cachedHeight;
    }

    /**
     * The line nearest to the vertical centre.
     */
    int getCenterLine() {
        int centerLine = 0;
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < lines.size(); i++) {
            if (Math.abs(offsetY - lineOffset(i)) < minDistance) {
                minDistance = Math.abs(offsetY - lineOffset(i));
                centerLine = i;
            }
        }
        return centerLine;
    }

    String getLineText(int line) {
        return lines.get(line).text;
    }

    /**
     * Ends any running scroll animation before the gesture takes over offsetY.
     */
    void onTouchStart() {
        reset();
        touching = true;
    }

    /**
     * The redraw lets computeScroll run the fling the caller starts next.
     */
    void onFlingStart() {
        flinging = true;
        invalidate();
    }

    void setFlag(Object flag) {
        this.flag = flag;
    }

    Object getFlag() {
        return flag;
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setLrcInterface(LyricLineListener progressListener) {
        this.progressListener = progressListener;
    }

    public void setOnPlayClickListener(OnPlayClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    /**
     * The colour setters only redraw; no relayout is needed, because onDraw sets the paint colour
     * per line instead of storing it in the layouts.
     */
    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    public void setCurrentColor(int color) {
        currentColor = color;
        invalidate();
    }

    public void setTimelineTextColor(int color) {
        timelineTextColor = color;
        invalidate();
    }

    /**
     * Shows the parsed lines (null when the text held none) at the current line. Before the view
     * has a size, onSizeChanged lays them out.
     */
    void onLrcLoaded(List list) {
        if (list != null) {
            lines.addAll(list);
        }
        layoutLines();
        invalidate();
    }

    private void layoutLines() {
        // Width 0 means the view has not been sized yet; onSizeChanged calls this method again
        // once it has.
        if (getWidth() == 0) {
            return;
        }
        for (LyricLine line : lines) {
            // A translation goes on a second line of the same layout, so the original and its
            // translation move and are highlighted together.
            String text = (line.translation == null) ? line.text : line.text + "\n" + line.translation;
            line.layout = new StaticLayout(text, paint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            // The cached offsets are cleared because line heights change with the width.
            line.cachedHeight = Float.MIN_VALUE;
        }
        if (isReady()) {
            reset();
            // offsetY jumps, without animation, to centre currentLine in the new layout.
            offsetY = lineOffset(currentLine);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With timeWidth 60 and drawableWidth 30, left is 15 and the icon spans 15 to 45, centred
        // in the left column and vertically around h / 2.
        int left = (timeWidth - drawableWidth) / 2;
        int top = h / 2 - drawableWidth / 2;
        indicator.setBounds(left, top, left + drawableWidth, top + drawableWidth);
        layoutLines();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // With no lines, only the label is drawn, in currentColor and centred; a null label leaves
        // the view blank.
        if (!isReady()) {
            if (label != null) {
                paint.setColor(currentColor);
                drawLayout(canvas, new StaticLayout(label, paint, getWidth(), Layout.Alignment.ALIGN_CENTER, 1f, 0f, false), centerY);
            }
            return;
        }
        int centerLine = getCenterLine();
        // Everything in this block is drawn before the translate below, so it stays fixed at the
        // centre while the lines move.
        if (scrolling) {
            indicator.draw(canvas);
            timePaint.setColor(timelineColor);
            canvas.drawLine(timeWidth, centerY, getWidth() - timeWidth, centerY, timePaint);
            timePaint.setColor(timeTextColor);
            // ascent is negative, so subtracting (descent + ascent) / 2 centres the text
            // vertically on centerY.
            canvas.drawText(LyricParser.formatTime(lines.get(centerLine).timeMillis), getWidth() - timeWidth / 2f,
                    centerY - (timePaint.descent() + timePaint.ascent()) / 2, timePaint);
        }
        // After this translate, each line's y is measured from the first line's centre at 0.
        canvas.translate(0, offsetY);
        float y = 0;
        // y grows by the same step that lineOffset subtracts, so line i sits at the view's centre
        // exactly when offsetY equals lineOffset(i).
        for (int i = 0; i < lines.size(); i++) {
            if (i > 0) {
                y += (lines.get(i - 1).getHeight() + lines.get(i).getHeight()) / 2f + dividerHeight;
            }
            // currentColor takes priority, so the current line keeps its colour even when it is
            // the centre line during a scroll.
            if (i == currentLine) {
                paint.setColor(currentColor);
            } else if (scrolling && i == centerLine) {
                paint.setColor(timelineTextColor);
            } else {
                paint.setColor(normalColor);
            }
            drawLayout(canvas, lines.get(i).layout, y);
        }
    }

    private void drawLayout(Canvas canvas, StaticLayout layout, float centerY) {
        if (layout != null) {
            canvas.save();
            // Shifting by half the layout height makes centerY the middle of the text block rather
            // than its top. A null layout, for lines not yet laid out, is skipped.
            canvas.translate(0, centerY - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public void computeScroll() {
        // While the Scroller is running, offsetY follows it and another frame is requested, which
        // leads here again.
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            invalidate();
        }
        // This runs once per fling, since it clears flinging. The reset is posted only when there
        // are lines and no finger is down.
        if (flinging && scroller.isFinished()) {
            flinging = false;
            if (isReady() && !touching) {
                postDelayed(resetRunnable, RESET_DELAY);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // touching is cleared before the event reaches the detector, so a later check in
        // computeScroll sees the finger as lifted.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touching = false;
            if (scrolling && !flinging) {
                postDelayed(resetRunnable, RESET_DELAY);
            }
        }
        // Returning the detector's result means the view receives the rest of a gesture only when
        // the listener's onDown reports it as handled.
        return gestureDetector.onTouchEvent(event);
    }
}
