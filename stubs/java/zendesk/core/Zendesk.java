/*
 * Stand-in for zendesk.core.Zendesk (the Zendesk Support SDK, not served here): holds the account the app
 * names and the user's identity. There is no Zendesk service to reach from here.
 */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private String zendeskUrl;
    private Identity identity;

    /**
     * Only the URL is kept, whereas the SDK uses all three.
     */
    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
    }

    public boolean isInitialized() {
        return zendeskUrl != null;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }
}
