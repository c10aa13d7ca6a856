/*
 * Holds a start and end date, which Gson reads from the JSON keys "start" and "end".
 */
package com.spark.common.model.chat

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Expiration(
    @JvmField
    @SerializedName("end")
    var endDate: Date,
    @JvmField
    @SerializedName("start")
    var startDate: Date
)
