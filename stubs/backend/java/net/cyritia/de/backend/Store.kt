/*
 * Backend stand-in: a small replacement for the app's server, not the real one.
 * This file holds its in-memory state (members, sessions and tokens, the relations between
 * members, messages), seeded from backend-seed.json on the test class path.
 */
package net.cyritia.de.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.LocalDate
import java.time.Period
import java.time.ZoneOffset
import java.util.Base64
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class City(val json: JsonObject) {
    val id: String = json["id"].asString
    val name: String = json["name"].asString
    val zip: String? = json["zip"]?.asString
    val country: String = json["country"].asString
    val state: String? = json["state"]?.asString
    val region: String? = json["region"]?.asString
    val district: String? = json["district"]?.asString
    val lat = json["lat"].asDouble
    val lon = json["lon"].asDouble

    /** Great-circle distance in kilometres. */
    fun km(other: City): Double {
        val r = Math::toRadians
        val a = Math.sin(r(other.lat - lat) / 2).let { it * it } +
            Math.cos(r(lat)) * Math.cos(r(other.lat)) * Math.sin(r(other.lon - lon) / 2).let { it * it }
        return 6371 * 2 * Math.asin(Math.sqrt(a))
    }
}

/** A photo; seeded ones have a colour only and are served as a generated solid-colour PNG. */
class Photo(val contentId: Long, val owner: Long, var title: String, val colour: Int, val since: Long) {
    var bytes: ByteArray? = null
    var mime = "image/png"
}

class Member(val id: Long, var email: String, var password: String) {
    var nickname = ""
    var gender = "f"
    var searchGender = "m"
    var birthday: LocalDate? = null
    var city: City? = null
    var height: Int? = null
    /** Single-valued profile properties: education, smokingHabits, religion, ethnie, wishForChildren, occupation. */
    val props = linkedMapOf<String, String>()
    val freetexts = linkedMapOf<String, String>()
    val tags = linkedMapOf<String, List<String>>()
    val photos = mutableListOf<Photo>()
    var profilePhotoId: Long? = null
    var membership = "NO_ABO"
    var periodStart = 0L
    var periodEnd = 0L
    var productId: String? = null
    /** The personality-test chapter still to answer; 0 once the test is finished. */
    var testChapter = 0
    var testOnWeb = false
    val answers = linkedMapOf<String, List<String>>()
    var appDomains = listOf(1)
    var locale = "de_DE"
    var registered = 0L
    var lastLogin = 0L
    var emailStatus = "VERIFIED"
    /** A blocked account's login is refused with 401 and the "a" error, "u" naming the page that says why. */
    var blocked = false
    val uuid = UUID.randomUUID().toString()
    /** Raised on logout, password change and deletion: access tokens of an older generation stop working. */
    var tokenGeneration = 0
    var deviceToken: String? = null
    val search = JsonObject()
    var visitorsSeenAt = 0L
    var ratingAsked = false
    val events = mutableListOf<String>()

    fun age(now: Long): Int? = birthday?.let { yearsSince(it, now) }

    val premium get() = membership != "NO_ABO"
}

class Interaction(
    val id: Long, val from: Long, val to: Long, val time: Long, val type: String,
    val text: String? = null, val freetextKey: String? = null, val contentId: Long = 0, val photoTitle: String? = null
) {
    var read = false
}

sealed class TokenCheck {
    class Valid(val member: Member) : TokenCheck()
    object Expired : TokenCheck()
    object Invalid : TokenCheck()
}

class Store(val seed: JsonObject) {
    /** Added to the wall clock; tests move time forward with it instead of waiting. */
    var clockSkew = 0L
    fun now() = System.currentTimeMillis() + clockSkew

    var accessTokenSeconds = System.getProperty("backend.tokenSeconds")?.toLong() ?: 900L

