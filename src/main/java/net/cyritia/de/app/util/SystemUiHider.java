/*
 * Abstract controller for an activity's system UI. getInstance always returns a
 * SystemUiHiderHoneycomb, and subclasses supply setup, isVisible, hide and show. toggle picks hide
 * or show from the current isVisible result. Subclasses report changes through
 * onVisibilityChangeListener, which starts as a no-op and is never null, so they can call it
 * without a check.
 */
package net.cyritia.de.app.util;

import android.app.Activity;
import android.view.View;

/**
 * Shows and hides the system UI (status and navigation bars) of an activity. flags: 2 asks for
 * fullscreen, 6 also hides the navigation bar.
 */
public abstract class SystemUiHider {

    protected final Activity activity;
    protected final View view;
    protected final int flags;
    protected OnVisibilityChangeListener onVisibilityChangeListener = visible -> { };

    protected SystemUiHider(Activity activity, View anchorView, int flags) {
        this.activity = activity;
        this.view = anchorView;
        this.flags = flags;
    }

    public static SystemUiHider getInstance(Activity activity, View anchorView, int flags) {
        return new SystemUiHiderHoneycomb(activity, anchorView, flags);
    }

    public abstract void setup();

    public abstract boolean isVisible();

    public abstract void hide();

    public abstract void show();

    public void toggle() {
        if (isVisible()) {
            hide();
        } else {
            show();
        }
    }

    public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        // A null listener is replaced by a no-op, so the field stays non-null.
        this.onVisibilityChangeListener = listener != null ? listener : visible -> { };
    }

    public interface OnVisibilityChangeListener {
        void onVisibilityChange(boolean visible);
    }
}
