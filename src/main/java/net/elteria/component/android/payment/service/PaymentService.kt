/*
 * A Retrofit interface for the billing backend, where each call returns an RxJava Single or
 * Completable that runs the HTTP request when subscribed. Purchase verification, subscription
 * lookup, plans and reopen use the Google Play billing paths.
 */
package net.elteria.component.android.payment.service

import io.reactivex.Completable
import io.reactivex.Single

import net.elteria.component.android.payment.model.Plan
import net.elteria.component.android.payment.model.PurchaseToVerify
import net.elteria.component.android.payment.model.Subscription
import net.elteria.component.android.payment.model.VerifiedPurchase

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PaymentService {

    @POST("/api/billing/googleplay/subscription")
    fun verifyPurchase(
        @Body
        purchase: PurchaseToVerify
    ): Single<VerifiedPurchase>

    @GET("/api/billing/googleplay/subscription")
    fun subscription(): Single<Subscription>

    @GET("/api/billing/plans/googleplay")
    fun plans(): Single<List<Plan>>

    /**
     * Gson sends the map entries as a JSON object, and the reply is the updated subscription.
     */
    @POST("/api/billing/googleplay/reopen")
    fun reopenSubscription(
        @Body
        mapWithSubscriptionId: Map<String, String>
    ): Single<Subscription>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @POST("billing/crm/emails/terms-and-conditions")
    fun sendTocEmail(): Completable
}