    val members = linkedMapOf<Long, Member>()
    val cities = seed["cities"].asJsonArray.map { City(it.asJsonObject) }.associateBy { it.id }
    val favourites = mutableSetOf<Pair<Long, Long>>()
    val smiles = mutableSetOf<Pair<Long, Long>>()
    val blocks = mutableSetOf<Pair<Long, Long>>()
    val discards = mutableSetOf<Pair<Long, Long>>()
    val pokes = mutableSetOf<Pair<Long, Long>>()
    val visits = linkedMapOf<Pair<Long, Long>, Long>()
    val likedTexts = mutableSetOf<Triple<Long, Long, String>>()
    val likedPhotos = mutableSetOf<Pair<Long, Long>>()
    val interactions = mutableListOf<Interaction>()
    val sessions = mutableMapOf<String, Long>()
    val refreshTokens = mutableMapOf<String, Long>()
    val failedLogins = mutableMapOf<String, Int>()
    val usedPurchaseTokens = mutableSetOf<String>()
    var onInteraction: (Interaction) -> Unit = {}
    private var lastId = 1000L
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }

    fun nextId() = ++lastId

    init {
        val now = now()
        for (e in seed["members"].asJsonArray) {
            val j = e.asJsonObject
            val m = Member(j["id"].asLong, j["email"].asString, j["password"].asString)
            m.nickname = j["nickname"].asString
            m.gender = j["gender"].asString
            m.searchGender = j["searchGender"].asString
            m.birthday = LocalDate.parse(j["birthday"].asString)
            m.city = cities[j["city"].asString]
            m.height = j["height"].asInt
            for (p in PROPERTIES) j[p]?.let { m.props[p] = it.asString }
            m.membership = j["membership"].asString
            if (m.premium) {
                m.periodStart = now - DAY * 10
                m.periodEnd = now + DAY * 170
            }
            m.appDomains = j["appDomains"].asJsonArray.map { it.asInt }
            m.locale = locales(m.appDomains[0])[0]
            m.registered = now - DAY * j["registeredDays"].asLong
            m.lastLogin = now - HOUR * j["lastLoginHours"].asLong
            j["emailStatus"]?.let { m.emailStatus = it.asString }
            m.testChapter = j["testChapter"]?.asInt ?: 0
            m.testOnWeb = j["testOnWeb"]?.asBoolean ?: false
            if (m.testOnWeb) m.testChapter = 1
            j["freetexts"].asJsonObject.entrySet().forEach { m.freetexts[it.key] = it.value.asString }
            j["tags"].asJsonObject.entrySet().forEach { t -> m.tags[t.key] = t.value.asJsonArray.map { it.asString } }
            for (p in j["photos"].asJsonArray) {
                val photo = p.asJsonObject
                m.photos += Photo(nextId(), m.id, photo["title"].asString,
                    Integer.parseInt(photo["colour"].asString.removePrefix("#"), 16), m.registered)
            }
            m.profilePhotoId = m.photos.firstOrNull()?.contentId
            defaultSearch(m)
            members[m.id] = m
        }
        fun pairs(key: String) = seed[key].asJsonArray.map { it.asJsonArray.let { p -> p[0].asLong to p[1].asLong } }
        favourites += pairs("favourites")
        smiles += pairs("smiles")
        pairs("visits").forEachIndexed { i, p -> visits[p] = now - HOUR * (i + 1) }
        for (s in smiles) interactions += Interaction(nextId(), s.first, s.second, now - DAY, "SMILE")
        seed["messages"].asJsonArray.forEachIndexed { i, e ->
            val p = e.asJsonArray
            interactions += Interaction(nextId(), p[0].asLong, p[1].asLong, now - HOUR * (10 - i), "MESSAGE", p[2].asString)
        }
    }

    fun locales(appDomain: Int): List<String> = seed["appDomains"].asJsonArray.map { it.asJsonObject }
        .first { it["appdomain"].asInt == appDomain }["locales"].asJsonObject["array"].asJsonArray
        .map { it.asJsonObject["locale"].asString }

    /** A new member searches partners ten years either side of their own age, at any distance. */
    fun defaultSearch(m: Member) {
        val age = m.age(now()) ?: 30
        m.search.addProperty("ageFrom", maxOf(18, age - 10).toDouble())
        m.search.addProperty("ageUntil", minOf(99, age + 10).toDouble())
    }

    /** A paid period that has ended falls back to the free membership. */
    fun expireMembership(m: Member) {
        if (m.premium && m.periodEnd <= now()) {
            m.membership = "NO_ABO"
            m.productId = null
        }
    }

    fun byEmail(email: String?) = members.values.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    fun photo(contentId: Long) = members.values.asSequence().flatMap { it.photos }.firstOrNull { it.contentId == contentId }

    fun blocked(a: Long, b: Long) = (a to b) in blocks || (b to a) in blocks

    /** a likes b: a made b a favourite or liked one of b's texts or photos. */
    fun likes(a: Long, b: Long) = (a to b) in favourites ||
        likedTexts.any { it.first == a && it.second == b } ||
        likedPhotos.any { it.first == a && photo(it.second)?.owner == b }

    fun conversation(a: Long, b: Long) =
        interactions.filter { (it.from == a && it.to == b) || (it.from == b && it.to == a) }

    fun addInteraction(i: Interaction): Interaction {
        interactions += i
        onInteraction(i)
        return i
    }

    fun newSession(m: Member): String = token().also { sessions[it] = m.id }

    /** Access token (HS256 JWT) and a fresh refresh token, as the app's Jwt class reads them. */
    fun issueJwt(m: Member): JsonObject {
        val iat = now() / 1000
        val payload = obj("sub" to m.email, "uid" to m.id, "gen" to m.tokenGeneration, "roles" to listOf("ROLE_USER"),
            "locale" to m.locale, "iat" to iat, "exp" to iat + accessTokenSeconds)
        val unsigned = b64(obj("alg" to "HS256", "typ" to "JWT").toString().toByteArray()) + "." +
            b64(payload.toString().toByteArray())
        val refresh = token()
        refreshTokens[refresh] = m.id
        return obj("accessToken" to unsigned + "." + b64(sign(unsigned)), "refreshToken" to refresh)
    }

    fun checkAccessToken(token: String): TokenCheck {
        val parts = token.split(".")
        if (parts.size != 3 || !MessageDigest.isEqual(sign(parts[0] + "." + parts[1]), unb64(parts[2]))) {
            return TokenCheck.Invalid
        }
        val payload = JsonParser.parseString(String(unb64(parts[1]))).asJsonObject
        val m = members[payload["uid"].asLong] ?: return TokenCheck.Invalid
        if (payload["gen"].asInt != m.tokenGeneration) return TokenCheck.Invalid
        return if (payload["exp"].asLong * 1000 <= now()) TokenCheck.Expired else TokenCheck.Valid(m)
    }

    /** Ends every session, refresh token and access token of the member. */
    fun signOut(m: Member) {
        sessions.values.removeIf { it == m.id }
        refreshTokens.values.removeIf { it == m.id }
        m.tokenGeneration++
    }

    fun delete(m: Member) {
        signOut(m)
        members.remove(m.id)
        val id = m.id
        for (set in listOf(favourites, smiles, blocks, discards, pokes)) set.removeIf { it.first == id || it.second == id }
        visits.keys.removeIf { it.first == id || it.second == id }
        likedTexts.removeIf { it.first == id || it.second == id }
        likedPhotos.removeIf { it.first == id || photo(it.second) == null }
        interactions.removeIf { it.from == id || it.to == id }
    }

    private fun token() = ByteArray(24).also { random.nextBytes(it) }.let { b64(it) }

    private fun sign(text: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun unb64(text: String): ByteArray = try {
        Base64.getUrlDecoder().decode(text)
    } catch (e: IllegalArgumentException) {
        ByteArray(0)
    }

    companion object {
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
        val PROPERTIES = listOf("education", "smokingHabits", "religion", "ethnie", "wishForChildren", "occupation")

        fun seeded() = Store(
            JsonParser.parseReader(Store::class.java.getResourceAsStream("/backend-seed.json")!!.reader()).asJsonObject
        )
    }
}

fun yearsSince(date: LocalDate, now: Long) =
    Period.between(date, java.time.Instant.ofEpochMilli(now).atZone(ZoneOffset.UTC).toLocalDate()).years

/** A JSON object from pairs; null values are left out. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o ->
    for ((k, v) in pairs) if (v != null) o.add(k, json(v))
}

fun json(v: Any?): com.google.gson.JsonElement = when (v) {
    null -> com.google.gson.JsonNull.INSTANCE
    is com.google.gson.JsonElement -> v
    is String -> com.google.gson.JsonPrimitive(v)
    is Number -> com.google.gson.JsonPrimitive(v)
    is Boolean -> com.google.gson.JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> if (x != null) o.add(k.toString(), json(x)) } }
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(json(it)) } }
    is Sequence<*> -> json(v.toList())
    else -> throw IllegalArgumentException("no JSON for ${v.javaClass}")
}
