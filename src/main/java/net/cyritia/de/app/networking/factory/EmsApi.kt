/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, where each method maps
 * one request and its parameter annotations place values into the URL path, query string, form
 * body, headers or JSON body. Many endpoints appear several times with different return types, so
 * the same request can be consumed as a Call, an RxJava stream, LiveData of ApiResponse or a
 * suspend function. Retrofit builds the implementation at runtime. Every return type other than
 * Call and suspend needs a matching call adapter factory on the Retrofit instance that creates it.
 * Relative paths resolve against that instance's base URL.
 */
package net.cyritia.de.app.networking.factory

import androidx.lifecycle.LiveData

import com.google.gson.JsonElement

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import net.cyritia.de.app.billing.Products
import net.cyritia.de.app.mvp.likes.model.Likes
import net.cyritia.de.app.mvp.login.model.LoginModel
import net.cyritia.de.app.mvp.login.model.LoginRequest
import net.cyritia.de.app.mvp.login.model.SetupListModel
import net.cyritia.de.app.mvp.matches.Matches
import net.cyritia.de.app.mvp.membership.model.Membership
import net.cyritia.de.app.mvp.navigation.model.Dashboard
import net.cyritia.de.app.mvp.opensearch.model.SearchFilters
import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.mvp.profile.model.UserLikedPhotos
import net.cyritia.de.app.mvp.profile.model.UserLikedTexts
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse
import net.cyritia.de.app.mvp.psytest.model.ResetResponse
import net.cyritia.de.app.mvp.psytest.model.country.Cities
import net.cyritia.de.app.mvp.psytest.model.country.CitiesNonZip
import net.cyritia.de.app.mvp.psytest.model.country.District
import net.cyritia.de.app.mvp.psytest.model.country.PsyCountryResponse
import net.cyritia.de.app.mvp.psytest.model.country.Region
import net.cyritia.de.app.mvp.psytest.model.country.State
import net.cyritia.de.app.mvp.registration.model.RegisterRequestModel
import net.cyritia.de.app.mvp.registration.model.RegisterResponseModel
import net.cyritia.de.app.mvp.searchsettings.model.SearchAttributes
import net.cyritia.de.app.mvp.visitors.service.Visitors
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.networking.interceptors.JwtRequest
import net.cyritia.de.app.networking.model.BaseModel
import net.cyritia.de.app.networking.model.RegisterModel
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.features.instantchat.model.MessageSource
import net.cyritia.de.features.instantchat.model.SentMessage
import net.cyritia.de.features.kismet.model.KismetSource
import net.elteria.component.android.chat.inbox.model.InboxListModel
import net.elteria.component.android.network.calladapters.ApiResponse

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit parses each method's annotations when that method is first invoked, so a malformed
 * declaration fails at its first call rather than at compile time.
 */
interface EmsApi {

    /**
     * The relation id goes into the path and o and c into the query, and a null forceReload drops
     * that parameter, so id 42, offset 0, count 20 and null yield
     * secure/message/interactions/42/?o=0&c=20.
     */
    @GET("secure/message/interactions/{relationId}/")
    fun getMessages(@Path("relationId") id : Long,
                    @Query("o") offset : Int,
                    @Query("c") count : Int,
                    @Query("forceReload") forceReload : Boolean?): LiveData<ApiResponse<MessageSource>>

    /**
     * These Kotlin overloads coexist because Retrofit reads each method's own annotations, not its
     * name; this one adds ii between c and forceReload.
     */
    @GET("secure/message/interactions/{relationId}/")
    fun getMessages(@Path("relationId") id : Long,
                    @Query("o") offset : Int,
                    @Query("c") count : Int,
                    @Query("ii") interactionId : Long,
                    @Query("forceReload") forceReload : Boolean?): LiveData<ApiResponse<MessageSource>>

