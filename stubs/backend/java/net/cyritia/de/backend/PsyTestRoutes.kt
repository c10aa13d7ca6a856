/*
 * Backend stand-in: a small replacement for the app's server, not the real one.
 * The personality test (chapters from the seed, answers checked and written to the profile,
 * 562 when finished, reset of a test begun on the web) and the location look-ups it and the
 * search settings use.
 */
package net.cyritia.de.backend

import com.google.gson.JsonObject
import java.time.LocalDate
import kotlin.math.roundToInt

fun psyTestRoutes(b: BackendServer) {
    val s = b.store
    val chapters = s.seed["psytest"].asJsonArray.map { it.asJsonObject }

    b.route("POST secure/psy/next") { c ->
        val m = c.member
        if (m.testOnWeb) return@route fail(565, "test" to "started.on.web")
        val chapter = chapters.firstOrNull { it["id"].asInt == m.testChapter } ?: return@route Reply(562, obj("success" to true))
        if (c.form.isNotEmpty()) {
            val answers = answers(c.form)
            val questions = chapter.questions()
            val errors = questions.mapNotNull { (template, q) ->
                check(s, template, q, answers[q.text("key")].orEmpty())?.let { q.text("key")!! to it }
            }.toMap()
            if (errors.isNotEmpty()) return@route ok(obj("id" to chapter["id"], "success" to false, "errors" to errors))
            questions.forEach { (_, q) -> save(s, m, q, answers.getValue(q.text("key")!!)) }
            m.testChapter = chapters.getOrNull(chapters.indexOf(chapter) + 1)?.get("id")?.asInt ?: 0
            if (m.testChapter == 0) return@route Reply(562, obj("success" to true))
        }
        val next = chapters.first { it["id"].asInt == m.testChapter }
        ok(obj("id" to next["id"], "success" to true, "pages" to withoutServerKeys(next)["pages"]))
    }

    b.route("POST secure/psy/reset") { c ->
        c.member.testOnWeb = false
        c.member.testChapter = chapters[0]["id"].asInt
        c.member.answers.clear()
        success()
    }

    fun countryName(country: JsonObject, locale: String?) = country["names"].asJsonObject.let {
        it[locale?.substringBefore("_")?.lowercase()] ?: it["en"]
    }
    b.route("GET secure/countries") { c ->
        val (withZip, withoutZip) = s.seed["countries"].asJsonArray.map { it.asJsonObject }.partition { it.has("zipDigits") }
        fun list(countries: List<JsonObject>) = countries.map {
            obj("enumName" to it["enumName"], "isoCode" to it["isoCode"], "localizedName" to countryName(it, c.query("l")),
                "numberOfZipDigits" to it["zipDigits"])
        }
        ok(obj("countriesWithZipcode" to list(withZip), "countriesWithoutZipcode" to list(withoutZip)))
    }

    fun inCountry(c: Call) = s.cities.values.filter { it.country == (c.query("country") ?: c.query("c")) }
    /** The country's cities in the state, region and district the query names (an empty one: any). */
    fun within(c: Call) = inCountry(c).filter { city ->
        listOf(c.query("federalstate") to city.state, c.query("region") to city.region, c.query("district") to city.district)
            .all { (wanted, has) -> wanted.isNullOrEmpty() || wanted == has }
    }
    fun named(ids: List<String?>) = ids.filterNotNull().distinct().map { obj("id" to it, "name" to pretty(it)) }
    b.route("GET secure/wgs/details/federalstate") { c -> ok(json(named(inCountry(c).map { it.state }))) }
    b.route("GET secure/wgs/details/region") { c -> ok(json(named(within(c).map { it.region }))) }
    b.route("GET secure/wgs/details/district") { c -> ok(json(named(within(c).map { it.district }))) }
    b.route("GET secure/wgs/entries") { c -> ok(json(within(c).map { obj("id" to it.id, "name" to it.name) })) }
    b.route("GET secure/cities") { c ->
        val zip = c.query("z").orEmpty()
        val cities = inCountry(c).filter { it.zip != null && zip.isNotEmpty() && it.zip.startsWith(zip) }
        if (cities.isEmpty()) fail(566, "z" to "no.cities")
        else ok(obj("cities" to cities.map { obj("name" to it.name, "wgs84Id" to it.id) }))
    }
}

