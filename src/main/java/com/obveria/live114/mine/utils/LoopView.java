/*
 * Draws a vertical wheel of strings with the selected row centered between two lines, and turns
 * touches into scrolling. The wheel's state is positon plus totalScrollY: the selected index is
 * positon plus totalScrollY divided by the row height, rounded, then wrapped when isLoop is set or
 * clamped otherwise. Drags change totalScrollY directly, while flings and taps hand this view to
 * timer tasks. onScrollFinished snaps to a whole row and sends message 3000.
 */
package com.obveria.live114.mine.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 滚轮选择控件：上下拖动、惯性滑动（LoopTimerTask）、点击某行滑到该行（MyTimerTask），
 * 停下后对齐到整行并通过 LoopListener 报告选中的下标
 */
public class LoopView extends View {

    /**
     * onMeasure asks for this many rows. onDraw paints rows -4 to 4 around the center, nine in
     * all, so partly scrolled rows at the edges are covered.
     */
    private static final int VISIBLE_ITEMS = 7;

    /** 收消息 1000 重绘、2000 滑动结束、3000 报告选中项 */
    Handler handler;
    /** 相对初始下标 positon 已滚动的像素，向下为正 */
    int totalScrollY;
    boolean isLoop;
    int positon;
    /**
     * The row height is this value times the text height. For example, 16sp text at density 2.0
     * gives a text height of 32 and a row of 64 pixels.
     */
    float lineSpacingMultiplier = 2.0F;
    int itemTextHeight;
    List<String> arrayList = new ArrayList<String>();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector gestureDetector;
    private LoopListener loopListener;
    private Timer timer;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(textSize);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        itemTextHeight = (int) Math.ceil(textSize);
        handler = new MessageHandler(this);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Cancels any timer still running from an earlier fling or tap so the new gesture
                // takes over.
                cancelTimer();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous position minus the current one, so dragging upward
                // increases totalScrollY and moves toward later items.
                totalScrollY += (int) distanceY;
                if (!isLoop) {
                    // Without looping, the offset stays between minScrollY and maxScrollY, so the
                    // centered index stays between 0 and size - 1.
                    totalScrollY = Math.max(minScrollY(), Math.min(maxScrollY(), totalScrollY));
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                timer = new Timer();
                timer.schedule(new LoopTimerTask(LoopView.this, velocityY, timer), 0, 10);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Example: with 64-pixel rows and a view 448 pixels high, a tap at y 350 gives
                // (350 - 224) / 64 = 1.97, which rounds to 2, so the target is two items past the
                // current one.
                int rows = Math.round((e.getY() - getHeight() / 2f) / rowHeight());
                int target = getSelectItem(LoopView.this) + rows;
                if (!isLoop) {
                    target = Math.max(0, Math.min(arrayList.size() - 1, target));
                }
                timer = new Timer();
                timer.schedule(new MyTimerTask(LoopView.this, target, timer), 0, 10);
                return true;
            }
        });
        // With long press disabled, a finger held still and then moved still reports scrolls.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setListener(LoopListener listener) {
        loopListener = listener;
    }

    /**
     * 换数据，尽量保留当前选中的下标
     */
    public void setArrayList(List<String> list) {
        // The old index is read before the list changes and then clamped to the new size by
        // setPosition; for example, index 30 in a 31-day list becomes 27 in a 28-day list.
        int selected = getSelectItem(this);
        arrayList = list;
        setPosition(selected);
    }

    public void setPosition(int position) {
        cancelTimer();
        // The whole offset moves into positon and totalScrollY resets, so later scrolling is
        // measured from the new row. An empty list gives -1, which is clamped up to 0.
        positon = Math.max(0, Math.min(arrayList.size() - 1, position));
        totalScrollY = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return getSelectItem(this);
    }

    static int getSelectItem(LoopView loopView) {
        int size = loopView.arrayList.size();
        if (size == 0) {
            return 0;
        }
        // Example: positon 5, totalScrollY -150 and a 64-pixel row give 5 + round(-2.34) = 3.
        int index = loopView.positon + Math.round(loopView.totalScrollY / loopView.rowHeight());
        if (loopView.isLoop) {
            // Adding size before the second modulo turns negative remainders positive, so index -2
            // in 12 items becomes 10.
            return (index % size + size) % size;
        }
        return Math.max(0, Math.min(size - 1, index));
    }

    /**
     * 滑动结束：对齐到最近的一行，再报告选中项
     */
    static void onScrollFinished(LoopView loopView) {
        int rows = Math.round(loopView.totalScrollY / loopView.rowHeight());
        // Snapping keeps a whole-row offset, applied before the non-loop clamp; for example, 150
        // with a 64-pixel row becomes 2 rows, or 128.
        loopView.totalScrollY = (int) (rows * loopView.rowHeight());
        if (!loopView.isLoop) {
            loopView.totalScrollY = Math.max(loopView.minScrollY(), Math.min(loopView.maxScrollY(), loopView.totalScrollY));
        }
        loopView.invalidate();
        loopView.handler.sendEmptyMessage(3000);
    }

    void handlePendingMessage() {
        if (loopListener != null) {
            loopListener.onItemSelect(getSelectItem(this));
        }
    }

    private float rowHeight() {
        return lineSpacingMultiplier * itemTextHeight;
    }

    /**
     * Without looping, an offset of minScrollY centers index 0 and one of maxScrollY centers the
     * last index, both measured from positon.
     */
    private int minScrollY() {
        return (int) (-positon * rowHeight());
    }

    private int maxScrollY() {
        return (int) ((arrayList.size() - 1 - positon) * rowHeight());
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        // A tap or fling up returns true and starts its own timer. An up or cancel that the
        // detector does not consume, such as the end of a slow drag, sends message 2000 instead.
        if (!handled && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)) {
            handler.sendEmptyMessage(2000);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ITEMS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = arrayList.size();
        if (size == 0) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        float scrolled = totalScrollY / row;
        int first = (int) Math.floor(scrolled);
        float fraction = scrolled - first;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Shifting the baseline by half of ascent plus descent centers the glyphs vertically on y.
        float baselineOffset = -(metrics.ascent + metrics.descent) / 2f;
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = positon + first + i;
            if (isLoop) {
                index = (index % size + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            // Example: a scroll of 2.25 rows gives first 2 and fraction 0.25, so each row is drawn
            // a quarter row above its slot.
            float y = centerY + (i - fraction) * row;
            // Only the row within half a row of the center uses the dark paint.
            Paint paint = Math.abs(y - centerY) < row / 2 ? centerTextPaint : textPaint;
            canvas.drawText(arrayList.get(index), getWidth() / 2f, y + baselineOffset, paint);
        }
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, linePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, linePaint);
    }
}
