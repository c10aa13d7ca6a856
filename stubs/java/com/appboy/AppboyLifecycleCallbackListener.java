// Stand-in for the old Appboy name of the Braze SDK (com.appboy.AppboyLifecycleCallbackListener),
// not the real library: the served Braze 25 has only com.braze.*. An alias of
// BrazeActivityLifecycleCallbackListener that blocks no activity.
package com.appboy;

import com.braze.BrazeActivityLifecycleCallbackListener;

import java.util.Collections;

public class AppboyLifecycleCallbackListener extends BrazeActivityLifecycleCallbackListener {
    public AppboyLifecycleCallbackListener(boolean sessionHandlingEnabled, boolean registerInAppMessageManager) {
        super(sessionHandlingEnabled, registerInAppMessageManager, Collections.emptySet(), Collections.emptySet());
    }
}
