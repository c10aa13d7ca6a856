package net.cyritia.de.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import net.cyritia.de.app.mvp.navigation.model.Dashboard
import net.cyritia.de.app.mvp.psytest.model.PsyNextResponse
import net.cyritia.de.app.networking.EmsResponse
import net.cyritia.de.app.networking.Jwt
import net.cyritia.de.app.networking.model.UserModel
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The backend stand-in's rules the app's jobs rest on, tried over HTTP; replies are read with the app's own models. */
class BackendStandInTest {
    private val backend = BackendServer().start(0)
    private val http = OkHttpClient()
    private val gson = Gson()

    @After
    fun stop() = backend.shutdown()

    class Reply(val code: Int, val body: JsonObject, val response: Response) {
        val r get() = body["r"]
        fun ems(): EmsResponse = Gson().fromJson(body, EmsResponse::class.java)
    }

    class Login(val reply: Reply) {
        val session: String = reply.response.header("x-auth-token")!!
        val jwt: Jwt = Gson().fromJson(reply.r.asJsonObject["jwt"], Jwt::class.java)
        val userData: JsonObject = reply.r.asJsonObject["configuration"].asJsonObject["userData"].asJsonObject
    }

    private fun call(
        method: String, path: String, body: RequestBody? = null, bearer: String? = null, session: String? = null,
        headers: Map<String, String> = emptyMap()
    ): Reply {
        val request = Request.Builder().url(backend.apiUrl() + path)
            .method(method, body ?: if (method == "GET") null else ByteArray(0).toRequestBody())
        bearer?.let { request.header("Authorization", "Bearer $it") }
        session?.let { request.header("x-auth-token", it) }
        headers.forEach { (k, v) -> request.header(k, v) }
        val response = http.newCall(request.build()).execute()
        val text = response.body!!.string()
        return Reply(response.code, if (text.isEmpty()) JsonObject() else JsonParser.parseString(text).asJsonObject, response)
    }

    private fun jsonBody(vararg pairs: Pair<String, Any?>) = obj(*pairs).toString().toRequestBody("application/json".toMediaType())

    private fun form(vararg pairs: Pair<String, String>) =
        FormBody.Builder().apply { pairs.forEach { add(it.first, it.second) } }.build()

    private fun login(email: String, password: String, captcha: String? = null) =
        call("POST", "login", jsonBody("email" to email, "password" to password, "hcaptchaResponse" to captcha))

    private fun signIn(email: String, password: String) = Login(login(email, password).also { assertEquals(200, it.code) })

    private fun ids(reply: Reply, key: String = "partnerSuggestions") =
        reply.r.asJsonObject[key].asJsonArray.map { it.asJsonObject["userId"].asLong }.toSet()

    @Test
    fun loginStartsSessionsThatSecureCallsNeedAndCaptchaFollowsFailures() {
        repeat(CAPTCHA_AFTER_FAILURES) { assertEquals(401, login("anna@example.com", "wrong-pass").code) }
        assertEquals(451, login("anna@example.com", "anna1234").code)
        val reply = login("anna@example.com", "anna1234", captcha = "solved")
        assertEquals(200, reply.code)
        val anna = Login(reply)
        val user: UserModel = reply.ems().u
        assertEquals(UserModel.MembershipType.PREMIUM, user.membershipType)
        assertNull(reply.r.asJsonObject["status"])

        val cookie = reply.response.header("Set-Cookie")!!.substringBefore(";")
        val byCookie = call("GET", "secure/myprofile/get", headers = mapOf("Cookie" to cookie))
        assertEquals("Anna", byCookie.r.asJsonObject["nickname"].asString)
        assertEquals(200, call("GET", "secure/myprofile/get", session = anna.session).code)
        assertEquals(200, call("GET", "secure/myprofile/get", bearer = anna.jwt.accessToken).code)
        assertEquals(401, call("GET", "secure/myprofile/get").code)

        assertEquals(200, call("GET", "secure/logout", session = anna.session).code)
        assertEquals(401, call("GET", "secure/myprofile/get", session = anna.session).code)
        assertEquals(401, call("GET", "secure/myprofile/get", bearer = anna.jwt.accessToken).code)
    }

