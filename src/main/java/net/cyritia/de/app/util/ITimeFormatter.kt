/*
 * Declares one contract: turning a creation Calendar into display text.
 */
package net.cyritia.de.app.util

import java.util.Calendar

interface ITimeFormatter {
    fun getFormattedTimeText(createdAt: Calendar): String
}
