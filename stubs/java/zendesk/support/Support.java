/*
 * Stand-in for zendesk.support.Support (the Zendesk Support SDK, not served here): gives the request
 * provider once it is initialised with an initialised Zendesk, and null before, as the SDK does.
 */
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (zendesk.isInitialized()) {
            providerStore = new ProviderStore();
        }
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
