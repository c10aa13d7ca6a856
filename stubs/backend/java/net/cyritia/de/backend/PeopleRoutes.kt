/*
 * Backend stand-in: a small replacement for the app's server, not the real one.
 * Meeting people: suggestions filtered by the stored search criteria, the open search, likes,
 * visitors, member profiles and the actions on them (favourite, block, liked texts and photos),
 * kismet cards, the dashboard counters and the search settings.
 */
package net.cyritia.de.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** Search criteria that hold a list of accepted values, and the profile property each one checks. */
val LIST_CRITERIA = mapOf(
    "partnerSmokingHabits" to "smokingHabits", "ethnicityPropertyAttribute" to "ethnie", "religionPropertyAttribute" to "religion"
)
val NUMBER_CRITERIA = setOf("ageFrom", "ageUntil", "bodyheight", "cityZipCodeId")
val TEXT_CRITERIA = setOf(
    "ageImportance", "bodyHeightImportance", "distanceAcceptable", "distanceImportance", "acceptPartnersChildren",
    "raiseFamily", "educationalLevelImportance", "incomeImportance", "smokingHabitsImportance", "partnerDrinkingHabits",
    "partnerDrinkingHabitsImportance", "ethnicityImportance", "religionImportance"
)

/** Members viewer may meet: test finished, each of the gender the other searches, no block either way. */
fun candidates(s: Store, viewer: Member) = s.members.values.filter {
    it.id != viewer.id && it.testChapter == 0 && it.gender == viewer.searchGender && it.searchGender == viewer.gender &&
        !s.blocked(viewer.id, it.id)
}

/** Where viewer searches from: the search settings' location, else their own city. */
fun searchCity(s: Store, viewer: Member) = viewer.search.text("wgs84Id")?.let { s.cities[it] } ?: viewer.city

/** Candidates that fit viewer's stored search criteria (age, distance, list criteria), latest login first. */
fun suggestions(s: Store, viewer: Member): List<Member> {
    val q = viewer.search
    val from = q["ageFrom"]?.asDouble ?: 0.0
    val until = q["ageUntil"]?.asDouble ?: 0.0
    val km = q.text("distanceAcceptable")?.toDoubleOrNull()
    val here = searchCity(s, viewer)
    return candidates(s, viewer).filter { m ->
        val age = m.age(s.now()) ?: 0
        (from <= 0 || age >= from) && (until <= 0 || age <= until) &&
            (km == null || here == null || m.city == null || here.km(m.city!!) <= km) &&
            LIST_CRITERIA.all { (criterion, property) -> criterionList(q, criterion).let { it.isEmpty() || m.props[property] in it } }
    }.sortedByDescending { it.lastLogin }
}

private fun criterionList(q: JsonObject, key: String): List<String> = when (val v = q[key]) {
    null -> emptyList()
    is JsonArray -> v.map { it.asString }
    else -> v.asString.split(",").map { it.trim() }.filter { it.isNotEmpty() }
}

fun <T> Call.page(items: List<T>, defaultCount: Int = 20): List<T> {
    val offset = id("o")?.toInt()?.coerceAtLeast(0) ?: 0
    val count = id("c")?.toInt()?.coerceAtLeast(0) ?: defaultCount
    return items.drop(offset).take(count)
}

/** The member named by parameter [name]: 404 if there is none, 403 across a block. */
fun Call.other(name: String = "r"): Pair<Member?, Reply?> {
    val m = id(name)?.let { store.members[it] } ?: return null to fail(404, name to "unknown")
    if (store.blocked(member.id, m.id)) return null to fail(403, name to "blocked")
    return m to null
}

