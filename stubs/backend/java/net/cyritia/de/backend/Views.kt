/*
 * Backend stand-in: a small replacement for the app's server, not the real one.
 * This file turns the stored state into the JSON shapes the app's Gson models read
 * (User/Profile, UserModel, ChatInteractionModel, MessageSource, InboxModel), as one member sees them.
 */
package net.cyritia.de.backend

import com.google.gson.JsonObject

val PREMIUM_PERMISSIONS = listOf(
    "DISPLAY_CLEAR_LIST_PICTURES", "DISPLAY_CLEAR_PROFILE_PICTURES", "DISPLAY_CLEAR_MICRO_GALLERY_PICTURES",
    "DISPLAY_CLEAR_GALLERY_PICTURES", "ACCESS_MESSAGES", "SEND_CONTACT_MESSAGE", "LIST_CLEAR_PROFILE_VISITORS"
)
val PLUS_PERMISSIONS = listOf("ACCESS_KISMET", "SEND_KISMET_MESSAGE")
val FREE_PERMISSIONS = listOf(
    "DISPLAY_BLURRED_LIST_PICTURES", "DISPLAY_BLURRED_PROFILE_PICTURES", "DISPLAY_BLURRED_MICRO_GALLERY_PICTURES",
    "DISPLAY_BLURRED_INTERACTIONS_LABELS", "LIST_BLURRED_PROFILE_VISITORS"
)

/** The "u" part of every reply: the app stores it as its UserModel. */
fun userModel(s: Store, m: Member, session: String?) = obj(
    "g" to m.gender, "sg" to m.searchGender, "mt" to m.membership,
    "userPermissions" to when (m.membership) {
        "NO_ABO" -> FREE_PERMISSIONS
        "PREMIUM" -> PREMIUM_PERMISSIONS
        else -> PREMIUM_PERMISSIONS + PLUS_PERMISSIONS
    },
    "profilePictureSet" to (m.profilePhotoId != null), "jsid" to session, "l" to m.locale, "vs" to m.emailStatus,
    "crme" to m.email,
    // the verification gate opens after a week of grace
    "enc" to (m.emailStatus == "NOT_VERIFIED" && s.now() - m.registered > 7 * Store.DAY)
)

fun registrationStatus(m: Member) = when {
    m.testOnWeb -> "TEST_NOT_FINISHED_LIITA"
    m.testChapter != 0 -> "TEST_NOT_FINISHED"
    else -> "REGISTERED"
}

/** The app's User model as viewer sees member m (viewer null: m's own view). */
fun user(s: Store, viewer: Member?, m: Member): JsonObject {
    val other = viewer != null && viewer.id != m.id
    val v = viewer?.id ?: m.id
    return obj(
        "userId" to m.id, "nickname" to m.nickname, "age" to m.age(s.now())?.toString(),
        "city" to m.city?.name, "zip" to m.city?.zip, "bodyHeight" to m.height,
        "education" to m.props["education"], "ethnie" to m.props["ethnie"], "religion" to m.props["religion"],
        "smokingHabits" to m.props["smokingHabits"], "wishForChildren" to m.props["wishForChildren"],
        "occupation" to m.props["occupation"], "lastLogin" to m.lastLogin,
        "photoCount" to m.photos.size, "hasProfilePhoto" to (m.profilePhotoId != null),
        "verified" to (m.emailStatus != "NOT_VERIFIED"), "newUser" to (s.now() - m.registered < 7 * Store.DAY),
        "newVisitor" to false,
        "favorite" to (other && (v to m.id) in s.favourites), "admirer" to (other && (m.id to v) in s.favourites),
        "smileSent" to (other && (v to m.id) in s.smiles), "smileReceived" to (other && (m.id to v) in s.smiles),
        "visited" to (other && (v to m.id) in s.visits), "hasConversation" to (other && s.conversation(v, m.id).isNotEmpty())
    )
}

/** The app's Profile model: User plus photos, texts, tags and the profile's own flags. */
fun profile(s: Store, viewer: Member?, m: Member, neighbours: List<Long> = emptyList()): JsonObject {
    val v = viewer?.id ?: m.id
    val other = v != m.id
    val index = neighbours.indexOf(m.id)
    return user(s, viewer, m).apply {
        add("photos", json(m.photos.map {
            obj("contentId" to it.contentId, "liked" to ((v to it.contentId) in s.likedPhotos),
                "isProfilePicture" to (it.contentId == m.profilePhotoId), "title" to it.title,
                "state" to "PERMANENT_APPROVED", "since" to it.since)
        }))
        add("freetexts", json(m.freetexts.map { (k, text) ->
            obj("key" to k, "value" to text, "parts" to obj(k to obj("text" to text)), "state" to "PERMANENT_APPROVED",
                "liked" to (Triple(v, m.id, k) in s.likedTexts))
        }))
        add("tags", json(m.tags.map { (k, values) -> obj("key" to k, "value" to values) }))
        add("profilePhotoId", json(m.profilePhotoId))
        addProperty("photopokeSent", other && (v to m.id) in s.pokes)
        addProperty("photopokeAvailable", other && m.photos.isEmpty() && (v to m.id) !in s.pokes)
        addProperty("profileInteractionsEnabled", other && !s.blocked(v, m.id))
        addProperty("fillRate", fillRate(m))
        addProperty("status", registrationStatus(m))
        if (index >= 0) {
            addProperty("nextRelationId", neighbours.getOrElse(index + 1) { 0L })
            addProperty("prevRelationId", neighbours.getOrElse(index - 1) { 0L })
        }
    }
}

/** Percentage of the profile's parts that are filled in. */
fun fillRate(m: Member): Int {
    val parts = listOf(m.nickname.isNotEmpty(), m.birthday != null, m.city != null, m.height != null,
        m.props["education"] != null, m.props["smokingHabits"] != null, m.props["occupation"] != null,
        m.photos.isNotEmpty(), m.freetexts.isNotEmpty(), m.tags.isNotEmpty())
    return parts.count { it } * 100 / parts.size
}

/** The app's ChatInteractionModel as viewer sees it; the conversation id is the partner's member id. */
fun interaction(viewer: Member, i: Interaction) = obj(
    "conversationId" to (if (i.from == viewer.id) i.to else i.from), "interactionId" to i.id, "sentTime" to i.time,
    "direction" to (if (i.from == viewer.id) "OUTGOING" else "INCOMING"), "type" to i.type,
    "new" to (i.to == viewer.id && !i.read), "messageBody" to i.text, "freetextKey" to i.freetextKey,
    "freetext" to i.text.takeIf { i.type == "LIKED_FREETEXT" }, "contentId" to i.contentId, "photoTitle" to i.photoTitle
)

/** The app's InboxModel for the conversation between viewer and partner. */
fun inboxEntry(s: Store, viewer: Member, partner: Member, position: Int): JsonObject {
    val last = s.conversation(viewer.id, partner.id).maxBy { it.time }
    val state = when {
        last.from == viewer.id -> "SENT"
        last.read -> "READ"
        else -> "UNREAD"
    }
    return obj(
        "relationId" to partner.id.toString(), "conversationId" to partner.id, "sentTime" to last.time,
        "conversationState" to state, "conversationType" to last.type,
        "messageText" to last.text.takeIf { last.type == "MESSAGE" || last.type == "ICEBREAKER" },
        "direction" to (if (last.from == viewer.id) "OUTGOING" else "INCOMING"), "nickname" to partner.nickname,
        "position" to position, "lastLogin" to partner.lastLogin,
        "senderGender" to (if (partner.gender == "f") "FEMALE" else "MALE")
    )
}
