// Stand-in for the Zendesk support SDK's ticket list (zendesk.support.requestlist.RequestListActivity),
// not the real library: lists the requests that the stand-in's RequestProvider holds in memory,
// with a button to file a new one with the configuration it was given.
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

import zendesk.support.ProviderStore;
import zendesk.support.Request;
import zendesk.support.Support;
import zendesk.support.request.RequestActivity;
import zendesk.support.request.RequestConfiguration;

public class RequestListActivity extends Activity {
    private ArrayAdapter<String> adapter;

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("My tickets");
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        Button add = new Button(this);
        add.setText("New request");
        RequestConfiguration config = RequestConfiguration.from(getIntent());
        add.setOnClickListener(v -> startActivity(config.intent(this, RequestActivity.class)));

        list.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(RequestActivity.column(this, add, list));
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.clear();
        ProviderStore store = Support.INSTANCE.provider();
        if (store == null) {
            return;
        }
        store.requestProvider().getAllRequests(new ZendeskCallback<List<Request>>() {
            @Override
            public void onSuccess(List<Request> requests) {
                for (Request request : requests) {
                    adapter.add(request.getSubject() + "\n" + request.getDescription());
                }
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
            }
        });
    }

    public static class Builder {
        public void show(Context context, RequestConfiguration config) {
            context.startActivity(config.intent(context, RequestListActivity.class));
        }
    }
}
