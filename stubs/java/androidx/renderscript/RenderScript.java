// Stand-in for RenderScript's support mode (androidx.renderscript), not the real library: it comes
// with the Android build tools, which no registry here serves, and Google has retired it. This
// stand-in runs its scripts in plain Java on the calling thread; a context holds nothing.
package androidx.renderscript;

import android.content.Context;

public class RenderScript {
    private RenderScript() {
    }

    public static RenderScript create(Context context) {
        return new RenderScript();
    }

    public void destroy() {
    }
}
