// Stand-in for Segment's AppsFlyer integration (com.segment.analytics.android.integrations.appsflyer),
// not the real library: no registry here serves it. A plain bridge that Segment creates when its
// project settings name "AppsFlyer": tracked events and the identified user go on to the served
// AppsFlyer SDK; attribution and the SDK's own start are left to the app.
package com.segment.analytics.android.integrations.appsflyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.TrackPayload;

public class AppsflyerIntegration extends Integration<AppsFlyerLib> {
    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new AppsflyerIntegration(analytics.getApplication());
        }

        @Override
        public String key() {
            return "AppsFlyer";
        }
    };

    private final Context context;

    private AppsflyerIntegration(Context context) {
        this.context = context;
    }

    @Override
    public void identify(IdentifyPayload identify) {
        AppsFlyerLib.getInstance().setCustomerUserId(identify.userId());
    }

    @Override
    public void track(TrackPayload track) {
        AppsFlyerLib.getInstance().logEvent(context, track.event(), track.properties());
    }

    @Override
    public AppsFlyerLib getUnderlyingInstance() {
        return AppsFlyerLib.getInstance();
    }
}
