// Stand-in for the Zendesk support SDK (zendesk.support.Request), not the real library: a filed
// request as the stand-in's RequestProvider keeps it.
package zendesk.support;

public class Request {
    private final String id;
    private final String subject;
    private final String description;

    Request(String id, CreateRequest request) {
        this.id = id;
        this.subject = request.getSubject();
        this.description = request.getDescription();
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }
}