    /**
     * Unlike the overload above, this one never sends forceReload.
     */
    @GET("secure/message/interactions/{relationId}/")
    fun getMessages(@Path("relationId") id : Long,
                    @Query("o") offset : Int,
                    @Query("c") count : Int,
                    @Query("ii") interactionId : Long): LiveData<ApiResponse<MessageSource>>

    @GET("secure/message/interactions/{relationId}/")
    fun getMessages(@Path("relationId") id: Long,
                    @Query("o") offset: Int,
                    @Query("c") count: Int): LiveData<ApiResponse<MessageSource>>

    /**
     * Returns a one-shot Call that can be executed or enqueued once, so a retry must clone it
     * first.
     */
    @GET("secure/message/interactions/{relationId}/")
    fun getMessagesCall(@Path("relationId") id: Long,
                        @Query("o") offset: Int,
                        @Query("c") limit: Int,
                        @Query("forceReload") refresh: Boolean?): Call<MessageSource>

    /**
     * As a suspend function it returns the parsed body directly and throws HttpException on a
     * non-2xx status, so callers catch exceptions instead of inspecting a response; forceReload is
     * non-null here, so it is always sent.
     */
    @GET("secure/message/interactions/{relationId}/")
    suspend fun fetchMessages(@Path("relationId") id: Long,
                              @Query("o") offset: Int,
                              @Query("c") count: Int,
                              @Query("forceReload") forceReload: Boolean): MessageSource

    /**
     * The JsonElement result keeps the response as a generic JSON tree, so the caller decides how
     * to read its shape.
     */
    @GET("secure/icebreaker")
    fun getIcebreakerQuestions(@Query("source") source: String): Call<JsonElement>

    /**
     * Every argument travels in the query string of this POST, which declares no request body.
     */
    @POST("secure/icebreaker")
    fun sendIcebreakerQuestion(@Query("source") source: String,
                               @Query("recipientId") recipientId: Long,
                               @Query("question") questionName: String): Call<MessageSource>

    /**
     * All three parameters are nullable and Retrofit leaves any null one out of the URL, so
     * passing three nulls requests the bare interactions path.
     */
    @GET("secure/message/interactions")
    fun fetchInteractions(
            @Query("o") offset: Int?,
            @Query("c") count: Int?,
            @Query("forceReload") forceReload: Boolean?): Call<InboxListModel>

    @GET("secure/message/interactions")
    suspend fun coFetchInteractions(
            @Query("o") offset: Int,
            @Query("c") count: Int,
            @Query("forceReload") forceReload: Boolean): InboxListModel

    /**
     * With the RxJava adapter this Flowable emits one parsed body and completes, or signals an
     * error for a non-2xx status or a network failure.
     */
    @GET("secure/dashboard")
    fun getDashboard(): Flowable<Dashboard>

    @FormUrlEncoded
    @POST("secure/account/email/verify")
    fun sendVerificationLink(@Field("email") email: String): Observable<UserModel>

    /**
     * Call<Void> discards the response body, so only the status shows success, and a null newEmail
     * is left out of the form body.
     */
    @FormUrlEncoded
    @POST("secure/account/email/change")
    fun changeEmail(@Field("email") newEmail: String?): Call<Void>

    @GET("secure/myprofile/attributes")
    fun getAttributes(): Call<Attribute>

    @GET("secure/myprofile/attributes")
    fun getNewAttributes(): Flowable<Attribute>

    /**
     * This method, getRelationNewProfile, getRelationProfileLive and fetchUser all request the
     * same URL and differ only in how the result is delivered and whether r may be null.
     */
    @GET("secure/relation/get")
    fun getRelationProfile(@Query("r") relationId: Long?): Call<Profile>

    @GET("secure/relation/get")
    fun getRelationNewProfile(@Query("r") userId: Long): Flowable<Profile>

    @GET("secure/relation/get")
    fun getRelationProfileLive(@Query("r") relationId: Long?): LiveData<ApiResponse<Profile>>

    @GET("secure/relation/get")
    suspend fun fetchUser(@Query("r") relationId: Long): Profile

