// Stand-in for the crystalrangeseekbar library (com.crystal.crystalrangeseekbar), not the real one:
// no registry here serves it. What its two seek bars share: the range (attributes
// crystal_min_value and crystal_max_value, 0 to 100 by default), a track with the selected part in
// the theme's accent colour, round thumbs, and turning touches into values.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import net.cyritia.de.app.R;

abstract class SeekbarView extends View {
    protected float minValue;
    protected float maxValue;
    private final float thumbRadius;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    SeekbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CrystalSeekbar, defStyleAttr, 0);
        minValue = a.getFloat(R.styleable.CrystalSeekbar_crystal_min_value, 0f);
        maxValue = a.getFloat(R.styleable.CrystalSeekbar_crystal_max_value, 100f);
        a.recycle();

        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        TypedValue accent = new TypedValue();
        boolean themed = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        barPaint.setColor(themed ? accent.data : Color.DKGRAY);
        barPaint.setStrokeWidth(4 * density);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Handles a touch at the given value; down is true for the first touch of a gesture. */
    protected abstract void onTouchValue(float value, boolean down);

    protected static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    private float xOf(float value) {
        float left = getPaddingLeft() + thumbRadius;
        float width = getWidth() - getPaddingRight() - thumbRadius - left;
        float span = maxValue - minValue;
        return span <= 0 ? left : left + width * (value - minValue) / span;
    }

    private float centerY() {
        return getPaddingTop() + thumbRadius;
    }

    /** Draws the track, the selected part from one value to the other, and a thumb on each end. */
    protected void drawSelection(Canvas canvas, float from, float to, boolean thumbOnFrom) {
        float y = centerY();
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, trackPaint);
        canvas.drawLine(xOf(from), y, xOf(to), y, barPaint);
        if (thumbOnFrom) {
            canvas.drawCircle(xOf(from), y, thumbRadius, barPaint);
        }
        canvas.drawCircle(xOf(to), y, thumbRadius, barPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL;
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        float left = xOf(minValue);
        float right = xOf(maxValue);
        float fraction = right > left ? (event.getX() - left) / (right - left) : 0f;
        onTouchValue(clamp(minValue + fraction * (maxValue - minValue), minValue, maxValue),
                action == MotionEvent.ACTION_DOWN);
        return true;
    }
}
