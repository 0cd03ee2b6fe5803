// Stand-in for library com.contrarywind.view.WheelView (Android-PickerView's wheel), written from
// this app's callers (the layouts of the options pickers).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the selected item sits between two divider lines in the middle,
 * dragging scrolls the items and snaps to the nearest one, a tap on an item selects it. Reports the
 * selected index to its OnItemSelectedListener.
 */
public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private List<?> items = new ArrayList<>();
    private int currentItem;
    private float scrollY; // px; currentItem * itemHeight when at rest
    private float downY, lastY;
    private boolean dragging;
    private int visibleCount = 5;
    private float textSize;
    private int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5;
    private boolean alphaGradient;
    private String label;
    private OnItemSelectedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textSize = 16 * getResources().getDisplayMetrics().density;
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        setCurrentItem(currentItem);
    }

    public int getItemsCount() {
        return items.size();
    }

    /** Selects index (clamped to the items), without reporting it. */
    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        scrollY = currentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Unit shown after the selected item, e.g. "年". */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /** Text size in dp. */
    public void setTextSize(float size) {
        textSize = size * getResources().getDisplayMetrics().density;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** Rows shown; an even count gets one more so the selection sits in the middle. */
    public void setItemsVisibleCount(int count) {
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /** Fade the rows away from the middle. */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    private float itemHeight() {
        return textSize * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemH = itemHeight();
        float centerY = getHeight() / 2f;
        float cx = getWidth() / 2f;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * itemH - scrollY;
            if (y < -itemH || y > getHeight() + itemH) continue;
            float distance = Math.abs(y - centerY) / itemH;
            boolean center = distance < 0.5f;
            paint.setColor(center ? textColorCenter : textColorOut);
            if (alphaGradient && !center) {
                paint.setAlpha((int) (Color.alpha(textColorOut) * Math.max(0.2f, 1f - distance / (visibleCount / 2f + 1))));
            }
            String text = String.valueOf(items.get(i));
            canvas.drawText(text, cx, y + baseline, paint);
            if (center && label != null && !label.isEmpty()) {
                paint.setColor(textColorCenter);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, cx + paint.measureText(text) / 2f + textSize / 4f, centerY + baseline, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - itemH / 2f, getWidth(), centerY - itemH / 2f, paint);
        canvas.drawLine(0, centerY + itemH / 2f, getWidth(), centerY + itemH / 2f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        float itemH = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) dragging = true;
                if (dragging) {
                    scrollY = Math.max(0, Math.min(scrollY + lastY - event.getY(), (items.size() - 1) * itemH));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Here a fast swipe stops where the finger lifts and only snaps to the nearest
                // row, while the library's wheel keeps scrolling with fling inertia and settles
                // later.
                int index = dragging ? Math.round(scrollY / itemH)
                        : Math.round((scrollY + event.getY() - getHeight() / 2f) / itemH);
                select(index);
                if (!dragging) performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                select(Math.round(scrollY / itemH));
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void select(int index) {
        int old = currentItem;
        setCurrentItem(index);
        if (currentItem != old && listener != null) listener.onItemSelected(currentItem);
    }
}
