/*
 * Sets this header's elevation from the given area above it, on API 21 and up.
 */
package net.cyritia.de.app.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatingHeader extends FrameLayout {

    private static final int DIVIDER_VALUE = 8;

    /*
     * min(height / 8, value) / (height / 8) = normalized
     * normalized * 6 = our desired elevation in DP
     * elevation in DP * screenDensity = elevation in pixels
     */
    private static final int MULTIPLIER_VALUE = 6;

    public FloatingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void updateElevation(int areaAboveHeader) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A zero height would make the divisor zero, so the elevation stays unchanged until
            // layout.
            if (getHeight() <= 0) {
                return;
            }
            // The area is capped at one eighth of the height, normalized to at most 1, and scaled
            // to at most 6dp in pixels: height 400 gives 50, so an area of 25 at density 2 gives
            // 25 / 50 * 6 * 2 = 6px.
            float value = Math.min((float) getHeight() / DIVIDER_VALUE, areaAboveHeader) / ((float) getHeight() / DIVIDER_VALUE) * MULTIPLIER_VALUE * getResources().getDisplayMetrics().density;
            setElevation(value);
        }
    }
}
