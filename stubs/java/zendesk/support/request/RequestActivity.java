// Stand-in for the Zendesk support SDK's contact screen (zendesk.support.request.RequestActivity),
// not the real library: a message field and a send button that file the message through the
// stand-in's RequestProvider, which keeps it in memory.
package zendesk.support.request;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.Support;

public class RequestActivity extends Activity {

    public static RequestConfiguration.Builder builder() {
        return new RequestConfiguration.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Contact us");
        EditText message = new EditText(this);
        message.setHint("How can we help?");
        message.setMinLines(4);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> send(message.getText().toString()));

        setContentView(column(this, message, send));
    }

    /** The stand-in screens' layout: the views one under the other, 16dp in from the edges. */
    public static LinearLayout column(Context context, View... views) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        for (View view : views) {
            layout.addView(view);
        }
        return layout;
    }

    private void send(String message) {
        if (message.trim().isEmpty()) {
            return;
        }
        ProviderStore store = Support.INSTANCE.provider();
        if (store == null) {
            Toast.makeText(this, "Support is not initialised", Toast.LENGTH_SHORT).show();
            return;
        }
        RequestConfiguration config = RequestConfiguration.from(getIntent());
        store.requestProvider().createRequest(config.newRequest(message), new ZendeskCallback<Request>() {
            @Override
            public void onSuccess(Request result) {
                Toast.makeText(RequestActivity.this, "Request " + result.getId() + " created", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                Toast.makeText(RequestActivity.this, errorResponse.getReason(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
