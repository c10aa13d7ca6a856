/*
 * Keeps one OkHttp WebSocket to the chat URL, reconnecting with exponential backoff and renewing
 * the JWT when the server closes with the token-expired code. connect() creates the socket and the
 * listener reacts to open, message, failure and close. closeSocket() and reconnect() tear the
 * socket down and schedule a new connect() on the given coroutine context. Text frames and binary
 * frames decoded as UTF-8 go to messageStream, and token-refresh failures go to errorStream.
 * Listener callbacks and coroutines share realWebSocket, the two jobs and currentDelay, and
 * connect() and handleTokenExpired() lock the instance.
 */
package net.cyritia.de.network.websocket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.spark.arch.livedata.SingleLiveEvent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.networking.factory.WebSocketHelper
import net.cyritia.de.network.websocket.model.SocketState
import net.elteria.component.android.chat.inbox.domain.WebSocketService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import timber.log.Timber

class WebSocketClient(
    private val emsApi: EmsApi,
    private val client: OkHttpClient,
    private val webSocketUrl: String = BaseApplication.getChatUrl(),
    private val coroutineContext: CoroutineContext,
    private val webSocketHelper: WebSocketHelper
) : WebSocketService {

    companion object {
        const val MAX_DELAY_IN_SECONDS = 600L
        const val INITIAL_DELAY_IN_SECONDS = 1L
        private const val DELAY_FACTOR = 2
        /**
         * 1000 and 1006 are standard WebSocket close codes, and 4100 lies in the range the
         * protocol leaves to applications.
         */
        private const val ABNORMAL_CLOSURE_STATUS = 1006
        private const val TOKEN_EXPIRED_STATUS = 4100
        private const val NORMAL_CLOSURE_STATUS = 1000
    }

    private var realWebSocket: RealWebSocket? = null
    private var reconnectJob: Job? = null
    private var validateTokenJob: Job? = null
    /**
     * The backoff delay in seconds doubles after each scheduled attempt, giving 1, 2, 4 … 512 and
     * then 600 from there on, and resets to 1 once a socket opens.
     */
    var currentDelay = INITIAL_DELAY_IN_SECONDS
    private val onOpen: ((response: Response) -> Unit) = {}
    private val onMessage: ((message: String) -> Unit) = {}
    private val onError: ((error: Throwable) -> Unit) = {}

    private val onOpenEvent = MutableLiveData<Response>()
    private val onMessageEvent = MutableLiveData<String?>()
    private val onErrorEvent = SingleLiveEvent<Throwable?>()

    private var state: SocketState = SocketState.CLOSED

    private val socketListener: WebSocketListener = object : WebSocketListener() {

        override fun onMessage(webSocket: WebSocket, text: String) {
            sendMessageEvent(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            sendMessageEvent(bytes.utf8())
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            // A successful open resets the backoff, so the next outage starts again with a
            // one-second wait.
            currentDelay = INITIAL_DELAY_IN_SECONDS
            state = SocketState.OPEN
            Timber.d("Socket onOpen with body: ${response.body}, request: ${response.request}, code: ${response.code}")
            sendOpenEvent(response)
            // The current access token goes out as the first frame. With no JWT or no access
            // token, nothing is sent.
            webSocketHelper.jwt?.accessToken?.let {
                val sent = webSocket.send(it)
                Timber.d("Socket token sent:  $sent")
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.e("Socket onFailure %s, %s, response: %d %s", "$t", t.message, response?.code, response?.body)
            // A socket this client has already closed (as onClosing does) fails too; its reconnect
            // and token refresh are under way, so only the current socket's failure reconnects. The
            // lock waits for a connect() under way to hold its new socket.
            if (synchronized(this@WebSocketClient) { webSocket !== realWebSocket }) return
            state = SocketState.CONNECT_ERROR
            closeSocket()
            reconnect()
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            state = SocketState.CLOSED
            Timber.d("Socket onClosed with code: $code, reason: $reason")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Timber.e("Socket onClosing with code: $code")
            state = SocketState.CLOSING
            // The socket is closed before handleErrorCode runs, because closeSocket cancels the
            // token and reconnect jobs and would otherwise cancel the ones handleErrorCode is
            // about to start.
            closeSocket()
            // Only 4100 and 1006 lead to a new connection; any other close code, 1000 included,
            // leaves the client closed.
            handleErrorCode(code)
        }
    }

    /**
     * Nulling realWebSocket makes the next connect() build a fresh socket instead of reusing this
     * one. Cancelling both jobs stops any pending refresh or delayed reconnect.
     */
    override fun closeSocket() {
        realWebSocket?.close(NORMAL_CLOSURE_STATUS, null)
        realWebSocket?.cancel()
        validateTokenJob?.cancel()
        reconnectJob?.cancel()
        realWebSocket = null
        reconnectJob = null
        validateTokenJob = null
    }

    private fun handleErrorCode(code: Int) {
        when (code) {
            TOKEN_EXPIRED_STATUS -> handleTokenExpired()
            ABNORMAL_CLOSURE_STATUS -> reconnect()
        }
    }

    @Synchronized
    fun handleTokenExpired() {
        Timber.d("Socket refreshing JWT token")
        validateAndRenewTokenAsync()
        reconnect()
    }

    private fun validateAndRenewTokenAsync() {
        // Any earlier refresh is cancelled first, so at most one refresh job is kept in
        // validateTokenJob.
        validateTokenJob?.cancel()
        validateTokenJob = CoroutineScope(coroutineContext).launch {
            try {
                val request = webSocketHelper.jwtRequest
                val locale = webSocketHelper.locale
                // The job ends quietly when there is no refresh token or no jwtRequest, leaving
                // the old JWT in place.
                val refreshToken = webSocketHelper.jwt?.refreshToken ?:  return@launch
                request ?: return@launch
                // The new JWT replaces the stored one, and onOpen sends its access token on the
                // next connection.
                webSocketHelper.jwt = emsApi.coRefreshToken(refreshToken, locale, request)
            } catch (e: Exception) {
                Timber.e(e)
                sendErrorEvent(e)
            }
        }
    }

    @Synchronized
    override fun connect() {
        val socket = realWebSocket
        if (socket == null) {
            val request = Request.Builder().url(webSocketUrl).build()
            realWebSocket = client.newWebSocket(request, socketListener) as RealWebSocket
            state = SocketState.OPENING
        } else {
            socket.connect(client)
            state = SocketState.OPENING
        }
    }

    override fun reconnect() {
        // Cancelling the pending job means repeated calls keep only the latest scheduled attempt.
        reconnectJob?.cancel()
        reconnectJob = CoroutineScope(coroutineContext).launch {
            // For example, with currentDelay at 512 this waits 512 s and stores min(1024, 600) =
            // 600, so later attempts wait 600 s each.
            delayBy(currentDelay.coerceAtMost(MAX_DELAY_IN_SECONDS))
            currentDelay = (currentDelay * DELAY_FACTOR).coerceAtMost(MAX_DELAY_IN_SECONDS)
            connect()
        }
    }

    suspend fun delayBy(timeInSeconds: Long) {
        // The delay is converted from seconds to milliseconds, the unit kotlinx delay expects.
        delay(timeInSeconds * 1000)
    }

    private fun sendMessageEvent(text: String) {
        onMessage.invoke(text)
        // postValue can be called from OkHttp's threads. LiveData keeps only the latest pending
        // value, so messages posted in quick succession may reach observers as just the last one.
        onMessageEvent.postValue(text)
    }

    private fun sendErrorEvent(t: Throwable) {
        onError.invoke(t)
        onErrorEvent.postValue(t)
    }

    private fun sendOpenEvent(response: Response) {
        onOpen.invoke(response)
        onOpenEvent.postValue(response)
    }

    override val messageStream: LiveData<String?> get() = onMessageEvent

    override val errorStream: LiveData<Throwable?> get() = onErrorEvent
}
