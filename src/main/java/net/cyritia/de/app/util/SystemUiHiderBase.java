package net.cyritia.de.app.util;

import android.app.Activity;
import android.view.View;

/**
 * The base the system UI hiders build on.
 */
public abstract class SystemUiHiderBase extends SystemUiHider {

    protected SystemUiHiderBase(Activity activity, View anchorView, int flags) {
        super(activity, anchorView, flags);
    }
}
