/*
 * Merges callback results into a shared attribution map, sends the map as JSON under the key
 * "deeplinkAttribution" to a static helper, then hands the map onward; on failure it sends the
 * unmerged map and forwards the message to the registered listener.
 */
package com.appsflyer;

import android.content.Context;

import com.appsflyer.internal.aa;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

final class AppsFlyerLibCore$9 implements aa.a_2
{
    private Map attributionParams;
    /**
     * Held weakly, so the JSON step is skipped once the context is cleared.
     */
    private WeakReference contextRef;

    AppsFlyerLibCore$9(final Map attributionParams, final WeakReference contextRef) {
        this.attributionParams = attributionParams;
        this.contextRef = contextRef;
    }
    
    @Override
    public final void ɩ(final Map<String, String> map) {
        // Mutates the shared map in place; incoming keys overwrite existing ones.
        for (final String key : map.keySet()) {
            this.attributionParams.put(key, map.get(key));
        }
        this.sendDeepLinkAttribution(this.attributionParams);
        AppsFlyerLibCore.access$46700(this.attributionParams);
    }
    
    @Override
    public final void ı(final String str) {
        // With no listener registered, failure does nothing, not even the JSON step.
        if (AppsFlyerLibCore.г != null) {
            this.sendDeepLinkAttribution(this.attributionParams);
            AFLogger.afDebugLog("Calling onAttributionFailure with:\n" + str);
            AppsFlyerLibCore.г.onAttributionFailure(str);
        }
    }
    
    private void sendDeepLinkAttribution(final Map<String, String> map) {
        if (this.contextRef.get() != null) {
            final String string = new JSONObject(map).toString();
            AppsFlyerLibCore.access$47900((Context) this.contextRef.get(), "deeplinkAttribution", string);
        }
    }
}
