/*
 * Models a user profile that Room stores in the users table, data binding observes and Android
 * passes between components as a Parcelable. Every constructor, including the Parcel one, runs the
 * init block, so each instance gets its image and user-model helpers from the application
 * component and needs BaseApplication to be ready first. The image methods build links through
 * imageHelper. The relation variants pick a clear, blurred or silhouette image based on the
 * current user's membership permissions read from userModelHelper. The Parcel constructor and
 * writeToParcel must read and write the fields in the same order.
 */
package net.cyritia.de.app.mvp.profile.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import de.fentemex.android.icondroid.icon.FontEliteSingles
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import net.cyritia.de.app.BR
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.dagger.component.ApplicationComponent
import net.cyritia.de.app.extensions.readToBoolean
import net.cyritia.de.app.extensions.writeToBoolean
import net.cyritia.de.app.mvp.profile.getSilhouette
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.networking.model.UserModelHelper
import net.cyritia.de.app.util.DateUtils
import net.cyritia.de.app.util.UpsellHooks
import net.cyritia.de.features.imaging.ImageHelper
import net.cyritia.de.features.imaging.ImageModule
import timber.log.Timber

@Entity(tableName = "users")
open class User(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "user_id")
    var userId: Long? = null,
    @ColumnInfo(name = "last_login")
    var lastLogin: Long? = 0L,
    @ColumnInfo(name = "added_to_list")
    var addedToList: String? = "",
    var age: String? = null,
    @ColumnInfo(name = "body_height")
    var bodyHeight: Int? = null,
    var city: String? = "",
    var education: String? = "",
    var ethnie: String? = "",
    var favorite: Boolean = false,
    var admirer: Boolean = false,
    @ColumnInfo(name = "has_profile_photo")
    var hasProfilePhoto: Boolean = false,
    @field:Bindable
    @Expose
    @ColumnInfo(name = "new_user")
    var newUser: Boolean? = false,
    @field:Bindable
    @Expose
    @ColumnInfo(name = "new_visitor")
    var newVisitor: Boolean? = true,
    var nickname: String? = "",
    var occupation: String? = "",
    @ColumnInfo(name = "photo_count")
    var photoCount: Int? = 0,
    var religion: String? = "",
    @ColumnInfo(name = "wish_for_children")
    var wishForChildren: String? = "",
    @ColumnInfo(name = "smile_received")
    var smileReceived: Boolean = false,
    @ColumnInfo(name = "smile_sent")
    var smileSent: Boolean? = false,
    @ColumnInfo(name = "smoking_habits")
    var smokingHabits: String? = "",
    var verified: Boolean? = false,
    @field:Bindable
    var visited: Boolean? = false,
    var zip: String? = "",
    @ColumnInfo(name = "occupation_state")
    var occupationState: String? = "",
    var userType: Int = 0,
    var total: Int = 0,
    var position: Int = 0,
    @ColumnInfo(name = "is_hasConversation")
    @SerializedName("hasConversation") var hasConversation: Boolean? = false
) : BaseObservable(), Parcelable {

    // @Ignore keeps Room from treating the helper as a column, and the init block sets it, not
    // Room or the Parcel.
    @Ignore
    @Inject
    @Named("FROM_IMAGE_MODULE")
    lateinit var imageHelper: ImageHelper

    // The JVM field is transient, so Java serialization and Gson, with its default settings, skip
    // it.
    @Inject
    @Transient
    lateinit var userModelHelper: UserModelHelper

    // The init block runs before any secondary constructor body, so the helpers are already
    // injected when the Parcel constructor starts filling fields.
    init {
        // Injects imageHelper and userModelHelper
        val applicationComponent: ApplicationComponent = BaseApplication.getInstance().applicationComponent
        applicationComponent.plus(ImageModule(BaseApplication.getUrl())).inject(this)
    }

    // Values written as 0 in place of null come back as 0, not null; for example, a null
    // bodyHeight is restored as 0. hasConversation is read before position because writeToParcel
    // writes them in that order.
    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        lastLogin = parcel.readLong()
        addedToList = parcel.readString()
        age = parcel.readString()
        bodyHeight = parcel.readInt()
        city = parcel.readString()
        education = parcel.readString()
        ethnie = parcel.readString()
        favorite = parcel.readToBoolean()
        admirer = parcel.readToBoolean()
        hasProfilePhoto = parcel.readToBoolean()
        newUser = parcel.readToBoolean()
        newVisitor = parcel.readToBoolean()
        nickname = parcel.readString()
        occupation = parcel.readString()
        photoCount = parcel.readInt()
        religion = parcel.readString()
        wishForChildren = parcel.readString()
        smileReceived = parcel.readToBoolean()
        smileSent = parcel.readToBoolean()
        smokingHabits = parcel.readString()
        verified = parcel.readToBoolean()
        visited = parcel.readToBoolean()
        zip = parcel.readString()
        occupationState = parcel.readString()
        userType = parcel.readInt()
        total = parcel.readInt()
        hasConversation = parcel.readToBoolean()
        position = parcel.readInt()
    }

    // True only when DateUtils counts lastLogin as today; a null lastLogin gives false.
    val isOnline: Boolean
        get() = lastLogin?.let { DateUtils.isToday(it) } ?: false

    val isYesterday: Boolean
        get() = lastLogin?.let { DateUtils.isYesterday(Date(it)) } ?: false

    // The combined case is checked first so a mutual smile does not show as only sent; for
    // example, received true and sent false reaches the third branch and gives SMILEY_RECEIVED.
    val smileIcon: String
        get() = when {
            smileReceived && smileSent!! -> FontEliteSingles.SMILEY_SENT_AND_RECEIVED.iconUtfValue
            smileSent!! -> FontEliteSingles.SMILEY_SENT.iconUtfValue
            smileReceived -> FontEliteSingles.SMILEY_RECEIVED.iconUtfValue
            else -> ""
        }

    val favoriteIcon: String
        get() {
            // The trailing space lets the icon sit directly before following text; a non-favorite
            // gives an empty string.
            return if (favorite) FontEliteSingles.FAVORITE.iconUtfValue + " " else ""
        }

    /**
     * Provides image link of a profile photo based on the requested image size
     *
     * @return link to an image
     */
    @Suppress("MagicNumber")
    @JvmOverloads
    open fun profileImage(imageSize: Int = 11) =
        imageHelper.getProfilePhoto(imageSize)

    // The gender and membership defaults come from the current user through userModelHelper.get()
    // and are read again on every call that omits them.
    @JvmOverloads
    @Suppress("MagicNumber")
    open fun relationProfileImage(
        imageSize: Int = 11,
        userId: Long? = this.userId,
        shouldBlurPicture: Boolean = false,
        gender: String? = userModelHelper.get().gender,
        membershipType: UserModel.MembershipType? = userModelHelper.get().membershipType
    ): String {
        // Missing data is only logged and the method carries on, so the permission check below
        // receives the null membership type.
        if (gender.isNullOrEmpty() || membershipType == null) {
            Timber.e("User's gender or membership type shouldn't be null. Gender -> $gender. Membership type -> $membershipType")
        }
        // An image link is built when either the clear or the blurred permission applies;
        // otherwise a gender silhouette is returned.
        return if (UpsellHooks.should(
                listOf(
                    UserModel.UserPermissions.DISPLAY_CLEAR_PROFILE_PICTURES,
                    UserModel.UserPermissions.DISPLAY_BLURRED_PROFILE_PICTURES
                ),
                membershipType
            )
        ) {
            // The blurred permission decides blurring, and the caller's shouldBlurPicture is used
            // only when that check yields null.
            val shouldBlur = UpsellHooks.should(
                listOf(UserModel.UserPermissions.DISPLAY_BLURRED_PROFILE_PICTURES),
                membershipType
            ) ?: shouldBlurPicture
            imageHelper.getRelationProfilePhoto(imageSize, userId, shouldBlur)
        } else {
            // The silhouette value is turned into a String so both branches return the same type.
            getSilhouette(gender).toString()
        }
    }

    /**
     * Provides image link of a gallery photo based on the requested image size
     *
     * @param imageSize
     * optimum size of an image
     * @param contentId
     * photo id
     * @return link to an image
     */
    @Suppress("MagicNumber")
    @JvmOverloads
    open fun galleryImage(imageSize: Int = 11, contentId: Long) =
        imageHelper.getGalleryPhoto(imageSize, contentId)

    /**
     * Provides image link of a gallery photo based on the requested image size
     *
     * @param imageSize
     * optimum size of an image
     * @param contentId
     * photo id
     * @return link to an image
     */
    @Suppress("MagicNumber")
    @JvmOverloads
    open fun relationGalleryImage(
        imageSize: Int = 11,
        contentId: Long,
        userId: Long? = this.userId,
        blurred: Boolean = !userModelHelper.isPremium
    ) = imageHelper.getRelationGalleryPhoto(imageSize, contentId, userId, blurred)

    /**
     * Provides image link of a gallery photo, or of a partner gallery photo when a userId is given
     *
     * @param imageSize
     * optimum size of an image
     * @param contentId
     * photo id
     * @return link to an image
     */
    @Suppress("MagicNumber")
    @JvmOverloads
    open fun galleryImage(
        imageSize: Int = 11,
        contentId: Long,
        userId: Long?,
        blurred: Boolean = !userModelHelper.isPremium
    ): String {
        // The own-gallery link is computed first and kept only when userId is null; with a userId,
        // the relation link is returned and, by default, blurred for non-premium viewers.
        return imageHelper.getGalleryPhoto(imageSize, contentId).takeIf { userId == null }
            ?: imageHelper.getRelationGalleryPhoto(imageSize, contentId, userId, blurred)
    }

    /**
     * Marking a profile visited also clears both "new" flags.
     */
    fun setVisited() {
        // All three values change before any notification goes out, so observers reading one
        // property already see the others updated.
        visited = true
        newUser = false
        newVisitor = false
        // These BR ids exist because the matching fields carry @field:Bindable, and notifying them
        // refreshes bound views.
        notifyPropertyChanged(BR.visited)
        notifyPropertyChanged(BR.newUser)
        notifyPropertyChanged(BR.newVisitor)
    }

    // Nullable numbers are written as 0 so the Parcel constructor can read plain longs and ints in
    // the same order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId ?: 0L)
        parcel.writeLong(lastLogin ?: 0L)
        parcel.writeString(addedToList)
        parcel.writeString(age)
        parcel.writeInt(bodyHeight ?: 0)
        parcel.writeString(city)
        parcel.writeString(education)
        parcel.writeString(ethnie)
        parcel.writeToBoolean(favorite)
        parcel.writeToBoolean(admirer)
        parcel.writeToBoolean(hasProfilePhoto)
        parcel.writeToBoolean(newUser)
        parcel.writeToBoolean(newVisitor)
        parcel.writeString(nickname)
        parcel.writeString(occupation)
        parcel.writeInt(photoCount ?: 0)
        parcel.writeString(religion)
        parcel.writeString(wishForChildren)
        parcel.writeToBoolean(smileReceived)
        parcel.writeToBoolean(smileSent)
        parcel.writeString(smokingHabits)
        parcel.writeToBoolean(verified)
        parcel.writeToBoolean(visited)
        parcel.writeString(zip)
        parcel.writeString(occupationState)
        parcel.writeInt(userType)
        parcel.writeInt(total)
        parcel.writeToBoolean(hasConversation)
        parcel.writeInt(position)
    }

    // Returns 0 because the parcel holds no file descriptors.
    override fun describeContents(): Int = 0

    // The companion object is named CREATOR so Android finds the static CREATOR field that
    // Parcelable requires.
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = User(parcel)

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
