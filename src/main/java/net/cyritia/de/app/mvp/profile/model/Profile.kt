/*
 * Holds a profile as a Gson-mapped, Room-stored and Parcelable entity built on User. Fields are
 * filled from JSON via SerializedName and persisted in the profile table. They are passed between
 * components through a parcel, where the Parcel constructor reads in the same order that
 * writeToParcel writes. Equality and list diffing rest only on userId and nickname.
 */
package net.cyritia.de.app.mvp.profile.model

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import net.cyritia.de.app.extensions.readToBoolean
import net.cyritia.de.app.extensions.writeToBoolean
import net.cyritia.de.app.mvp.login.model.LoginModel

@Entity(tableName = "profile")
open class Profile : User, Parcelable {

    companion object CREATOR : Parcelable.Creator<Profile> {
        override fun createFromParcel(parcel: Parcel): Profile {
            return Profile(parcel)
        }

        override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
        }

        const val OCCUPATION_MIN_LENGTH = 2
        const val OCCUPATION_MAX_LENGTH = 96

        /**
         * Items match by userId, and contents match through equals. A change limited to fields
         * other than userId and nickname is therefore reported as no content change.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Profile>() {
            override fun areItemsTheSame(oldItem: Profile, newItem: Profile): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: Profile, newItem: Profile): Boolean {
                return oldItem == newItem
            }
        }
    }

    @SerializedName("nextRelationId")
    @ColumnInfo(name = "next_relation_id")
    var nextRelationId: Int = 0

    @SerializedName("prevRelationId")
    @ColumnInfo(name = "prev_relation_id")
    var previousRelationId: Int = 0

    /**
     * Nullable in memory, but a null is parceled as 0L and so comes back as 0.
     */
    @SerializedName("profilePhotoId")
    var profilePhotoId: Long? = 0L

    @SerializedName("photos")
    var photos: ArrayList<Photo> = arrayListOf()

    @SerializedName("freetexts")
    @ColumnInfo(name = "free_texts")
    var freeTexts: ArrayList<Freetext> = arrayListOf()

    @Expose
    @ColumnInfo(name = "free_texts_groups")
    var freeTextsGroups: ArrayList<String> = arrayListOf()

    @Expose
    @ColumnInfo(name = "was_photo_liked")
    var wasPhotoLiked: Boolean? = false

    @Expose
    @ColumnInfo(name = "is_completed")
    var isCompleted: Boolean? = false

    @SerializedName("tags")
    var tags: ArrayList<Tag> = arrayListOf()

    @SerializedName("photopokeSent")
    @ColumnInfo(name = "photo_poke_sent")
    var photoPokeSent: Boolean = false

    @SerializedName("photopokeAvailable")
    @ColumnInfo(name = "photo_poke_available")
    var photoPokeAvailable: Boolean? = false

    /**
     * Read from the JSON key profileInteractionsEnabled and stored in the column is_relation. The
     * JSON, property and column names all differ.
     */
    @SerializedName("profileInteractionsEnabled")
    @ColumnInfo(name = "is_relation")
    var isRelation: Boolean? = false

    @SerializedName("fillRate")
    @ColumnInfo(name = "fill_rate")
    var fillRate: Int = 0

    // falls back to REGISTERED when no status is known
    @Expose
    var status: String = ""
        get() = if (field.isNullOrEmpty()) LoginModel.RegistrationStatus.REGISTERED.name else field

    constructor() : super()

    /**
     * Reads fields in exactly the order writeToParcel writes them, after super(parcel) has
     * consumed the User part. Reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : super(parcel) {
        nextRelationId = parcel.readInt()
        previousRelationId = parcel.readInt()
        profilePhotoId = parcel.readLong()
        // A null or non-ArrayList serialized value becomes an empty list rather than failing.
        photos = parcel.readSerializable() as? ArrayList<Photo> ?: arrayListOf()
        freeTexts = parcel.readSerializable() as? ArrayList<Freetext> ?: arrayListOf()
        freeTextsGroups = parcel.readSerializable() as? ArrayList<String> ?: arrayListOf()
        wasPhotoLiked = parcel.readToBoolean()
        isCompleted = parcel.readToBoolean()
        tags = parcel.readSerializable() as? ArrayList<Tag> ?: arrayListOf()
        photoPokeSent = parcel.readToBoolean()
        photoPokeAvailable = parcel.readToBoolean()
        isRelation = parcel.readToBoolean()
        fillRate = parcel.readInt()
        status = parcel.readString() ?: ""
    }

    /**
     * A profile without an age counts as empty, whatever its other fields hold.
     */
    fun isEmpty(): Boolean = this.age == null

    private inline fun <reified T> cast(any: Any?): T? = any as? T

    //required to update adapter on user changes
    override fun equals(other: Any?): Boolean {
        // Non-Profile arguments fall back to the inherited equality.
        val profile = cast<Profile>(other) ?: return super.equals(other)
        return profile.userId == this.userId && profile.nickname == this.nickname
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(nextRelationId)
        parcel.writeInt(previousRelationId)
        parcel.writeLong(profilePhotoId ?: 0L)
        parcel.writeSerializable(photos)
        parcel.writeSerializable(freeTexts)
        parcel.writeSerializable(freeTextsGroups)
        parcel.writeToBoolean(wasPhotoLiked)
        parcel.writeToBoolean(isCompleted)
        parcel.writeSerializable(tags)
        parcel.writeToBoolean(photoPokeSent)
        parcel.writeToBoolean(photoPokeAvailable)
        parcel.writeToBoolean(isRelation)
        parcel.writeInt(fillRate)
        // Goes through the status getter, so an empty status is written as the REGISTERED name and
        // reads back as that name.
        parcel.writeString(status)
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