    /**
     * The advertising id is sent as the X-ExternalAdId header, and the POST carries no declared
     * body.
     */
    @POST("secure/psy/next")
    fun next(@Header("X-ExternalAdId") externalAdvertisingId: String): Call<PsyNextResponse>

    /**
     * The static Content-Type header replaces the RequestBody's own media type, so the body is
     * labelled form-urlencoded and the caller must supply bytes already encoded as key=value
     * pairs.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("secure/psy/next")
    fun sendData(@Body body: RequestBody, @Header("X-ExternalAdId") externalAdId: String): Call<PsyNextResponse>

    @POST("secure/psy/reset")
    fun reset(): Call<ResetResponse>

    @Deprecated(message = "")
    @GET("secure/login")
    fun basicLogin(@Header("Authorization") authorization: String): Call<LoginModel>

    /**
     * IgnoreAuthHeader: true is added as a literal header to every request of this method, and a
     * null loginRequest makes Retrofit throw IllegalArgumentException before anything is sent.
     */
    @Headers("IgnoreAuthHeader: true")
    @POST("login")
    fun login(@Body loginRequest: LoginRequest?, @Header("X-ExternalAdId") externalAdId: String): Call<LoginModel>

    /**
     * This overload adds X-Appdomain, and the Int is sent as its decimal string.
     */
    @Headers("IgnoreAuthHeader: true")
    @POST("login")
    fun login(@Body loginRequest: LoginRequest?, @Header("X-Appdomain") appdomain: Int, @Header("X-ExternalAdId") externalAdId: String): Call<LoginModel>

    /**
     * Annotation order does not matter to Retrofit, and packageName is percent-encoded into the
     * path segment.
     */
    @GET("settings/supportdomains/{packageName}")
    @Headers("IgnoreAuthHeader: true")
    fun getSupprotedPackages(@Path("packageName") packageName: String): Call<SetupListModel>

    @GET("secure/logout")
    fun logout(): Call<Void>

    @Headers("IgnoreAuthHeader: true")
    @POST("register/user")
    fun registerUser(@Body requestModel: RegisterRequestModel, @Header("X-ExternalAdId") externalAdId: String): Call<RegisterResponseModel>

    /**
     * The receipt string is form-encoded into the body, and the Single emits either the parsed
     * BaseModel or one error.
     */
    @FormUrlEncoded
    @POST("secure/subscription/google/verify")
    fun verifyProducts(@Field("receipt") rawData: String): Single<BaseModel>

    @GET("secure/subscription/google/products")
    fun getProducts(@Query("packageName") packageName: String): Single<Products>

    @GET("secure/account/membership")
    fun getMembership(): Call<Membership>
    //Register

    @FormUrlEncoded
    @POST("register")
    fun register(@Query("e") email: String,
                 @Field("p") password: String,
                 @Query("g") gender: String,
                 @Query("s") searchGender: String,
                 @Header("X-ExternalAdId") externalAdId: String): Call<RegisterModel>

    /**
     * The email travels in the query string of this POST, which declares no body.
     */
    @POST("password/reset")
    fun resetPassword(@Query("e") email: String): Call<BaseModel>

    @FormUrlEncoded
    @POST("secure/password/update")
    fun changePassword(@Field("np") newPassword: String, @Field("p") oldPassword: String): Call<BaseModel>

    /**
     * Despite its header-like name, X-Device-Token is sent as a query parameter.
     */
    @GET("secure/registerdevice")
    fun registerDevice(@Query("X-Device-Token") deviceToken: String): Call<BaseModel>

    @GET("secure/unregisterdevice")
    fun unregisterDevice(): Call<BaseModel>

    /**
     * Both the literal Authorization value and the dynamic refresh-token header are sent. The
     * locale is non-null here, while coRefreshToken accepts null and then omits X-Locale.
     */
    @Headers("IgnoreAuthHeader: true", "Authorization: Bearer")
    @POST("secure/refresh-token")
    fun refreshToken(
        @Header("refresh-token") refreshToken: String,
        @Header("X-Locale") locale: String,
        @Body loginRequest: JwtRequest
    ): Call<Jwt>