fun peopleRoutes(b: BackendServer) {
    val s = b.store

    b.route("GET secure/suggestions") { c ->
        val all = suggestions(s, c.member)
        // a member joins the list once both are registered
        ok(obj("partnerSuggestions" to c.page(all).map {
            profile(s, c.member, it).apply { addProperty("addedToList", maxOf(c.member.registered, it.registered).toString()) }
        }, "total" to all.size))
    }

    b.route("PUT secure/matches/search") { c ->
        val viewer = c.member
        val here = searchCity(s, viewer)
        val maxKm = c.json["maxDistance"]?.takeIf { !it.isJsonNull }?.asDouble?.div(1000)
        fun value(m: Member, attribute: String): Double? = when (attribute) {
            "age" -> m.age(s.now())?.toDouble()
            "numberOfImages" -> m.photos.size.toDouble()
            "daysSinceLastLogin" -> ((s.now() - m.lastLogin) / Store.DAY).toDouble()
            "bodyHeight" -> m.height?.toDouble()
            else -> null
        }
        val found = candidates(s, viewer).filter { m ->
            c.json["filters"]?.asJsonArray.orEmpty().all {
                val f = it.asJsonObject
                val v = value(m, f.text("attribute")!!) ?: return@all false
                val limit = f["value"].asDouble
                when (f.text("operator")) {
                    "GREATER" -> v > limit
                    "GREATER_EQUAL" -> v >= limit
                    "LESS" -> v < limit
                    "LESS_EQUAL" -> v <= limit
                    else -> v == limit
                }
            } && c.json["rangeFilters"]?.asJsonArray.orEmpty().all {
                val r = it.asJsonObject
                val v = value(m, r.text("attribute")!!) ?: return@all false
                v >= r["from"].asDouble && v <= r["to"].asDouble
            } && (maxKm == null || here == null || m.city == null || here.km(m.city!!) <= maxKm)
        }.sortedByDescending { it.lastLogin }
        ok(json(found.map { profile(s, viewer, it) }))
    }

    fun likes(kind: String) = b.route("GET secure/likes/$kind") { c ->
        val v = c.member.id
        val all = s.members.values.filter { it.id != v && !s.blocked(v, it.id) }.filter {
            val mine = s.likes(v, it.id)
            val theirs = s.likes(it.id, v)
            when (kind) {
                "mutual" -> mine && theirs
                "byme" -> mine && !theirs
                else -> theirs && !mine
            }
        }
        ok(obj("partnerSuggestions" to c.page(all).map { user(s, c.member, it) }, "total" to all.size))
    }
    likes("mutual")
    likes("byme")
    likes("fromothers")

    b.route("GET secure/visitors") { c ->
        val m = c.member
        val seen = m.visitorsSeenAt
        val all = s.visits.entries.filter { it.key.second == m.id && !s.blocked(m.id, it.key.first) }
            .sortedByDescending { it.value }
        val page = c.page(all).map { (pair, time) ->
            profile(s, m, s.members.getValue(pair.first)).apply {
                addProperty("newVisitor", time > seen)
                addProperty("addedToList", time.toString())
            }
        }
        if ((c.id("o") ?: 0L) == 0L) m.visitorsSeenAt = s.now()
        ok(obj("partnerSuggestions" to page, "total" to all.size))
    }

    b.route("GET secure/relation/get") { c ->
        val (other, error) = c.other()
        if (other == null) return@route error!!
        if (other.id != c.member.id) s.visits[c.member.id to other.id] = s.now()
        ok(profile(s, c.member, other, suggestions(s, c.member).map { it.id }))
    }

    /** Relation actions answer with the profile plus a success flag: the app reads them as Profile or BaseModel. */
    fun relation(path: String, action: (Call, Member) -> Reply?) = b.route("GET secure/relation/$path") { c ->
        val (other, error) = c.other()
        if (other == null) return@route error!!
        action(c, other) ?: ok(profile(s, c.member, other).apply { addProperty("success", true) })
    }
    relation("addfav") { c, o -> s.favourites += c.member.id to o.id; null }
    relation("removefav") { c, o -> s.favourites -= c.member.id to o.id; null }
    relation("liketext") { c, o ->
        val key = c.query("f")
        val text = o.freetexts[key] ?: return@relation fail(404, "f" to "unknown")
        if (s.likedTexts.add(Triple(c.member.id, o.id, key!!))) {
            s.addInteraction(Interaction(s.nextId(), c.member.id, o.id, s.now(), "LIKED_FREETEXT", text, freetextKey = key))
        }
        null
    }
    relation("likephoto") { c, o ->
        val photo = o.photos.firstOrNull { it.contentId == c.id("p") } ?: return@relation fail(404, "p" to "unknown")
        if (s.likedPhotos.add(c.member.id to photo.contentId)) {
            s.addInteraction(Interaction(s.nextId(), c.member.id, o.id, s.now(), "LIKED_PHOTO",
                contentId = photo.contentId, photoTitle = photo.title))
        }
        null
    }
    val block: Handler = { c ->
        val o = c.id("r")?.let { s.members[it] }
        if (o == null || o.id == c.member.id) fail(404, "r" to "unknown") else {
            s.blocks += c.member.id to o.id
            success()
        }
    }
    b.route("GET secure/relation/block", block)
    b.route("POST secure/relation/block", block)

    /** Kismet cards: candidates outside any conversation that were not discarded, six at a time. */
    fun kismet(viewer: Member) = candidates(s, viewer).filter {
        (viewer.id to it.id) !in s.discards && s.conversation(viewer.id, it.id).isEmpty()
    }
    b.route("GET secure/kismet/list") { c ->
        val all = kismet(c.member)
        ok(obj("relations" to c.page(all, 6).map { profile(s, c.member, it) }, "count" to all.size))
    }
    b.route("POST secure/kismet/block") { c ->
        val o = c.id("kid")?.let { s.members[it] } ?: return@route fail(404, "kid" to "unknown")
        s.discards += c.member.id to o.id
        success()
    }

    b.route("GET secure/dashboard") { c ->
        val m = c.member
        ok(obj(
            "newMsg" to s.interactions.count { it.to == m.id && !it.read && !s.blocked(m.id, it.from) },
            "fillRate" to fillRate(m),
            "newPs" to suggestions(s, m).count { (m.id to it.id) !in s.visits },
            "kismetCount" to kismet(m).size,
            "newV" to s.visits.count { it.key.second == m.id && it.value > m.visitorsSeenAt && !s.blocked(m.id, it.key.first) }
        ))
    }

    b.route("GET secure/searchprofile/get") { c -> ok(c.member.search) }

    b.route("POST secure/searchprofile/set") { c ->
        val q = c.member.search
        val values = c.form.mapKeys { it.key.removeSurrounding("property[", "]") }.mapValues { it.value.first() }
        values.keys.firstOrNull { it !in LIST_CRITERIA && it !in NUMBER_CRITERIA && it !in TEXT_CRITERIA }
            ?.let { return@route fail(400, it to "unknown") }
        for ((key, value) in values) when (key) {
            in NUMBER_CRITERIA -> q.addProperty(key, value.toDoubleOrNull() ?: return@route fail(400, key to "invalid"))
            "ethnicityPropertyAttribute", "religionPropertyAttribute" ->
                q.add(key, json(value.split(",").map { it.trim() }.filter { it.isNotEmpty() }))
            else -> q.addProperty(key, value)
        }
        ok(q)
    }

    b.route("POST secure/searchprofile/setAge") { c ->
        val from = c.param("from")?.toIntOrNull()
        val until = c.param("until")?.toIntOrNull()
        if (from == null || until == null || from < 18 || until > 99 || from > until) return@route fail(400, "from" to "invalid")
        c.member.search.addProperty("ageFrom", from.toDouble())
        c.member.search.addProperty("ageUntil", until.toDouble())
        c.param("property[ageImportance]")?.takeIf { it != "null" }?.let { c.member.search.addProperty("ageImportance", it) }
        ok(c.member.search)
    }

    b.route("POST secure/searchprofile/setZip") { c ->
        val city = c.param("wgs84Id")?.let { s.cities[it] } ?: return@route fail(400, "wgs84Id" to "unknown")
        val q = c.member.search
        q.addProperty("wgs84Id", city.id)
        q.addProperty("cityZipCodeId", city.id.toDouble())
        q.add("wgsEntry", obj("zipCode" to (city.zip ?: ""), "city" to city.name, "region" to city.region,
            "federalState" to city.state, "country" to city.country))
        ok(q)
    }
}

private fun JsonArray?.orEmpty() = this ?: JsonArray()
