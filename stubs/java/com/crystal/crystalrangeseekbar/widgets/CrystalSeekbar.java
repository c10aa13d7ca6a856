// Stand-in for the crystalrangeseekbar library (com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar),
// not the real one: no registry here serves it. A seek bar with one value in its range; the value
// follows touches and apply(), and the listener hears it when set and on every change.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

public class CrystalSeekbar extends SeekbarView {
    private float value;
    private float minStartValue = Float.NaN;
    private OnSeekbarChangeListener listener;

    public CrystalSeekbar(Context context) {
        this(context, null);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CrystalSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        value = minValue;
    }

    /** The value that the next apply() selects. */
    public CrystalSeekbar setMinStartValue(float value) {
        minStartValue = value;
        return this;
    }

    public void apply() {
        setValue(Float.isNaN(minStartValue) ? value : minStartValue);
    }

    public void setOnSeekbarChangeListener(OnSeekbarChangeListener listener) {
        this.listener = listener;
        if (listener != null) {
            listener.valueChanged(value);
        }
    }

    private void setValue(float newValue) {
        value = clamp(newValue, minValue, maxValue);
        invalidate();
        if (listener != null) {
            listener.valueChanged(value);
        }
    }

    @Override
    protected void onTouchValue(float touched, boolean down) {
        setValue(touched);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawSelection(canvas, minValue, value, false);
    }

    public interface OnSeekbarChangeListener {
        void valueChanged(Number value);
    }
}
