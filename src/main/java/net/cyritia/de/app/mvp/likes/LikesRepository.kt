/*
 * Builds paged Flowable<Likes> streams for three kinds of like lists, each by wrapping the request
 * in an anonymous NetworkBoundResource. Each one fetches a page through the interactor, tags every
 * user with its UserType and a running position that continues after offset, and stores them
 * through the nullable userDao. Reading back asks the DAO for users of the same type from the same
 * offset. The three methods differ only in the type, the interactor call, and the fact that only
 * the mutual-likes path calls dropTable, and only on the first page.
 */
package net.cyritia.de.app.mvp.likes

import io.reactivex.Flowable

import net.cyritia.de.app.mvp.likes.model.Likes
import net.cyritia.de.app.mvp.likes.service.LikesInteractor
import net.cyritia.de.app.mvp.profile.model.UserType
import net.cyritia.de.app.mvp.visitors.data.UserDao
import net.cyritia.de.app.persistance.NetworkBoundResource

class LikesRepository(
    val userDao: UserDao?,
    val interactor: LikesInteractor
) {

    fun requestMutualLikes(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Likes> {
        return object : NetworkBoundResource<Likes, Likes>() {
            override fun saveCallResult(request: Likes) {
                // Positions continue from offset: with offset 20 and three users, they get 21, 22
                // and 23.
                var startPosition = offset
                // Only the first page (offset 0) calls dropTable, and of the three methods only
                // this one does; later pages are just inserted.
                if (offset == 0) {
                    userDao?.dropTable()
                }

                request.partnerSuggestions.forEach { user ->
                    user.userType = UserType.MUTUAL_LIKES.type
                    startPosition++
                    user.position = startPosition
                }

                // When userDao is null nothing is stored, and loadFromDb below then emits no item.
                userDao?.insert(*request.partnerSuggestions.toTypedArray())

            }

            /**
             * Reports the flag captured when requestMutualLikes was called, not the live
             * connection state.
             */
            override fun isNetworkConnected(): Boolean = isNetworkAvailable

            override fun loadFromDb(): Flowable<Likes> {
                // The generator emits at most one Likes and then completes, so the stream holds
                // either a single page or nothing.
                return Flowable.generate<Likes> { emitter ->
                    userDao?.getUsersByType(UserType.MUTUAL_LIKES.type, offset)?.let {
                        emitter.onNext(Likes(it))
                    }
                    emitter.onComplete()

                }
            }

            /**
             * offset and count pass straight through to the interactor.
             */
            override fun createCall(): Flowable<Likes> = interactor.requestMutualLikes(offset, count)

        }.asFlowable()
    }

    internal fun requestLikedByMe(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Likes> {
        return object : NetworkBoundResource<Likes, Likes>() {
            override fun saveCallResult(request: Likes) {
                // Same numbering as in requestMutualLikes, but nothing is dropped first, even when
                // offset is 0.
                var startPosition = offset
                request.partnerSuggestions.forEach { user ->
                    user.userType = UserType.LIKED_BY_ME.type
                    startPosition++
                    user.position = startPosition
                }

                userDao?.insert(*request.partnerSuggestions.toTypedArray())
            }

            override fun isNetworkConnected(): Boolean = isNetworkAvailable

            override fun loadFromDb(): Flowable<Likes> {
                // Reads back only LIKED_BY_ME users from offset, which matches the tag set in
                // saveCallResult.
                return Flowable.generate<Likes> { emitter ->
                    userDao?.getUsersByType(UserType.LIKED_BY_ME.type, offset)?.let {
                        emitter.onNext(Likes(it))
                    }
                    emitter.onComplete()

                }
            }

            override fun createCall(): Flowable<Likes> = interactor.requestLikedByMe(offset, count)

        }.asFlowable()
    }

    internal fun requestLikesFromOthers(isNetworkAvailable: Boolean, offset: Int, count: Int): Flowable<Likes> {
        return object : NetworkBoundResource<Likes, Likes>() {
            override fun saveCallResult(request: Likes) {
                // Tags users as LIKED_BY_OTHERS with the same offset-based positions; here too
                // nothing is dropped before the insert.
                var startPosition = offset
                request.partnerSuggestions.forEach { user ->
                    user.userType = UserType.LIKED_BY_OTHERS.type
                    startPosition++
                    user.position = startPosition
                }

                userDao?.insert(*request.partnerSuggestions.toTypedArray())
            }

            override fun isNetworkConnected(): Boolean = isNetworkAvailable

            override fun loadFromDb(): Flowable<Likes> {
                // Emits at most one page of LIKED_BY_OTHERS users and then completes; a null
                // userDao gives an empty stream.
                return Flowable.generate<Likes> { emitter ->
                    userDao?.getUsersByType(UserType.LIKED_BY_OTHERS.type, offset)?.let {
                        emitter.onNext(Likes(it))
                    }
                    emitter.onComplete()

                }
            }

            override fun createCall(): Flowable<Likes> = interactor.requestLikesFromOthers(offset, count)

        }.asFlowable()
    }
}
