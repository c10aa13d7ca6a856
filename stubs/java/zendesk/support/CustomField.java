// Stand-in for the Zendesk support SDK (zendesk.support.CustomField), not the real library: the
// value of one field of a ticket form.
package zendesk.support;

import java.io.Serializable;

public class CustomField implements Serializable {
    private final Long id;
    private final String value;

    public CustomField(Long id, String value) {
        this.id = id;
        this.value = value;
    }
}
