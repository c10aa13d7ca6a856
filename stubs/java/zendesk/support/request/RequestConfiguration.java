// Stand-in for the Zendesk support SDK (the request screen's configuration), not the real library:
// what a request filed from the stand-in's screens carries besides the user's message.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import zendesk.support.CreateRequest;
import zendesk.support.CustomField;

public class RequestConfiguration implements Serializable {
    private static final String EXTRA = "zendesk.support.request.CONFIGURATION";

    private final ArrayList<String> tags;
    private final String subject;
    private final Long ticketFormId;
    private final ArrayList<CustomField> customFields;

    RequestConfiguration(Builder builder) {
        tags = new ArrayList<>(builder.tags);
        subject = builder.subject;
        ticketFormId = builder.ticketFormId;
        customFields = new ArrayList<>(builder.customFields);
    }

    /** The intent that starts the given screen with this configuration. */
    public Intent intent(Context context, Class<? extends Activity> screen) {
        Intent intent = new Intent(context, screen).putExtra(EXTRA, this);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** The configuration a screen was started with, or an empty one. */
    public static RequestConfiguration from(Intent intent) {
        Serializable config = intent.getSerializableExtra(EXTRA);
        return config instanceof RequestConfiguration ? (RequestConfiguration) config : new Builder().config();
    }

    CreateRequest newRequest(String description) {
        CreateRequest request = new CreateRequest();
        request.setSubject(subject);
        request.setDescription(description);
        request.setTags(tags);
        request.setTicketFormId(ticketFormId);
        request.setCustomFields(customFields);
        return request;
    }

    public static class Builder {
        private List<String> tags = new ArrayList<>();
        private String subject;
        private Long ticketFormId;
        private List<CustomField> customFields = new ArrayList<>();

        public Builder withTags(List<String> tags) {
            this.tags = tags;
            return this;
        }

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withTicketForm(long ticketFormId, List<CustomField> customFields) {
            this.ticketFormId = ticketFormId;
            this.customFields = customFields;
            return this;
        }

        public RequestConfiguration config() {
            return new RequestConfiguration(this);
        }

        public void show(Context context) {
            context.startActivity(config().intent(context, RequestActivity.class));
        }
    }
}
