package net.cyritia.de.features.kismet.model

import net.cyritia.de.app.mvp.profile.model.Profile

data class Kismet(
        var offset: Int? = 0,
        val profile: List<Profile>?,
        var count: Int?) {

    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var indexInResponse: Int = -1
}
