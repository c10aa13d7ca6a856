package net.cyritia.de.app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

/**
 * A {@link SystemUiHiderBase} based on the system UI visibility flags.
 */
public class SystemUiHiderHoneycomb extends SystemUiHiderBase {

    private boolean visible = true;

    /**
     * Reads testFlags and showFlags when the callback fires, so it sees their field values and the
     * constructor's additions even though it is declared first.
     */
    private final View.OnSystemUiVisibilityChangeListener systemUiVisibilityChangeListener = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int vis) {
            // Any of the tested flags set means the system UI is hidden;
            // otherwise restore the visible state.
            if ((vis & testFlags) != 0) {
                // Before Jelly Bean the visibility flags cannot hide the action bar or status bar,
                // so both are hidden by hand.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    activity.getActionBar().hide();
                    activity.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_FULLSCREEN,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                onVisibilityChangeListener.onVisibilityChange(false);

                // isVisible() reports this field, so it changes only when the system reports a
                // change, not when hide() or show() is called.
                visible = false;
            } else {
                // Re-applies the show flags so the requested layout flags stay set after the
                // system UI returns.
                view.setSystemUiVisibility(showFlags);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    activity.getActionBar().show();
                    // A zero value with the fullscreen mask clears that window flag.
                    activity.getWindow().setFlags(
                            0,
                            WindowManager.LayoutParams.FLAG_FULLSCREEN);
                }
                onVisibilityChangeListener.onVisibilityChange(true);

                visible = true;
            }
        }
    };

    private int showFlags = View.SYSTEM_UI_FLAG_VISIBLE;
    private int hideFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;
    private int testFlags = View.SYSTEM_UI_FLAG_LOW_PROFILE;

    protected SystemUiHiderHoneycomb(Activity activity, View anchorView, int flags) {
        super(activity, anchorView, flags);

        if ((this.flags & 2) != 0) {
            // If the client requested fullscreen, add flags relevant to hiding
            // the status bar. Note that some of these constants are new as of
            // API 16 (Jelly Bean). It is safe to use them, as they are inlined
            // at compile-time and do nothing on pre-Jelly Bean devices.
            showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            hideFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if ((this.flags & 6) != 0) {
            // If the client requested hiding navigation, add relevant flags.
            showFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            hideFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            // Hidden navigation also counts as hidden, so either tested flag in a callback reports
            // the UI as hidden.
            testFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
    }

    @Override
    public void setup() {
        view.setOnSystemUiVisibilityChangeListener(systemUiVisibilityChangeListener);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void hide() {
        // Only requests the change; the listener registered in setup() updates the state once the
        // system applies it.
        view.setSystemUiVisibility(hideFlags);
    }

    @Override
    public void show() {
        view.setSystemUiVisibility(showFlags);
    }
}