    @Test
    fun expiredAccessTokenAnswers401UntilTheRefreshTokenRenewsIt() {
        val ben = signIn("ben@example.com", "ben12345")
        backend.store.clockSkew += (backend.store.accessTokenSeconds + 60) * 1000
        assertEquals(401, call("GET", "secure/dashboard", bearer = ben.jwt.accessToken).code)

        fun refresh(token: String, uuid: String) = call("POST", "secure/refresh-token",
            jsonBody("email" to "ben@example.com", "uuid" to uuid, "userId" to ben.userData["userId"].asLong),
            headers = mapOf("Authorization" to "Bearer", "refresh-token" to token, "X-Locale" to "de_DE", "IgnoreAuthHeader" to "true"))
        assertEquals(401, refresh(ben.jwt.refreshToken!!, "another-uuid").code)
        val renewed = refresh(ben.jwt.refreshToken!!, ben.userData["uuid"].asString)
        val jwt = gson.fromJson(renewed.r, Jwt::class.java)
        val dashboard = call("GET", "secure/dashboard", bearer = jwt.accessToken)
        assertEquals(200, dashboard.code)
        assertEquals(fillRate(backend.store.members.getValue(102)), gson.fromJson(dashboard.r, Dashboard::class.java).fillRate)
        assertEquals(401, refresh(ben.jwt.refreshToken!!, ben.userData["uuid"].asString).code)
    }

    @Test
    fun suggestionsFollowTheStoredSearchCriteria() {
        val anna = signIn("anna@example.com", "anna1234").session
        fun suggestions() = ids(call("GET", "secure/suggestions", session = anna))
        assertEquals(setOf(102L, 103L, 105L, 106L), suggestions())
        val dashboard = gson.fromJson(call("GET", "secure/dashboard", session = anna).r, Dashboard::class.java)
        assertEquals(3, dashboard.suggestionsCount)

        call("POST", "secure/searchprofile/setAge", form("from" to "40", "until" to "55", "property[ageImportance]" to "HIGH"), session = anna)
        assertEquals(setOf(104L, 106L), suggestions())
        assertEquals(400, call("POST", "secure/searchprofile/setAge", form("from" to "50", "until" to "40"), session = anna).code)

        call("POST", "secure/searchprofile/setAge", form("from" to "30", "until" to "45"), session = anna)
        call("POST", "secure/searchprofile/set", form("property[distanceAcceptable]" to "100"), session = anna)
        assertEquals(setOf(102L), suggestions())
        call("POST", "secure/searchprofile/setZip", form("wgs84Id" to "20095"), session = anna)
        assertEquals(setOf(103L), suggestions())
        call("POST", "secure/searchprofile/set", form("property[partnerSmokingHabits]" to "NON_SMOKER"), session = anna)
        assertEquals(emptySet<Long>(), suggestions())

        val open = call("PUT", "secure/matches/search", jsonBody(
            "filters" to listOf(obj("attribute" to "numberOfImages", "operator" to "GREATER", "value" to 0)),
            "maxDistance" to 300_000, "rangeFilters" to listOf(obj("attribute" to "age", "from" to 30, "to" to 40))), session = anna)
        assertEquals(setOf(102L, 103L), open.r.asJsonArray.map { it.asJsonObject["userId"].asLong }.toSet())
    }

