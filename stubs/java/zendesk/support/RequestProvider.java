/*
 * Stand-in for zendesk.support.RequestProvider (the Zendesk Support SDK, not served here). Nothing is sent
 * anywhere: each new ticket (form, subject, description, tags) is kept in memory and the callback gets the
 * created request.
 */
package zendesk.support;

import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.List;

public class RequestProvider {

    private static final List<CreateRequest> createdRequests = new ArrayList<>();

    RequestProvider() {
    }

    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        Request created;
        synchronized (createdRequests) {
            createdRequests.add(request);
            // Ids count 1, 2, 3 over all providers because the list is static, whereas the SDK's
            // come from the Zendesk service.
            created = new Request(String.valueOf(createdRequests.size()));
        }
        if (callback != null) {
            callback.onSuccess(created);
        }
    }

    /** The tickets created so far, as they were given, oldest first. */
    public static List<CreateRequest> getCreatedRequests() {
        synchronized (createdRequests) {
            return new ArrayList<>(createdRequests);
        }
    }
}
