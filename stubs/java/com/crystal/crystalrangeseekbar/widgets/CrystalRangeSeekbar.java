// Stand-in for the crystalrangeseekbar library (com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar),
// not the real one: no registry here serves it. A seek bar with a selected range inside its range;
// a touch moves the nearer thumb, which cannot pass the other one, apply() takes the range and the
// start values set before it, and the listener hears the selection when set and on every change.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class CrystalRangeSeekbar extends SeekbarView {
    private float selectedMin;
    private float selectedMax;
    private float minStartValue = Float.NaN;
    private float maxStartValue = Float.NaN;
    private boolean movingMax;
    private OnRangeSeekbarChangeListener listener;

    public CrystalRangeSeekbar(Context context) {
        this(context, null);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedMin = minValue;
        selectedMax = maxValue;
    }

    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    /** The lower end that the next apply() selects. */
    public CrystalRangeSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    /** The upper end that the next apply() selects. */
    public CrystalRangeSeekbar setMaxStartValue(float value) {
        maxStartValue = value;
        return this;
    }

    public void apply() {
        select(Float.isNaN(minStartValue) ? selectedMin : minStartValue,
                Float.isNaN(maxStartValue) ? selectedMax : maxStartValue);
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
    }

    private void select(float low, float high) {
        selectedMin = clamp(low, minValue, maxValue);
        selectedMax = clamp(high, selectedMin, maxValue);
        invalidate();
        if (listener != null) {
            listener.valueChanged(selectedMin, selectedMax);
        }
    }

    @Override
    protected void onTouchValue(float value, boolean down) {
        if (down) {
            float toMin = Math.abs(value - selectedMin);
            float toMax = Math.abs(value - selectedMax);
            movingMax = toMax < toMin || (toMax == toMin && value > selectedMax);
        }
        if (movingMax) {
            select(selectedMin, Math.max(value, selectedMin));
        } else {
            select(Math.min(value, selectedMax), selectedMax);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawSelection(canvas, selectedMin, selectedMax, true);
    }

    public interface OnRangeSeekbarChangeListener {
        void valueChanged(Number minValue, Number maxValue);
    }
}
