/*
 * Backend stand-in: a small replacement for the app's server, not the real one.
 * Products, purchase verification and memberships, and the payment component's /api/billing
 * endpoints (plain JSON, no envelope). The store itself cannot be reached from here: a purchase
 * counts only with a receipt for a known product in the purchased state whose token is unused.
 */
package net.cyritia.de.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.Instant
import java.time.ZoneOffset

fun billingRoutes(b: BackendServer) {
    val s = b.store
    val products = s.seed["products"].asJsonArray.map { it.asJsonObject }
    fun product(id: String?) = products.firstOrNull { it.text("productId") == id }

    fun buy(m: Member, productId: String?, token: String?, packageName: String?, state: Int): Boolean {
        val p = product(productId)
        if (p == null || token.isNullOrEmpty() || packageName.isNullOrEmpty() || state != 0 || !s.usedPurchaseTokens.add(token)) {
            return false
        }
        val now = s.now()
        m.membership = p.text("type")!!
        m.productId = productId
        m.periodStart = now
        m.periodEnd = Instant.ofEpochMilli(now).atZone(ZoneOffset.UTC).plusMonths(p["months"].asLong).toInstant().toEpochMilli()
        return true
    }

    b.route("GET secure/subscription/google/products") { c ->
        val dearestMonth = products.maxOf { it["priceMicros"].asLong / it["months"].asLong }
        ok(obj("products" to products.map { p ->
            val micros = p["priceMicros"].asLong
            val months = p["months"].asLong
            val currency = p.text("currency")
            obj("productId" to p["productId"], "sku" to p["productId"], "purchaseType" to "subscription", "status" to "active",
                "subscriptionPeriod" to "P${months}M", "packageName" to c.query("packageName"), "defaultLanguage" to "en-GB",
                "defaultPrice" to obj("priceMicros" to micros, "currency" to currency, "basePrice" to micros / 10_000),
                "listings" to obj("en-GB" to obj("title" to p["name"], "description" to p["name"])),
                "prices" to obj(currency!! to obj("priceMicros" to micros, "currency" to currency)),
                "price_currency_code" to currency, "playStorePriceMicros" to micros,
                "additionalParameters" to obj("offerCurrency" to currency, "offerDailyPrice" to micros / 10_000 / (months * 30),
                    "offerPeriodPrice" to micros / 10_000 / months, "offerTotalPriceBase" to micros / 10_000,
                    "offerIsSpecial" to false, "preselected" to (p["popular"]?.asBoolean ?: false),
                    "offerSaving" to (100 - micros / months * 100 / dearestMonth)))
        }))
    }

    b.route("POST secure/subscription/google/verify") { c ->
        val receipt = runCatching { JsonParser.parseString(c.param("receipt")).asJsonObject }.getOrNull()
            ?: return@route fail(400, "receipt" to "invalid")
        val paid = buy(c.member, receipt.text("productId"), receipt.text("purchaseToken"), receipt.text("packageName"),
            receipt["purchaseState"]?.asInt ?: 0)
        if (paid) success() else ok(obj("success" to false, "errors" to mapOf("receipt" to "rejected")))
    }

    b.route("GET secure/account/membership") { c ->
        val m = c.member
        val p = product(m.productId)
        ok(obj("registered" to m.registered, "periodStart" to m.periodStart, "periodEnd" to m.periodEnd,
            "duration" to p?.let { obj("months" to it["months"]) }, "price" to p?.let { it["priceMicros"].asLong / 1e6 },
            "deletable" to !m.premium, "hasPass" to false, "freePeriod" to false))
    }

    fun plan(p: JsonObject) = obj("plan_id" to p["productId"], "name" to p["name"],
        "payment_interval" to obj("unit" to "month", "count" to p["months"]),
        "pricing" to obj("initial_price" to obj("value" to p["priceMicros"].asLong / 1e6, "currency" to p["currency"])),
        "popular" to (p["popular"]?.asBoolean ?: false))

    fun subscription(m: Member): Reply {
        val p = product(m.productId) ?: return fail(404, "subscription" to "none")
        val end = Instant.ofEpochMilli(m.periodEnd).toString()
        return Reply(200, obj("subscription_id" to "${m.id}-${m.productId}", "renew" to end, "end_date" to end,
            "is_cancellable" to true, "is_reopenable" to false, "plan" to plan(p),
            "type" to "premium"), false)
    }

    b.route("GET api/billing/plans/googleplay") { _ -> Reply(200, json(products.map { plan(it) }), false) }
    b.route("GET api/billing/googleplay/subscription") { c -> subscription(c.member) }
    b.route("POST api/billing/googleplay/subscription") { c ->
        val j = c.json
        if (buy(c.member, j.text("subscription_id"), j.text("purchase_token"), j.text("package_name"), 0)) {
            Reply(200, obj("id" to j["subscription_id"]), false)
        } else fail(400, "purchase_token" to "rejected")
    }
    b.route("POST api/billing/googleplay/reopen") { c ->
        if (c.json.text("subscription_id") != "${c.member.id}-${c.member.productId}") fail(404, "subscription_id" to "unknown")
        else subscription(c.member)
    }
    b.route("POST billing/crm/emails/terms-and-conditions") { c ->
        c.member.events += "terms.email.sent"
        Reply(204, null)
    }
}
