/*
 * Backend stand-in: a small replacement for the app's server, not the real one.
 * The own profile (texts, properties, tags) and photos: upload, delete, choose the profile photo,
 * and the photo images (uploaded bytes, or a generated solid-colour PNG for seeded photos).
 */
package net.cyritia.de.backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.MultipartReader
import okio.Buffer

private const val FREETEXT_MAX = 650

fun profileRoutes(b: BackendServer) {
    val s = b.store

    b.route("GET secure/myprofile/get") { c -> ok(profile(s, c.member, c.member)) }

    b.route("GET secure/myprofile/small") { c ->
        ok(user(s, c.member, c.member).apply {
            addProperty("status", registrationStatus(c.member))
            add("profilePhotoId", json(c.member.profilePhotoId))
        })
    }

    b.route("GET secure/myprofile/attributes") { _ -> ok(s.seed["attributes"]) }

    b.route("POST secure/myprofile/freetext") { c ->
        val texts = c.form.filterKeys { it.startsWith("freetext[") }
            .map { it.key.removeSurrounding("freetext[", "]") to it.value.first().trim() }
        if (texts.isEmpty()) return@route fail(400, "freetext" to "missing")
        texts.firstOrNull { it.second.length > FREETEXT_MAX }?.let { return@route fail(400, it.first to "length") }
        for ((key, text) in texts) {
            // the occupation is edited as a free text but kept as a property
            val (into, name) = Store.PROPERTY_KEYS[key]?.let { c.member.props to it } ?: (c.member.freetexts to key)
            if (text.isEmpty()) into.remove(name) else into[name] = text
        }
        ok(profile(s, c.member, c.member))
    }

    /** property[key]=a,b: a single property or a tag list (hobbies), checked against the attribute values. */
    b.route("POST secure/myprofile/property") { c ->
        val attributes = s.seed["attributes"].asJsonObject
        for ((field, values) in c.form) {
            val key = field.removeSurrounding("property[", "]")
            val chosen = values.first().split(",").map { it.trim() }.filter { it.isNotEmpty() }
            val allowed = attributes[key]?.asJsonArray?.map { it.asString }
            val prop = Store.PROPERTY_KEYS[key] ?: key
            when {
                prop in Store.PROPERTIES -> {
                    val value = chosen.joinToString(",")
                    if (allowed != null && value.isNotEmpty() && value !in allowed) return@route fail(400, key to "invalid")
                    if (value.isEmpty()) c.member.props.remove(prop) else c.member.props[prop] = value
                }
                allowed != null -> {
                    if (chosen.any { it !in allowed }) return@route fail(400, key to "invalid")
                    if (chosen.isEmpty()) c.member.tags.remove(key) else c.member.tags[key] = chosen
                }
                else -> return@route fail(400, key to "unknown")
            }
        }
        ok(profile(s, c.member, c.member))
    }

    /** The image behind the app's photo URLs: secure/photo?size=..[&contentId=..][&userId=..][&blur=true]. */
    b.route("GET secure/photo") { c ->
        val owner = c.id("userId")?.let { s.members[it] } ?: c.member
        if (s.blocked(c.member.id, owner.id)) return@route fail(403, "userId" to "blocked")
        val photo = (c.id("contentId") ?: owner.profilePhotoId)?.let { id -> owner.photos.firstOrNull { it.contentId == id } }
            ?: return@route fail(404, "contentId" to "unknown")
        Reply(200, null).apply {
            bytes = photo.bytes ?: solidPng(photo.colour)
            mime = photo.mime
        }
    }

    b.route("POST secure/photo/upload") { c ->
        val boundary = c.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return@route fail(400, "file" to "missing")
        val reader = MultipartReader(Buffer().write(c.body), boundary)
        var upload: Pair<ByteArray, String>? = null
        while (true) {
            val part = reader.nextPart() ?: break
            val bytes = part.body.readByteArray()
            if (part.headers["Content-Disposition"]?.contains("name=\"file\"") == true && bytes.isNotEmpty()) {
                upload = bytes to (part.headers["Content-Type"] ?: "image/jpeg")
            }
        }
        reader.close()
        val (bytes, mime) = upload ?: return@route fail(400, "file" to "missing")
        val m = c.member
        val photo = Photo(s.nextId(), m.id, "", bytes.contentHashCode() and 0xFFFFFF, s.now())
        photo.bytes = bytes
        photo.mime = mime
        m.photos += photo
        if (m.profilePhotoId == null) m.profilePhotoId = photo.contentId
        ok(obj("success" to true, "contentId" to photo.contentId))
    }

    fun ownPhoto(c: Call) = c.member.photos.firstOrNull { it.contentId == c.id("contentId") }

    b.route("POST secure/photo/delete") { c ->
        val photo = ownPhoto(c) ?: return@route fail(404, "contentId" to "unknown")
        val m = c.member
        m.photos -= photo
        if (m.profilePhotoId == photo.contentId) m.profilePhotoId = m.photos.firstOrNull()?.contentId
        s.likedPhotos.removeIf { it.second == photo.contentId }
        ok(profile(s, m, m))
    }

    b.route("POST secure/photo/profile") { c ->
        val photo = ownPhoto(c) ?: return@route fail(404, "contentId" to "unknown")
        c.member.profilePhotoId = photo.contentId
        success()
    }
}

/** A small PNG of one colour: the placeholder image of a seeded photo. */
fun solidPng(rgb: Int): ByteArray {
    val image = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply {
        color = Color(rgb)
        fillRect(0, 0, 64, 64)
        dispose()
    }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}
