package net.cyritia.de.app.view.seekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Seek bar with a dot for each item of its adapter, the stops at progress 0, 1, 2, ... A progress
 * past the last stop (the callers set max to the number of items) counts as the last stop, and when
 * the user lets go the thumb settles on it before the listener hears of the release.
 */
public class ComboSeekBar extends AppCompatSeekBar {

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> items = new ArrayList<>();
    private OnSeekBarChangeListener listener;

    public ComboSeekBar(final Context context) {
        this(context, null);
    }

    public ComboSeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                setProgress(stopOf(getProgress()));
                if (listener != null) {
                    listener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    /** The stops, one per item; the items' texts aren't shown. */
    public void setAdapter(final List<String> items) {
        this.items.clear();
        this.items.addAll(items);
        invalidate();
    }

    /** Colour of the track, the thumb and the dots. */
    public void setColor(final int color) {
        dotPaint.setColor(color);
        setProgressTintList(ColorStateList.valueOf(color));
        setThumbTintList(ColorStateList.valueOf(color));
    }

    /** Moves the thumb onto the stop at position. */
    public void setSelection(final int position) {
        setProgress(stopOf(position));
    }

    @Override
    public void setOnSeekBarChangeListener(final OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    private int stopOf(final int progress) {
        return Math.max(0, Math.min(progress, items.size() - 1));
    }

    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (getMax() <= 0) {
            return;
        }
        final float track = getWidth() - getPaddingLeft() - getPaddingRight();
        final float y = getHeight() / 2f;
        final float radius = getResources().getDisplayMetrics().density * 3;
        for (int i = 0; i < items.size(); i++) {
            canvas.drawCircle(getPaddingLeft() + track * i / getMax(), y, radius, dotPaint);
        }
    }
}
