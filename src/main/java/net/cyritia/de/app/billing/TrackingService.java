/*
 * Posts an event name as a query parameter, completing without a body.
 */
package net.cyritia.de.app.billing;

import io.reactivex.Completable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TrackingService {

    @POST("secure/tracking/events")
    Completable trackEvent(@Query("event") String eventName);
}
