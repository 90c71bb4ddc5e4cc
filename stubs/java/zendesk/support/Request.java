/* Stand-in for zendesk.support.Request (the Zendesk Support SDK, not served here): a filed ticket. */
package zendesk.support;

import java.util.List;

public class Request {

    private final String id;
    private final Long ticketFormId;
    private final String subject;
    private final String description;
    private final List<String> tags;

    Request(String id, Long ticketFormId, String subject, String description, List<String> tags) {
        this.id = id;
        this.ticketFormId = ticketFormId;
        this.subject = subject;
        this.description = description;
        this.tags = tags;
    }

    public String getId() {
        return id;
    }

    public Long getTicketFormId() {
        return ticketFormId;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }
}
