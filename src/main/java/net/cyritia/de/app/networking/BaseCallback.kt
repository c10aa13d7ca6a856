/*
 * Routes Retrofit callback results to success and error handlers and turns errors into a model the
 * UI can act on. BaseCallback sends successful responses to onSuccess. Everything else goes to
 * onError as a ResponseErrorModel, including transport failures, which show a toast and are
 * reported as status 408. That model holds a status code, a message with a translated fallback and
 * a parsed error body. Its handleErrors maps certain codes to navigation, a paywall or a
 * forced-update dialog.
 */
package net.cyritia.de.app.networking

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.google.common.io.CharStreams
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.UiNavigator
import net.cyritia.de.app.networking.model.BaseModel
import net.cyritia.de.app.util.DeviceUtils
import net.cyritia.de.app.view.activity.FullScreenWebViewActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

abstract class BaseCallback<T> : Callback<T> {
  override fun onResponse(call: Call<T>, response: Response<T>) {
    // isSuccessful covers codes 200 to 299, so any other code, e.g. 404, reaches onError with the
    // response wrapped.
    if (response.isSuccessful) {
      onSuccess(response)
    } else {
      onError(ResponseErrorModel(response))
    }
  }
  
  /**
   * Called when no HTTP response arrived, e.g. on a network error; it is reported to onError as a
   * 408 with the translated timeout text.
   */
  override fun onFailure(call: Call<T>, t: Throwable) {
    val errorMessage = Language.translateKey("common.ajax.error.408.text")
    Toast.makeText(
      BaseApplication.getInstance(),
      errorMessage,
      Toast.LENGTH_LONG
    ).show()
    onError(ResponseErrorModel(408, errorMessage))
  }
  
  abstract fun onSuccess(response: Response<T>)
  abstract fun onError(errorModel: ResponseErrorModel)
  
  class ResponseErrorModel {
    companion object {
      const val LOGIN_PERSONALITYTEST_YES = "login.personalitytest.yes"
      const val LOGIN_PERSONALITYTEST_NO = "login.personalitytest.no"
      const val LOGIN_RESET_WEBTEST_CONFIRMATION = "login.reset.webtest.confirmation"
    }
    
    @JvmField val statusCode: Int
    @JvmField val statusMessage: String
    @JvmField val errorBody: BaseModel?
    @JvmField val response: Response<*>?
    
    constructor(response: Response<*>) {
      this.response = response
      statusCode = response.code()
      statusMessage = getStatusMessage(response.message())
      errorBody = parseResponseBody(response)
    }
    
    constructor(code: Int, message: String?) {
      statusCode = code
      statusMessage = getStatusMessage(message)
      errorBody = null
      response = null
    }
    
    // An HttpException carries the failed response and is unpacked like in the response
    // constructor; any other throwable, or null, becomes a 408 with no body.
    constructor(throwable: Throwable?) {
      if (throwable is HttpException) {
        response = throwable.response()
        statusCode = response!!.code()
        statusMessage = getStatusMessage(response.message())
        errorBody = parseResponseBody(response)
      } else {
        statusCode = 408
        statusMessage = Language.translateKey("common.ajax.error.408.text")
        errorBody = null
        response = null
      }
    }
    
    // A blank or missing message falls back to the translated generic 500 text, e.g. for an HTTP/2
    // response, whose message is empty.
    private fun getStatusMessage(message: String?): String {
      return if (message.isNullOrBlank()) {
        // Default translation when the error carries no message
        Language.translateKey("common.ajax.error.500.text")
      } else {
        message
      }
    }
    
    // Reads the error body only for unsuccessful responses. The body stream is consumed by this
    // read, so the parsed result is kept in errorBody. Invalid JSON yields null.
    private fun parseResponseBody(response: Response<*>?): BaseModel? {
      val body = response?.errorBody()
      if (body != null && !response.isSuccessful) {
        val rawJson = CharStreams.toString(body.charStream())
        val jsonError = try {
          Gson().fromJson(rawJson, JsonObject::class.java)
        } catch (ex: JsonSyntaxException) {
          return null
        }
        // Keys are checked in order: a nested r object becomes the model, an errors key maps the
        // whole body, and an error key gives an unsuccessful model with any u value stored under
        // url. Anything else keeps the raw text.
        return when {
          jsonError?.has("r") == true -> {
            Gson().fromJson(jsonError["r"].toString(), BaseModel::class.java)
          }
          jsonError?.has("errors") == true -> {
            Gson().fromJson(rawJson, BaseModel::class.java)
          }
          jsonError?.has("error") == true -> {
            BaseModel().apply {
              success = false
              if (jsonError.has("u")) {
                errors = mapOf("url" to jsonError["u"].asString)
              }
            }
          }
          else -> {
            BaseModel().apply {
              rawErrorBody = rawJson
            }
          }
        }
      }
      return null
    }
    
    // Acts only on status codes 401, 500, 503 and 560, and does nothing for other codes or a null
    // context.
    fun handleErrors(context: Context?) {
      if (context == null) {
        return
      }
      when (statusCode) {
        401 -> {
          // A 401 whose error body has an errors entry under a shows the app-update dialog instead
          // of sending the user to login.
          if (errorBody != null && !errorBody!!.errors.isNullOrEmpty() && errorBody!!.errors.containsKey("a")) {
            createForceUpdateNotification(context)
          } else {
            Toast.makeText(context, Language.translateKey("login.error.invalid.credentials"), Toast.LENGTH_LONG).show()
            UiNavigator(context).startLoginActivity()
          }
        }
        500 -> {
          UiNavigator(context).showMatches(null, false)
        }
        503 -> {
          UiNavigator(context).startLoginActivity()
        }
        560 -> {
          // The paywall is shown only when the context is a FragmentActivity.
          if (context is FragmentActivity) {
            UiNavigator(context).showPaywall(false)
          }
        }
      }
    }
    
    fun showStatusMessage(context: Context) {
      showStatusMessage(context, Toast.LENGTH_SHORT)
    }
    
    fun showStatusMessage(context: Context, length: Int) {
      Toast.makeText(context, statusMessage, length).show()
    }
    
    fun createForceUpdateNotification(context: Context) {
      AlertDialog.Builder(context)
        .setIcon(R.drawable.ic_ed_heart)
        .setTitle(Language.translateKey("android.force.update.title"))
        .setMessage(Language.translateKey("android.force.update.description"))
        .setPositiveButton(Language.translateKey("android.force.update.button")) { dialog, which ->
          try {
            // If starting the store intent throws, e.g. because no app handles the link, the URL
            // under errors key u is opened in a full-screen web view instead.
            context.startActivity(Intent(Intent.ACTION_VIEW, getPlayStoreUrl(context)))
          } catch (ex: Exception) {
            if (errorBody?.errors != null && errorBody!!.errors.containsKey("u")) {
              val url = errorBody?.errors!!["u"]
              val webViewIntent = Intent(context, FullScreenWebViewActivity::class.java)
              webViewIntent.putExtra("URI", Uri.parse(url))
              context.startActivity(webViewIntent)
            }
          }
        }
        .create()
        .show()
    }
    
    private fun getPlayStoreUrl(context: Context): Uri {
      // Uses the market scheme when the Play Store app is installed, and otherwise the web listing
      // for this package.
      return if (DeviceUtils.isPlayStoreInstalled(context)) {
        Uri.parse("market://details?id=" + context.packageName)
      } else {
        Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
      }
    }
  }
}
