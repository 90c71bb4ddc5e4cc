/*
 * Stand-in for zendesk.support.RequestProvider (the Zendesk Support SDK, not served here). There is no
 * Zendesk service to reach from here, so creating a ticket reports an error to the callback.
 */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;

public class RequestProvider {

    RequestProvider() {
    }

    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        if (callback != null) {
            callback.onError(() -> "The Zendesk service cannot be reached");
        }
    }
}
