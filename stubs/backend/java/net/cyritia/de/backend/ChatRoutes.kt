/*
 * Backend stand-in: a small replacement for the app's server, not the real one.
 * Conversations: the inbox, the messages of one conversation (read on fetch), sending text
 * (paid members, or a free member answering), smiles, photo requests and icebreakers. Every new
 * interaction is also pushed to the recipient's chat socket (see BackendServer).
 */
package net.cyritia.de.backend

fun chatRoutes(b: BackendServer) {
    val s = b.store

    /** One MessageSource: the conversation with partner, newest first; fetching marks it read. */
    fun messages(c: Call, partner: Member): Reply {
        val me = c.member
        val all = s.conversation(me.id, partner.id).sortedByDescending { it.time }
            .filter { c.id("ii")?.let { ii -> it.id > ii } ?: true }
        val count = c.id("c")?.toInt() ?: 20
        val reply = ok(obj("interactions" to c.page(all).map { interaction(me, it) }, "relation" to user(s, me, partner),
            "conversationId" to partner.id, "page" to (if (count > 0) (c.id("o")?.toInt() ?: 0) / count else 0)))
        all.filter { it.to == me.id }.forEach { it.read = true }
        return reply
    }

    b.route("GET secure/message/interactions") { c ->
        val me = c.member
        val partners = s.interactions.filter { it.from == me.id || it.to == me.id }.sortedByDescending { it.time }
            .map { if (it.from == me.id) it.to else it.from }.distinct()
            .mapNotNull { s.members[it] }.filter { !s.blocked(me.id, it.id) }
        val offset = c.id("o")?.toInt() ?: 0
        ok(obj("conversations" to c.page(partners).mapIndexed { i, p -> inboxEntry(s, me, p, offset + i) }, "total" to partners.size))
    }

    b.route("GET secure/message/interactions/{id}") { c ->
        val partner = s.members[c.pathId] ?: return@route fail(404, "relationId" to "unknown")
        if (s.blocked(c.member.id, partner.id)) fail(403, "relationId" to "blocked") else messages(c, partner)
    }

    b.route("POST secure/message/sendtext") { c ->
        val (partner, error) = c.other()
        if (partner == null) return@route error!!
        val me = c.member
        val text = c.param("m")?.trim().orEmpty()
        val answering = s.conversation(me.id, partner.id).any { it.from == partner.id && it.type == "MESSAGE" }
        when {
            text.isEmpty() -> fail(400, "m" to "empty")
            !me.premium && !answering -> fail(560, "membership" to "premium.required")
            else -> {
                val sent = s.addInteraction(Interaction(s.nextId(), me.id, partner.id, s.now(), "MESSAGE", text))
                ok(obj("interaction" to interaction(me, sent)))
            }
        }
    }

    /** Smile and photo request answer with the partner's profile plus success (read as Profile or ResetResponse). */
    fun once(method: String, path: String, done: MutableSet<Pair<Long, Long>>, type: String) = b.route("$method $path") { c ->
        val (partner, error) = c.other()
        if (partner == null) return@route error!!
        if (done.add(c.member.id to partner.id)) s.addInteraction(Interaction(s.nextId(), c.member.id, partner.id, s.now(), type))
        ok(profile(s, c.member, partner).apply { addProperty("success", true) })
    }
    once("GET", "secure/message/smile", s.smiles, "SMILE")
    once("POST", "secure/message/sendphotopoke", s.pokes, "PHOTOPOKE")

    b.route("GET secure/icebreaker") { _ -> ok(s.seed["icebreakers"]) }

    b.route("POST secure/icebreaker") { c ->
        val (partner, error) = c.other("recipientId")
        if (partner == null) return@route error!!
        val question = s.seed["icebreakers"].asJsonObject.text(c.query("question") ?: "")
            ?: return@route fail(400, "question" to "unknown")
        s.addInteraction(Interaction(s.nextId(), c.member.id, partner.id, s.now(), "ICEBREAKER", question))
        messages(c, partner)
    }
}