    @Headers("IgnoreAuthHeader: true", "Authorization: Bearer")
    @POST("secure/refresh-token")
    suspend fun coRefreshToken(
        @Header("refresh-token") refreshToken: String,
        @Header("X-Locale") locale: String?,
        @Body loginRequest: JwtRequest
    ): Jwt

    @GET("secure/popupStatus")
    fun getRating(): Flowable<BaseModel>

    @FormUrlEncoded
    @POST("secure/myprofile/freetext")
    fun setFreetexts(@FieldMap params: Map<String, String>): Call<Profile>

    @FormUrlEncoded
    @POST("secure/myprofile/freetext")
    fun setNewFreetexts(@FieldMap params: Map<String, String>): Flowable<Profile>

    /**
     * The caller builds the RequestBody, including its media type, and the bytes are posted
     * exactly as given.
     */
    @POST("secure/myprofile/property")
    fun setProperties(@Body body: RequestBody): Call<Profile>

    @POST("secure/myprofile/property")
    fun setNewProperties(@Body body: RequestBody): Flowable<Profile>

    @GET("secure/myprofile/small")
    fun getOwnSmallProfile(): Call<Profile>

    /**
     * encoded = true inserts path without percent-encoding, so its slashes survive. A path of
     * "/geo" yields secure/geo/countries, and a null path makes Retrofit throw
     * IllegalArgumentException.
     */
    @GET("secure{path}/countries")
    fun getCountries(@Path(value = "path", encoded = true) path: String?, @Query("l") localeEms: String?): Call<PsyCountryResponse>

    @GET("secure{path}/wgs/details/federalstate")
    fun getState(@Path(value = "path", encoded = true) path: String?, @Query("country") countryName: String?): Call<Array<State>>

    @GET("secure{path}/wgs/details/region")
    fun getRegion(@Path(value = "path", encoded = true) path: String?,
                  @Query("country") countryName: String,
                  @Query("federalstate") federalStateId: String): Call<Array<Region>>

    @GET("secure{path}/wgs/details/district")
    fun getDistrict(@Path(value = "path", encoded = true) path: String?,
                    @Query("country") countryName: String,
                    @Query("federalstate") federalStateId: String?,
                    @Query("region") regionId: String?): Call<Array<District>>

    /**
     * Nullable filters are dropped from the query when null, so callers can stop at any level of
     * the country, federal state, region and district hierarchy.
     */
    @GET("secure{path}/wgs/entries")
    fun getEntries(@Path(value = "path", encoded = true) path: String?,
                   @Query("country") countryName: String,
                   @Query("federalstate") federalStateId: String?,
                   @Query("region") regionId: String?,
                   @Query("district") districtId: String?): Call<Array<CitiesNonZip>>

    /**
     * Unlike the sibling lookups, country, locale and zip use the short keys c, l and z.
     */
    @GET("secure{path}/cities")
    fun getWgS84(@Path(value = "path", encoded = true) path: String?,
                 @Query("c") countryName: String,
                 @Query("l") localeName: String?,
                 @Query("z") zipCode: String): Call<Cities>


    /**
     * Because String is a final type, Kotlin emits no wildcard for these map values, and
     * Flowable<Any> gives callers no typed response.
     */
    @POST("secure/searchprofile/setZip")
    @FormUrlEncoded
    fun setZipCode(@FieldMap answers: Map<String, String>): Flowable<Any>

    @POST("secure/searchprofile/setAge")
    @FormUrlEncoded
    fun setAgeAttributes(@FieldMap answers: Map<String, String>): Flowable<Any>

    @POST("secure/searchprofile/set")
    @FormUrlEncoded
    fun setSearchAttributes(@FieldMap answers: Map<String, @JvmSuppressWildcards Any?>): Flowable<Any>

