// Stand-in for the Zendesk support SDK (zendesk.support.Support), not the real library: no registry
// here serves it. Once initialised with an initialised Zendesk it hands out a request provider that
// keeps requests in memory; nothing reaches a support desk.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (zendesk.isInitialized() && providerStore == null) {
            providerStore = new ProviderStore(zendesk);
        }
    }

    /** Null until init has run with an initialised Zendesk. */
    public ProviderStore provider() {
        return providerStore;
    }
}