/** "NORDRHEIN_WESTFALEN" -> "Nordrhein Westfalen" */
private fun pretty(name: String) = name.split("_").joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }

/** The questions of a chapter with the template of their group. */
private fun JsonObject.questions() = this["pages"].asJsonArray.flatMap { page ->
    page.asJsonObject["groups"].asJsonArray.flatMap { g ->
        val group = g.asJsonObject
        group["questions"].asJsonArray.map { group.text("template")!! to it.asJsonObject }
    }
}

/** The chapter as the app receives it: without the server's own keys (profile field, value map). */
private fun withoutServerKeys(chapter: JsonObject) = chapter.deepCopy().also { copy ->
    copy.questions().forEach { (_, q) ->
        q.remove("field")
        q.remove("values")
    }
}

/** Form keys a[QUESTION] (answer keys, repeated for several) and f[QUESTION.ANSWER] (a typed value). */
private fun answers(form: Map<String, List<String>>): Map<String, List<String>> {
    val answers = linkedMapOf<String, List<String>>()
    for ((key, values) in form) {
        val question = when {
            key.startsWith("a[") -> key.removeSurrounding("a[", "]")
            key.startsWith("f[") -> key.removeSurrounding("f[", "]").substringBefore(".")
            else -> continue
        }
        answers[question] = answers[question].orEmpty() + values
    }
    return answers
}

/** Centimetres from "175" or, for imperial locales, 5'9". */
private fun heightCm(value: String): Int = value.trim().toIntOrNull()
    ?: Regex("(\\d)'(\\d{1,2})\"").matchEntire(value.trim())
        ?.destructured?.let { (ft, inch) -> ((ft.toInt() * 12 + inch.toInt()) * 2.54).roundToInt() } ?: -1

/** The error key of one answer, or null when it is valid. */
private fun check(s: Store, template: String, q: JsonObject, values: List<String>): String? {
    if (values.isEmpty() || values.any { it.isBlank() }) return "required"
    val keys = q["answers"].asJsonArray.map { it.asJsonObject.text("key") }
    val value = values[0].trim()
    return when (template) {
        "BIRTHDAY" -> {
            val birthday = runCatching { LocalDate.parse(value) }.getOrNull() ?: return "invalid"
            if (yearsSince(birthday, s.now()) in 18..99) null else "age"
        }
        "FREETEXT_UNAME" -> if (value.length in 2..30) null else "length"
        "FREETEXT_OCCUPATION" -> if (value.length in 2..96) null else "length"
        "FREETEXT", "FREETEXT_WHOLE_PAGE" -> if (value.length <= 650) null else "length"
        "VALIDATE_ADDRESS" -> if (s.cities.containsKey(value)) null else "unknown.location"
        "DROPDOWN_SINGLE_VALUE" -> if (heightCm(value) in 120..220) null else "invalid"
        "CHECKBOX_2_COLUMN_NO_PREFERENCE" -> {
            val count = (q["minAnswers"]?.asInt ?: 1)..(q["maxAnswers"]?.asInt ?: keys.size)
            if (values.all { it in keys } && values.size in count) null else "invalid"
        }
        else -> if (values.size == 1 && value in keys) null else "invalid"
    }
}

/** Writes an answer to the member; the question's "field" names the profile part it fills. */
private fun save(s: Store, m: Member, q: JsonObject, values: List<String>) {
    m.answers[q.text("key")!!] = values
    val field = q.text("field") ?: return
    val mapped = values.map { q["values"]?.asJsonObject?.text(it) ?: it.trim() }
    val value = mapped[0]
    when {
        field == "gender" -> m.gender = value
        field == "searchGender" -> m.searchGender = value
        field == "birthday" -> {
            m.birthday = LocalDate.parse(value)
            s.defaultSearch(m)
        }
        field == "nickname" -> m.nickname = value
        field == "city" -> m.city = s.cities[value]
        field == "height" -> m.height = heightCm(value)
        field.startsWith("tag:") -> m.tags[field.removePrefix("tag:")] = mapped
        field.startsWith("freetext:") -> m.freetexts[field.removePrefix("freetext:")] = value
        else -> m.props[field] = value
    }
}
