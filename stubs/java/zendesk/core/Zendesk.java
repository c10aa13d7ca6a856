// Stand-in for the Zendesk SDK's core (zendesk.core.Zendesk), not the real library: no registry
// here serves it. It only notes that it was initialised and keeps the identity that the app hands
// it; it talks to no support desk.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private boolean initialized;
    private Identity identity;

    public void init(Context context, String url, String appId, String clientId) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
