/*
 * Declares Retrofit endpoints for the product list and purchase verification, each in a Call form
 * and an RxJava Single form that hit the same path.
 */
package net.cyritia.de.app.billing;

import io.reactivex.Single;

import net.cyritia.de.app.networking.model.BaseModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProductService {

    // @Query("param") are appended to the URL as key value pairs.
    @GET("secure/subscription/google/products")
    Call<Products> getProducts(@Query("packageName") String packageName);

    /**
     * Same request as getProducts, emitted once as a Single.
     */
    @GET("secure/subscription/google/products")
    Single<Products> getProductsRx(@Query("packageName") String packageName);

    /**
     * FormUrlEncoded sends the three fields as a form body; Retrofit omits a field whose argument
     * is null, so a null priceAmountMicros is simply left out.
     */
    @FormUrlEncoded
    @POST("secure/subscription/google/verify")
    Call<BaseModel> verifyProducts(@Field("receipt") String receipt,
                                   @Field("priceAmountMicros") Long priceAmountMicros,
                                   @Field("priceCurrencyCode") String priceCurrencyCode
    );

    @FormUrlEncoded
    @POST("secure/subscription/google/verify")
    Single<BaseModel> verifyProductsRx(@Field("receipt") String receipt,
                                       @Field("priceAmountMicros") Long priceAmountMicros,
                                       @Field("priceCurrencyCode") String priceCurrencyCode
    );
}
