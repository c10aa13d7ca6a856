// Stand-in for Segment's Braze (Appboy) integration (com.segment.analytics.android.integrations.appboy),
// not the real library: no registry here serves it. A plain bridge that Segment creates when its
// project settings name "Appboy": tracked events and the identified user go on to the served Braze
// SDK; purchases, user attributes and in-app messages are left out.
package com.segment.analytics.android.integrations.appboy;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.segment.analytics.Analytics;
import com.segment.analytics.ValueMap;
import com.segment.analytics.integrations.IdentifyPayload;
import com.segment.analytics.integrations.Integration;
import com.segment.analytics.integrations.TrackPayload;

public class AppboyIntegration extends Integration<Braze> {
    public static final Factory FACTORY = new Factory() {
        @Override
        public Integration<?> create(ValueMap settings, Analytics analytics) {
            return new AppboyIntegration(Braze.getInstance(analytics.getApplication()));
        }

        @Override
        public String key() {
            return "Appboy";
        }
    };

    private final Braze braze;

    private AppboyIntegration(Braze braze) {
        this.braze = braze;
    }

    @Override
    public void identify(IdentifyPayload identify) {
        if (identify.userId() != null) {
            braze.changeUser(identify.userId());
        }
    }

    @Override
    public void track(TrackPayload track) {
        braze.logCustomEvent(track.event(), new BrazeProperties(track.properties().toJsonObject()));
    }

    @Override
    public Braze getUnderlyingInstance() {
        return braze;
    }
}
