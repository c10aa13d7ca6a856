/*
 * Backend stand-in: a small replacement for the app's server, not the real one.
 * Accounts: login (sessions, JWT, captcha after failed attempts, blocked accounts), registration
 * (with a captcha token), token refresh, logout, password and email changes, deletion, devices,
 * settings, translations, tracking.
 */
package net.cyritia.de.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
private val PASSWORD = Regex("(?=.*[A-Za-z0-9]).{6,35}")
const val CAPTCHA_AFTER_FAILURES = 3

fun accountRoutes(b: BackendServer) {
    val s = b.store

    b.route("POST login") { c ->
        val email = c.json.text("email")?.trim()?.lowercase() ?: ""
        val failures = s.failedLogins[email] ?: 0
        val m = s.byEmail(email)
        when {
            failures >= CAPTCHA_AFTER_FAILURES && c.json.text("hcaptchaResponse").isNullOrEmpty() ->
                fail(451, "captcha" to "required")
            m == null || m.password != c.json.text("password") -> {
                s.failedLogins[email] = failures + 1
                fail(401, "login" to "invalid")
            }
            m.blocked -> fail(401, "a" to "account.blocked", "u" to "http://localhost/info/help")
            else -> {
                s.failedLogins.remove(email)
                val domain = c.header("X-Appdomain")?.toIntOrNull() ?: c.json.text("appDomain")?.toIntOrNull()
                signIn(s, c, m, domain) { configuration, jwt ->
                    obj("success" to true, "status" to registrationStatus(m).takeIf { it != "REGISTERED" },
                        "jwt" to jwt, "configuration" to configuration)
                }
            }
        }
    }

    b.route("POST register/user") { c ->
        val j = c.json
        if (j.text("hcaptchaResponse").isNullOrEmpty()) return@route fail(400, "hcaptchaResponse" to "captcha.missing")
        register(s, c, j.text("email"), j.text("password"), j.text("gender"), j.text("searchGender"), j.text("locale")) { m, configuration, jwt ->
            obj("appDomain" to m.appDomains[0].toString(), "configuration" to configuration, "email" to m.email,
                "locale" to m.locale, "userId" to m.id.toString(), "jwt" to jwt)
        }
    }

    b.route("POST register") { c ->
        register(s, c, c.query("e"), c.param("p"), c.query("g"), c.query("s"), null) { _, _, _ -> obj("success" to true) }
    }

    b.route("POST secure/refresh-token") { c ->
        val id = s.refreshTokens[c.header("refresh-token")]
        val m = id?.let { s.members[it] }
        if (m == null || !m.email.equals(c.json.text("email"), true) || c.json.text("uuid") != m.uuid ||
            c.json.text("userId")?.toLongOrNull() != m.id) {
            fail(401, "refreshToken" to "invalid")
        } else {
            s.refreshTokens.remove(c.header("refresh-token"))
            c.me = m
            ok(s.issueJwt(m))
        }
    }

    b.route("GET secure/logout") { c ->
        s.signOut(c.member)
        success()
    }

    b.route("POST password/reset") { c ->
        val m = s.byEmail(c.query("e")) ?: return@route fail(404, "e" to "email.unknown")
        m.events += "password.reset.requested"
        success()
    }

    b.route("POST secure/password/update") { c ->
        val m = c.member
        val newPassword = c.param("np") ?: ""
        when {
            c.param("p") != m.password -> fail(400, "p" to "password.invalid")
            !PASSWORD.matches(newPassword) -> fail(400, "np" to "password.invalid")
            else -> {
                m.password = newPassword
                success()
            }
        }
    }

    b.route("POST secure/account/email/verify") { c ->
        val m = c.member
        if (!m.email.equals(c.param("email")?.trim(), true)) return@route fail(400, "email" to "email.mismatch")
        m.events += "email.verification.sent"
        ok(userModel(s, m, c.session))
    }

    b.route("POST secure/account/email/change") { c ->
        val email = c.param("email")?.trim()?.lowercase() ?: ""
        val owner = s.byEmail(email)
        when {
            !EMAIL.matches(email) -> fail(400, "email" to "email.invalid")
            owner != null && owner != c.member -> fail(400, "email" to "email.exists")
            else -> {
                c.member.email = email
                c.member.emailStatus = "NOT_VERIFIED"
                success()
            }
        }
    }

    b.route("POST secure/account/delete") { c ->
        val m = c.member
        if (!m.email.equals(c.param("email")?.trim(), true) || m.password != c.param("password")) {
            return@route fail(400, "password" to "invalid")
        }
        s.delete(m)
        success()
    }

    b.route("GET secure/registerdevice") { c ->
        c.member.deviceToken = c.query("X-Device-Token")?.takeIf { it.isNotEmpty() } ?: return@route fail(400, "X-Device-Token" to "missing")
        success()
    }

    b.route("GET secure/unregisterdevice") { c ->
        c.member.deviceToken = null
        success()
    }

    b.route("GET settings/supportdomains/{pkg}") { _ -> ok(obj("setupList" to s.seed["appDomains"])) }

    /**
     * The locale's whole dictionary: the app's own language file (src/main/assets/lang) of that
     * locale, or else of its language (en_IE: en_US.json), dated as a server dates its answers.
     */
    b.route("GET resources") { c ->
        val locale = c.query("l").orEmpty()
        val files = File("src/main/assets/lang").listFiles().orEmpty().sortedBy { it.name }
        val file = files.firstOrNull { it.name == "$locale.json" }
            ?: files.firstOrNull { it.name.substringBefore("_") == locale.substringBefore("_") }
            ?: return@route fail(404, "l" to "unknown")
        ok(JsonParser.parseString(file.readText())).apply {
            headers += "Date" to DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC))
        }
    }

    /** The rating popup is offered once, to a member who has a conversation. */
    b.route("GET secure/popupStatus") { c ->
        val m = c.member
        val show = !m.ratingAsked && s.interactions.any { it.from == m.id && it.type == "MESSAGE" }
        if (show) m.ratingAsked = true
        ok(obj("success" to show))
    }

    b.route("POST secure/tracking/events") { c ->
        c.member.events += c.query("event") ?: return@route fail(400, "event" to "missing")
        success()
    }

    psyTestRoutes(b)
}

