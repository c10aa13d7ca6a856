/*
 * One page of visitor users plus the overall visitor count.
 */
package net.cyritia.de.app.mvp.visitors.service

import net.cyritia.de.app.mvp.profile.model.User

data class Visitors(val partnerSuggestions: List<User>, val total: Int)
