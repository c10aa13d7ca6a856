/*
 * Declares the three roles of the likes screen. The presenter takes fetch requests with paging
 * values. The interactor returns paged Likes as Flowable streams. The view receives lists of
 * LikesInteraction rows or an error model.
 */
package net.cyritia.de.app.mvp.likes.presenter

import io.reactivex.Flowable
import net.cyritia.de.app.base.BaseView
import net.cyritia.de.app.mvp.likes.model.Likes
import net.cyritia.de.app.mvp.likes.model.LikesInteraction
import net.cyritia.de.app.networking.BaseCallback

class LikesContract {
    interface Presenter {
        fun getMutualLikes(isNetworkAvailable: Boolean, offset: Int, count: Int)

        fun getLikesFromOthers(isNetworkAvailable: Boolean, offset: Int, count: Int)

        fun getLikedByMe(isNetworkAvailable: Boolean, offset: Int, count: Int)

        /**
         * Yields one list holding all three categories through likesInteractionListCallback;
         * unlike the single-category methods, it takes isNetworkAvailable last.
         */
        fun getLikesInteractionList(offset: Int, count: Int, isNetworkAvailable: Boolean)
    }

    interface Interactor {
        fun requestMutualLikes(offset: Int, count: Int): Flowable<Likes>

        fun requestLikesFromOthers(offset: Int, count: Int): Flowable<Likes>

        fun requestLikedByMe(offset: Int, count: Int): Flowable<Likes>
    }

    interface View : BaseView {
        fun mutualLikesCallback(mutualLikesInteractionList: List<LikesInteraction>)

        fun likesFromOthersCallback(likesFromOthersInteractionList: List<LikesInteraction>)

        fun likedByMeCallback(likedByMe: List<LikesInteraction>)

        fun likesInteractionListCallback(interactionList: List<LikesInteraction>)

        fun onError(errorModel: BaseCallback.ResponseErrorModel)
    }
}