    @Test
    fun likesAreMutualOnlyWhenBothSidesLikeAndBlocksEndThem() {
        val greta = signIn("greta@example.com", "greta123").session
        fun likes(kind: String) = ids(call("GET", "secure/likes/$kind?o=0&c=20", session = greta))
        assertEquals(setOf(106L), likes("fromothers"))
        assertEquals(emptySet<Long>(), likes("mutual"))

        val fav = call("GET", "secure/relation/addfav?r=106", session = greta)
        assertTrue(fav.r.asJsonObject["favorite"].asBoolean && fav.r.asJsonObject["success"].asBoolean)
        assertEquals(setOf(106L), likes("mutual"))
        assertEquals(emptySet<Long>(), likes("fromothers"))

        assertEquals(404, call("GET", "secure/relation/liketext?r=103&f=nothing", session = greta).code)
        assertEquals(200, call("GET", "secure/relation/liketext?r=103&f=about", session = greta).code)
        assertEquals(setOf(103L), likes("byme"))

        assertEquals(200, call("GET", "secure/relation/block?r=106", session = greta).code)
        assertEquals(emptySet<Long>(), likes("mutual"))
        assertEquals(403, call("GET", "secure/relation/get?r=106", session = greta).code)
    }

    @Test
    fun personalityTestGatesTheAccountUntilItsLastChapter() {
        val klara = signIn("klara@example.com", "klara123")
        assertEquals("TEST_NOT_FINISHED", klara.reply.r.asJsonObject["status"].asString)
        val session = klara.session
        assertEquals(561, call("GET", "secure/suggestions", session = session).code)

        fun next(body: RequestBody? = null) = call("POST", "secure/psy/next", body, session = session)
        val chapter = gson.fromJson(next().r, PsyNextResponse::class.java)
        assertEquals(2, chapter.id)
        assertEquals(listOf("RADIO_BESIDE", "DROPDOWN_SINGLE", "CHECKBOX_2_COLUMN_NO_PREFERENCE", "FREETEXT_OCCUPATION"),
            chapter.pages.flatMap { p -> p.groups.map { it.template } })
        assertFalse(next().r.toString().contains("\"field\""))

        val wrong = gson.fromJson(next(FormBody.Builder().add("a[Q2001_SMOKING]", "Q2001A1").add("a[Q2002_EDUCATION]", "Q9")
            .add("a[Q2003_HOBBIES]", "Q2003A1").build()).r, PsyNextResponse::class.java)
        assertFalse(wrong.success)
        assertEquals(setOf("Q2002_EDUCATION", "Q2004_OCCUPATION"), wrong.errors.asJsonObject.keySet())

        val third = next(FormBody.Builder().add("a[Q2001_SMOKING]", "Q2001A3").add("a[Q2002_EDUCATION]", "Q2002A2")
            .add("a[Q2003_HOBBIES]", "Q2003A1").add("a[Q2003_HOBBIES]", "Q2003A3").add("f[Q2004_OCCUPATION.A1]", "Baker").build())
        assertEquals(3, gson.fromJson(third.r, PsyNextResponse::class.java).id)
        assertEquals(562, next(FormBody.Builder().add("a[Q3001_SOCIABLE]", "A2").add("a[Q3002_ORDERLY]", "A7")
            .add("f[Q3003_ABOUT.A1]", "Bread and books.").build()).code)

        val profile = call("GET", "secure/myprofile/get", session = session).r.asJsonObject
        assertEquals("SMOKER", profile["smokingHabits"].asString)
        assertEquals("[\"HIKING\",\"TRAVEL\"]", profile["tags"].asJsonArray[0].asJsonObject["value"].toString())
        assertEquals(200, call("GET", "secure/suggestions", session = session).code)

        val lena = signIn("lena@example.com", "lena1234")
        assertEquals("TEST_NOT_FINISHED_LIITA", lena.reply.r.asJsonObject["status"].asString)
        assertEquals(565, call("POST", "secure/psy/next", session = lena.session).code)
        assertEquals(200, call("POST", "secure/psy/reset", session = lena.session).code)
        val first = gson.fromJson(call("POST", "secure/psy/next", session = lena.session).r, PsyNextResponse::class.java)
        assertEquals(1, first.id)
        val answered = call("POST", "secure/psy/next", FormBody.Builder().add("a[Q1001_USERGENDER]", "Q1001A2")
            .add("a[Q1304_SEARCHED_GENDER]", "Q1304A1").add("f[Q1002_BIRTHDAY.A1]", "1986-10-10")
            .add("f[Q1003_NICKNAME.A1]", "Lena").add("f[Q1303_VALIDATE_ZIP_CITY_ID.A1]", "80331")
            .add("f[Q1010_USER_HEIGHT.A1]", "5'9\"").build(), session = lena.session)
        assertEquals(2, gson.fromJson(answered.r, PsyNextResponse::class.java).id)
        assertEquals(175, backend.store.members.getValue(112).height)
    }