    @GET("secure/searchprofile/get")
    fun getSearchAttributes(): Flowable<SearchAttributes>

    @GET("secure/likes/byme")
    fun getByMe(@Query("o") offset: Int, @Query("c") count: Int): Flowable<Likes>

    @GET("secure/likes/fromothers")
    fun getFromOthers(@Query("o") offset: Int, @Query("c") count: Int): Flowable<Likes>

    /**
     * Wrapping the map in Response delivers non-2xx statuses as a success carrying the status
     * code, so only network or conversion failures reach onError.
     */
    @GET("resources")
    fun translations(@Query("l") locale: String): Maybe<Response<HashMap<String, String>>>

    /**
     * The SearchFilters object is serialized by the converter as the body of a PUT.
     */
    @PUT("secure/matches/search")
    fun matchesSearch(@Body filters: SearchFilters): Flowable<List<Profile>>

    /**
     * Each map key names one multipart part, and its RequestBody supplies the content and media
     * type; the three upload variants differ only in delivery type.
     */
    @Multipart
    @POST("secure/photo/upload")
    fun uploadNewPhoto(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Flowable<BaseModel>

    @Multipart
    @POST("secure/photo/upload")
    fun uploadPhoto(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): Single<BaseModel>

    @Multipart
    @POST("secure/photo/upload")
    suspend fun coUploadPhoto(@PartMap params: Map<String, @JvmSuppressWildcards RequestBody>): BaseModel

    @FormUrlEncoded
    @POST("secure/photo/delete")
    fun removePhoto(@Field("contentId") contentId: Long?): Call<Profile>

    @FormUrlEncoded
    @POST("secure/photo/delete")
    fun removeNewPhoto(@Field("contentId") contentId: Long?): Flowable<Profile>

    @FormUrlEncoded
    @POST("secure/photo/profile")
    fun setProfilePhoto(@Field("contentId") contentId: Long?): LiveData<ApiResponse<BaseModel>>

    @FormUrlEncoded
    @POST("secure/message/sendphotopoke")
    fun sendPhotoPoke(@Field("r") userId: Long?): Call<Profile>

    /**
     * This shares its path with getVisitorsFromMatch, but the two parse the same response into
     * different model types.
     */
    @GET("secure/visitors")
    fun getVisitors(@Query("o") offset: Int?, @Query("c") count: Int?): Flowable<Visitors>

    @GET("secure/visitors")
    fun getVisitorsFromMatch(@Query("o") offset: Int, @Query("c") count: Int): Flowable<Matches>

    /**
     * The relative URL already fixes c=6, so callers pass only o, which Retrofit appends: offset
     * 12 yields secure/kismet/list?c=6&o=12.
     */
    @GET("secure/kismet/list?c=6")
    fun getWildcards(@Query("o") offset: Int): Flowable<KismetSource>

    @GET("secure/kismet/list?c=6")
    fun kismets(@Query("o") offset: Int): LiveData<ApiResponse<KismetSource>>


    @GET("secure/suggestions")
    fun getMatches(@Query("o") offset: Int?,
                   @Query("c") count: Int?): Flowable<Matches>

    @GET("secure/likes/mutual")
    fun getMutual(@Query("o") offset: Int, @Query("c") count: Int): Flowable<Likes>

    @GET("secure/myprofile/get")
    fun getOwnProfile(): Single<Profile>

    @GET("secure/myprofile/get")
    fun getMyProfile(): Flowable<Profile>

    @GET("secure/myprofile/small")
    fun getMyProfileSmall(): Flowable<User>

    /**
     * Both values are form fields, and a null userId drops r from the body.
     */
    @FormUrlEncoded
    @POST("secure/message/sendtext")
    fun sendMessage(@Field("r") userId: Long?, @Field("m") message: String): LiveData<ApiResponse<SentMessage>>

    @FormUrlEncoded
    @POST("secure/message/sendtext")
    suspend fun coSendMessage(@Field("r") userId: Long, @Field("m") message: String): SentMessage

    /**
     * The smile endpoint is declared five times. This variant parses the reply as ResetResponse,
     * while the others expect Profile.
     */
    @GET("secure/message/smile")
    suspend fun coSendSmile(@Query("r") userId: Long) : ResetResponse

    @GET("secure/message/smile")
    fun sendSmileFromMatch(@Query("r") userId: Long?): Flowable<Profile>

    @GET("secure/message/smile")
    fun sendSmileFromProfile(@Query("r") userId: Long?): Call<Profile>

    @GET("secure/message/smile")
    fun sendSmileSingle(@Query("r") userId: Long?): Single<Profile>

    @GET("secure/message/smile")
    fun sendSmile(@Query("r") userId: Long?): LiveData<ApiResponse<Profile>>

    /**
     * This variant posts r as a form field, while blockUser, blockRelation and blockRelationUser
     * send it as a GET query on the same path.
     */
    @FormUrlEncoded
    @POST("secure/relation/block")
    fun blockProfile(@Field("r") relationId: Long?): Call<BaseModel>

    @GET("secure/relation/block")
    suspend fun blockUser(@Query("r")  userId: Long?): BaseModel

    @GET("secure/relation/block")
    fun blockRelation(@Query("r") userId: Long?): Call<BaseModel>

    @GET("secure/relation/block")
    fun blockRelationUser(@Query("r") userId: Long?): Flowable<BaseModel>

    /**
     * setFavorite and favoriteUser share addfav but parse the reply as Profile and BaseModel
     * respectively.
     */
    @GET("secure/relation/addfav")
    fun setFavorite(@Query("r") relationId: Long?): Call<Profile>

    @GET("secure/relation/addfav")
    suspend fun favoriteUser(@Query("r") relationId: Long): BaseModel

    @GET("secure/relation/removefav")
    suspend fun removeFavoritedUser(@Query("r") relationId: Long): BaseModel

    @GET("secure/relation/removefav")
    fun removeFavorite(@Query("r") relationId: Long?): Call<Profile>

    @FormUrlEncoded
    @POST("secure/kismet/block")
    fun discard(@Field("kid") userId: Long?): Observable<Any>

    /**
     * allowContact is sent as a decimal integer, and all four values are non-null form fields.
     */
    @FormUrlEncoded
    @POST("secure/account/delete")
    fun deleteAccount(@Field("allowContact") allowContact: Int,
                      @Field("reason") reason: String,
                      @Field("email") email: String,
                      @Field("password") password: String): Call<BaseModel>

    @GET("secure/relation/liketext")
    fun likeText(@Query("r") userId: Long, @Query("f") freeTextId: String): Call<BaseModel>

    @GET("secure/relation/liketext")
    suspend fun likeProfileStatement(@Query("r") userId: Long, @Query("f") likeKey: String): BaseModel

    /**
     * Call<Void> discards any body, so success is judged from the response status alone.
     */
    @GET("secure/relation/likephoto")
    fun likePhoto(@Query("r") userId: Long, @Query("p") photoId: Long): Call<Void>

    @GET("secure/relation/getlikedtexts")
    fun getLikedTexts(@Query("r") userId: Long): Call<UserLikedTexts>

    @GET("secure/relation/getlikedphotos")
    fun getLikedPhotos(@Query("r") userId: Long): Call<UserLikedPhotos>

    /**
     * The Completable ignores the body and completes for a 2xx status, erroring otherwise.
     */
    @POST("secure/tracking/events")
    fun trackEvent(@Query("event") eventName: String): Completable

    /**
     * With no declared return type this suspend function returns Unit, so the body is discarded
     * and a non-2xx status throws HttpException.
     */
    @FormUrlEncoded
    @POST("secure/message/sendphotopoke")
    suspend fun requestPhoto(@Field("r") userId: Long)

}
