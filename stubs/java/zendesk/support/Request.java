/* Stand-in for zendesk.support.Request (the Zendesk Support SDK, not served here): a filed ticket. */
package zendesk.support;

/**
 * Only the id is here.
 */
public class Request {

    private final String id;

    Request(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