fun JsonObject.text(key: String): String? = get(key)?.takeIf { !it.isJsonNull }?.asString

/** Starts a session: SESSION cookie, x-auth-token header and a JWT pair, with the app configuration. */
private fun signIn(s: Store, c: Call, m: Member, domain: Int?, body: (JsonObject, JsonObject) -> JsonObject): Reply {
    val domains = m.appDomains.filter { domain == null || it == domain }
    if (domains.isEmpty()) return fail(401, "appdomain" to "not.registered")
    if (domain != null) m.locale = s.locales(domain)[0]
    m.lastLogin = s.now()
    val session = s.newSession(m)
    c.me = m
    c.session = session
    val setupList = s.seed["appDomains"].asJsonArray.filter { it.asJsonObject["appdomain"].asInt in domains }
    val configuration = obj(
        "setupList" to setupList,
        "userData" to obj("crmId" to "crm-${m.id}", "name" to m.nickname, "appDomain" to domains[0],
            "locale" to m.locale, "userId" to m.id, "uuid" to m.uuid),
        "tracking" to obj("googleAnalyticsUa" to "", "trackingIdFormat" to "{guid}"),
        "zendesk" to obj("url" to "http://localhost/support", "appId" to "stand-in", "clientId" to "stand-in",
            "appIdAnonymous" to "stand-in", "clientIdAnonymous" to "stand-in", "helpCenter" to "stand-in", "tag" to "android")
    )
    return ok(body(configuration, s.issueJwt(m))).apply {
        headers += "Set-Cookie" to "${BackendServer.SESSION_COOKIE}=$session; Path=/; HttpOnly"
        headers += "x-auth-token" to session
    }
}

private fun register(
    s: Store, c: Call, email: String?, password: String?, gender: String?, searchGender: String?, locale: String?,
    body: (Member, JsonObject, JsonObject) -> JsonObject
): Reply {
    val address = email?.trim()?.lowercase() ?: ""
    if (!EMAIL.matches(address)) return fail(400, "email" to "email.invalid")
    if (s.byEmail(address) != null) return fail(400, "email" to "email.exists")
    if (password == null || !PASSWORD.matches(password)) return fail(400, "password" to "password.invalid")
    val domains = s.seed["appDomains"].asJsonArray.map { it.asJsonObject["appdomain"].asInt }
    val domain = c.header("X-Appdomain")?.toIntOrNull()?.takeIf { it in domains }
        ?: domains.firstOrNull { locale == null || locale in s.locales(it) || s.locales(it).any { l -> l.endsWith("_$locale") } }
        ?: return fail(532, "appdomain" to "not.supported")
    val m = Member(s.nextId(), address, password)
    m.gender = if (gender == "m") "m" else "f"
    m.searchGender = if (searchGender == "f") "f" else "m"
    m.appDomains = listOf(domain)
    m.locale = s.locales(domain)[0]
    m.registered = s.now()
    m.emailStatus = "NOT_VERIFIED"
    m.testChapter = s.seed["psytest"].asJsonArray[0].asJsonObject["id"].asInt
    s.defaultSearch(m)
    s.members[m.id] = m
    return signIn(s, c, m, domain) { configuration, jwt -> body(m, configuration, jwt) }
}
