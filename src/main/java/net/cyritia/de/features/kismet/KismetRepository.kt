/*
 * Wraps the database and the EmsApi service for the kismet feature. loadKismets builds a
 * NetworkBoundResource whose four hooks tie one offset to both the API request and the kismetDao
 * row it is cached under, and returns that resource's LiveData. The other methods hand local
 * updates to the DAO or pass user actions straight to the service.
 */
package net.cyritia.de.features.kismet

import androidx.lifecycle.LiveData

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

import net.cyritia.de.app.database.AppDatabase
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.NetworkBoundResource
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.vo.Resource
import net.cyritia.de.features.instantchat.model.SentMessage
import net.cyritia.de.features.kismet.model.Kismet
import net.cyritia.de.features.kismet.model.KismetSource
import net.elteria.component.android.network.calladapters.ApiResponse

class KismetRepository @Inject constructor(
    val db: AppDatabase,
    val service: EmsApi
) {

    fun loadKismets(offset: Int): LiveData<Resource<Kismet>> {
        return object : NetworkBoundResource<Kismet, KismetSource>() {

            /**
             * Stores the response under the requested offset, the same key loadFromDb reads, so a
             * fetched page shows up through the database query.
             */
            override fun saveCallResult(item: KismetSource) {
                db.kismetDao.insert(
                    Kismet(
                        offset,
                        item.relations,
                        item.count
                    )
                )
            }

            /**
             * Answers true for any cached value, including null, so a network fetch is requested
             * on every load.
             */
            override fun shouldFetch(data: Kismet?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<Kismet> {
                return db.kismetDao.getAllKismet(offset)
            }

            override fun createCall(): LiveData<ApiResponse<KismetSource>> {
                return service.kismets(offset)
            }
        }.asLiveData()
    }

    fun saveState(kismet: Kismet) {
        db.kismetDao.update(kismet)
    }

    fun sendMessage(userId: Long, msg: String): LiveData<ApiResponse<SentMessage>> {
        return service.sendMessage(userId, msg)
    }

    fun sendSmile(userId: Long): Single<Profile> {
        return service.sendSmileSingle(userId)
    }

    fun discard(userId: Long): Observable<Any> {
        return service.discard(userId)
    }
}
