/*
 * Forwards each paged likes request unchanged to the matching EmsApi call (mutual, from others, by
 * me) and returns its Flowable, adding no caching, mapping or threading, so offset and count pass
 * straight through.
 */
package net.cyritia.de.app.mvp.likes.service

import io.reactivex.Flowable
import net.cyritia.de.app.mvp.likes.model.Likes
import net.cyritia.de.app.mvp.likes.presenter.LikesContract
import net.cyritia.de.app.networking.factory.EmsApi

class LikesInteractor(val likesService: EmsApi) : LikesContract.Interactor {

    override fun requestMutualLikes(offset: Int, count: Int): Flowable<Likes> {
        return likesService.getMutual(offset, count)
    }

    override fun requestLikesFromOthers(offset: Int, count: Int): Flowable<Likes> {
        return likesService.getFromOthers(offset, count)
    }

    override fun requestLikedByMe(offset: Int, count: Int): Flowable<Likes> {
        return likesService.getByMe(offset, count)
    }
}
