// Stand-in for the Zendesk support SDK's help center (zendesk.support.guide.HelpCenterActivity),
// not the real library: there are no articles without the support desk, so it says so and offers
// the contact screen with the configuration it was given.
package zendesk.support.guide;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import zendesk.support.request.RequestActivity;
import zendesk.support.request.RequestConfiguration;

public class HelpCenterActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Help");
        TextView empty = new TextView(this);
        empty.setText("No help articles are available.");
        Button contact = new Button(this);
        contact.setText("Contact us");
        RequestConfiguration config = RequestConfiguration.from(getIntent());
        contact.setOnClickListener(v -> startActivity(config.intent(this, RequestActivity.class)));

        setContentView(RequestActivity.column(this, empty, contact));
    }

    public static class Builder {
        public void show(Context context, RequestConfiguration config) {
            context.startActivity(config.intent(context, HelpCenterActivity.class));
        }
    }
}
