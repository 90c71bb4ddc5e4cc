/* Stand-in for zendesk.support.ProviderStore (the Zendesk Support SDK, not served here). */
package zendesk.support;

/**
 * This gives the request provider only.
 */
public class ProviderStore {

    private final RequestProvider requestProvider = new RequestProvider();

    ProviderStore() {
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
