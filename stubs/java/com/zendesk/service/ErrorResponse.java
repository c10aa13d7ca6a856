// Stand-in for the Zendesk SDK's service errors (com.zendesk.service.ErrorResponse), not the real
// library: why the stand-in refused a call.
package com.zendesk.service;

public class ErrorResponse {
    private final String reason;

    public ErrorResponse(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public String getResponseBody() {
        return reason;
    }
}
