/* Stand-in for zendesk.support.CreateRequest (the Zendesk Support SDK, not served here): a new ticket. */
package zendesk.support;

import java.util.List;

/**
 * This holds only the form, subject, description and tags; the SDK's also carries custom fields
 * and attachments.
 */
public class CreateRequest {

    private Long ticketFormId;
    private String subject;
    private String description;
    private List<String> tags;

    public void setTicketFormId(Long ticketFormId) {
        this.ticketFormId = ticketFormId;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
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