    @Test
    fun firstMessagesNeedAPaidMembershipAndReachTheRecipientsSocket() {
        val ben = signIn("ben@example.com", "ben12345")
        assertEquals(560, call("POST", "secure/message/sendtext", form("r" to "107", "m" to "Hi Greta"), session = ben.session).code)

        val pushed = LinkedBlockingQueue<String>()
        val socket = http.newWebSocket(Request.Builder().url(backend.apiUrl().replace("/appapi/v1_7/", "/chat")).build(),
            object : WebSocketListener() {
                override fun onMessage(webSocket: WebSocket, text: String) {
                    pushed += text
                }
            })
        socket.send(ben.jwt.accessToken!!)
        Thread.sleep(200)
        val anna = signIn("anna@example.com", "anna1234").session
        assertEquals(200, call("POST", "secure/message/sendtext", form("r" to "102", "m" to "Free on Sunday?"), session = anna).code)
        assertEquals(101L, JsonParser.parseString(pushed.poll(5, TimeUnit.SECONDS)).asJsonObject["conversationId"].asLong)
        socket.close(1000, null)

        fun inbox() = call("GET", "secure/message/interactions?o=0&c=20", session = ben.session).r.asJsonObject["conversations"]
            .asJsonArray[0].asJsonObject
        assertEquals("UNREAD", inbox()["conversationState"].asString)
        val messages = call("GET", "secure/message/interactions/101/?o=0&c=10", session = ben.session).r.asJsonObject
        assertTrue(messages["interactions"].asJsonArray[0].asJsonObject["new"].asBoolean)
        assertEquals("READ", inbox()["conversationState"].asString)
        assertEquals(200, call("POST", "secure/message/sendtext", form("r" to "101", "m" to "Yes!"), session = ben.session).code)

        val closed = LinkedBlockingQueue<Int>()
        backend.store.clockSkew += (backend.store.accessTokenSeconds + 60) * 1000
        http.newWebSocket(Request.Builder().url(backend.apiUrl().replace("/appapi/v1_7/", "/chat")).build(),
            object : WebSocketListener() {
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                    closed += code
                }
            }).send(ben.jwt.accessToken!!)
        assertEquals(4100, closed.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun aVerifiedPurchaseGrantsItsMembershipOnceUntilThePeriodEnds() {
        val ben = signIn("ben@example.com", "ben12345").session
        fun verify(session: String, product: String, token: String) = call("POST", "secure/subscription/google/verify",
            form("receipt" to obj("productId" to product, "purchaseToken" to token, "packageName" to "app", "purchaseState" to 0).toString()),
            session = session)
        assertFalse(verify(ben, "unknown_product", "t1").r.asJsonObject["success"].asBoolean)
        val bought = verify(ben, "plan.premium.d.1m", "t1")
        assertTrue(bought.r.asJsonObject["success"].asBoolean)
        assertEquals(UserModel.MembershipType.PREMIUM, bought.ems().u.membershipType)

        val greta = signIn("greta@example.com", "greta123").session
        assertFalse(verify(greta, "plan.premium.d.1m", "t1").r.asJsonObject["success"].asBoolean)

        backend.store.clockSkew += 32 * Store.DAY
        assertEquals(UserModel.MembershipType.NO_ABO, call("GET", "secure/account/membership", session = ben).ems().u.membershipType)
    }
}
