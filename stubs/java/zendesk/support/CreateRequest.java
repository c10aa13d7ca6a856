// Stand-in for the Zendesk support SDK (zendesk.support.CreateRequest), not the real library: the
// fields of a request to file.
package zendesk.support;

import java.util.List;

public class CreateRequest {
    private String subject;
    private String description;
    private List<String> tags;
    private Long ticketFormId;
    private List<CustomField> customFields;

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public Long getTicketFormId() {
        return ticketFormId;
    }

    public void setTicketFormId(Long ticketFormId) {
        this.ticketFormId = ticketFormId;
    }

    public void setCustomFields(List<CustomField> customFields) {
        this.customFields = customFields;
    }
}
