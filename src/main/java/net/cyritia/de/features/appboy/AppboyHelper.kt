/*
 * Sends the current user's profile to the Appboy SDK so campaigns can target it. `init` registers
 * Appboy's activity lifecycle listener on the application, with session handling and in-app
 * message registration both switched on. `enablePushNotifications` configures Firebase push
 * registration and automatic deep-link handling. `updateDeviceInfo` builds one set of properties
 * from the login configuration and `userModelHelper`, switches the SDK user when a uuid is known,
 * and logs it as a "_device_info" custom event.
 */
package net.cyritia.de.features.appboy

import android.app.Application
import android.content.Context

import com.appboy.Appboy
import com.appboy.AppboyLifecycleCallbackListener
import com.appboy.models.outgoing.AppboyProperties
import com.braze.configuration.BrazeConfig

import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.login.model.Configuration
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.push.PushUtils
import net.cyritia.de.app.util.DeviceIdManager

class AppboyHelper(private val app: Application, private val userModelHelper: UserModelHelper) {

    private val timestampDivider = 1000L

    private val APPBOY_SESSION_HANDLING_ENABLED = true
    private val APPBOY_IN_APP_MESSAGING_REGISTRATION_ENABLED = true
    private val APPBOY_DEVICE_INFO = "_device_info"

    fun init() {
        // The cast throws if the application passed in is not a BaseApplication.
        val baseApp = app as BaseApplication
        baseApp.registerActivityLifecycleCallbacks(
            AppboyLifecycleCallbackListener(
                APPBOY_SESSION_HANDLING_ENABLED,
                APPBOY_IN_APP_MESSAGING_REGISTRATION_ENABLED
            )
        )
    }

    fun enablePushNotifications(context: Context) {
        val configuration = BrazeConfig.Builder()
            .setIsFirebaseCloudMessagingRegistrationEnabled(true)
            .setHandlePushDeepLinksAutomatically(true)
            .setFirebaseCloudMessagingSenderIdKey(context.getString(R.string.com_appboy_firebase_cloud_messaging_sender_id))
            .build();

        Appboy.configure(context, configuration);
    }

    fun updateDeviceInfo(testFinishDate: Long, configuration: Configuration?) {
        // A configuration that is null or has no userData counts as logged out.
        val loggedIn = configuration?.userData != null
        val appTypeGoogleCheck = PushUtils(app).doesSelectedServerMatchFirebaseApplication()

        val property = AppboyProperties()
        // Real values are sent only when the user is logged in and the selected server matches the
        // Firebase application; otherwise every field gets the placeholder "u".
        if (loggedIn && appTypeGoogleCheck) {
            property.addProperty("loginStatus", 1)
            property.addProperty("crmUserID", configuration?.userData?.crmId)
            property.addProperty("appDomain", configuration?.userData?.appDomain.toString())
            property.addProperty("nickname", configuration?.userData?.name)
            property.addProperty("gender", userModelHelper.get().gender)
            property.addProperty("searchedGender", userModelHelper.get().searchGender)
            property.addProperty("membershipType", userModelHelper.get().membershipType?.name)
            // Only the language part of the locale is kept, so "de_DE" becomes "de"; a locale
            // without "_" is sent whole.
            val language = if(userModelHelper.get().locale != null) {
                userModelHelper.get().locale!!.split("_")[0]
            } else {
                "u"
            }
            property.addProperty("language", language)
            // The date arrives in milliseconds and is sent in seconds, e.g. 5000 becomes 5; zero
            // or negative values leave the property out.
            if (testFinishDate > 0)
                property.addProperty("testFinishDate", testFinishDate / timestampDivider)
        } else {
            property.addProperty("loginStatus", 0)
            property.addProperty("crmUserID", "u")
            property.addProperty("appDomain", "u")
            property.addProperty("nickname", "u")
            property.addProperty("gender", "u")
            property.addProperty("searchedGender", "u")
            property.addProperty("membershipType", "u")
            property.addProperty("language", "u")
        }
        // The device id is attached in both branches.
        property.addProperty("dratenoUDID", DeviceIdManager().getDeviceId())

        val instance = Appboy.getInstance(app)

        // Switching the user before logging makes the event belong to that uuid; without a uuid
        // the SDK's current user keeps it.
        configuration?.userData?.uuid?.let {
            instance.changeUser(it)
        }

        instance.logCustomEvent(APPBOY_DEVICE_INFO, property)
    }
}
