/*
 * Holds dashboard counters that Gson reads from JSON by their short serialized keys; each counter
 * keeps 0 when its key is absent.
 */
package net.cyritia.de.app.mvp.navigation.model

import com.google.gson.annotations.SerializedName

class Dashboard {
    @SerializedName("newMsg")
    var messagesCount: Int = 0

    @SerializedName("fillRate")
    var fillRate: Int = 0

    @SerializedName("newPs")
    var suggestionsCount: Int = 0

    @SerializedName("kismetCount")
    var kismetCount: Int = 0

    @SerializedName("newV")
    var visitorsCount: Int = 0
}
