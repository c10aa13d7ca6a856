// Stand-in for the Zendesk support SDK (zendesk.support.ProviderStore), not the real library.
package zendesk.support;

import zendesk.core.Zendesk;

public class ProviderStore {
    private final RequestProvider requestProvider;

    ProviderStore(Zendesk zendesk) {
        requestProvider = new RequestProvider(zendesk);
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
