// Stand-in for the Zendesk support SDK (zendesk.support.RequestProvider), not the real library: a
// request is kept in memory for this run and reported to the callback as created; it is sent
// nowhere. Without an identity on Zendesk the request is refused, as no user could file it.
package zendesk.support;

import com.zendesk.logger.Logger;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

import zendesk.core.Zendesk;

public class RequestProvider {
    private final Zendesk zendesk;
    private final List<Request> requests = new ArrayList<>();

    RequestProvider(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
        if (zendesk.getIdentity() == null) {
            callback.onError(new ErrorResponse("No identity is set"));
            return;
        }
        Request request;
        synchronized (requests) {
            request = new Request(String.valueOf(requests.size() + 1), createRequest);
            requests.add(request);
        }
        Logger.d("RequestProvider", "Request " + request.getId() + " kept in memory");
        callback.onSuccess(request);
    }

    public void getAllRequests(ZendeskCallback<List<Request>> callback) {
        synchronized (requests) {
            callback.onSuccess(new ArrayList<>(requests));
        }
    }
}
