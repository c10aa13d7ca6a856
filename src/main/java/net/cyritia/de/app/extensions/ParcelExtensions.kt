/*
 * Writes and reads Booleans in a Parcel, using native boolean calls from Android Q on and an int
 * otherwise. Null is written as false.
 */
package net.cyritia.de.app.extensions

import android.os.Build
import android.os.Parcel

fun Parcel.writeToBoolean(value: Boolean?) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            writeBoolean(value ?: false)
        } else {
            writeInt(if (value == null) 0 else if (value) 1 else 0)
        }

fun Parcel.readToBoolean(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            readBoolean()
        } else {
            // Only the value 1 reads as true, matching the writer's 1 for true and 0 for false or
            // null.
            readInt() == 1
        }
