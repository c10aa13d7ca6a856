// Stand-in for the old Appboy name of the Braze SDK (com.appboy.models.outgoing.AppboyProperties),
// not the real library: the served Braze 25 has only com.braze.*, whose BrazeProperties is final,
// so this wraps one and hands it over when an event is logged.
package com.appboy.models.outgoing;

import com.braze.models.outgoing.BrazeProperties;

public final class AppboyProperties {
    private final BrazeProperties properties = new BrazeProperties();

    public AppboyProperties addProperty(String key, Object value) {
        properties.addProperty(key, value);
        return this;
    }

    public BrazeProperties toBrazeProperties() {
        return properties;
    }
}
