/*
 * Lists user relation categories, each tied to a fixed Int code from 1 to 7.
 */
package net.cyritia.de.app.mvp.profile.model

enum class UserType(val type: Int) {
    LIKED_BY_ME(1),
    MUTUAL_LIKES(2),
    LIKED_BY_OTHERS(3),
    VISITORS(4),
    MATCHES(5),
    MATCHES_VISITORS(6),
    MATCHES_WILDCARDS(7);
}
