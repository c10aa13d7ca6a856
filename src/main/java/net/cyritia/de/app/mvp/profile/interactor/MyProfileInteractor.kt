/*
 * Defines profile operations. Attributes arrive through a callback, photo upload and own-profile
 * loading return RxJava Singles, and tag caching is a plain call.
 */
package net.cyritia.de.app.mvp.profile.interactor

import io.reactivex.Single

import java.io.File

import net.cyritia.de.app.mvp.profile.model.Attribute
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.Tag
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.model.BaseModel

interface MyProfileInteractor {
    fun requestAttributes(callback: BaseCallback<Attribute>)
    fun uploadPhotoToServer(file: File): Single<BaseModel>
    fun requestUserProfile(): Single<Profile>
    fun cacheTags(tags: ArrayList<Tag>)
}
