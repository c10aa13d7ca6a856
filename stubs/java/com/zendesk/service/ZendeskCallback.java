// Stand-in for the Zendesk SDK's callbacks (com.zendesk.service.ZendeskCallback), not the real
// library.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
