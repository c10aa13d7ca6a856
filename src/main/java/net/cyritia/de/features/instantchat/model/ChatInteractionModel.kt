/*
 * Stores one chat interaction as a Room row in the chatMessage table and as a Gson payload with
 * its own JSON names. Fields marked @Ignore are not stored in Room. showDate is a Kotlin
 * @Transient field, so Gson leaves it out by default. The computed properties give the side a
 * message belongs on and the text to show for its type.
 */
package net.cyritia.de.features.instantchat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import net.cyritia.de.app.mvp.profile.model.Tag
import java.util.Calendar

@Entity(tableName = "chatMessage")
data class ChatInteractionModel(
    var conversationId: Long? = null,
    @SerializedName("sentTime")
    var sentTime: Long = Calendar.getInstance().timeInMillis,
    @PrimaryKey(autoGenerate = true)
    var interactionId: Long? = null,
    @SerializedName("direction")
    var status: Status = Status.EMPTY,
    @SerializedName("type")
    var type: Type = Type.MESSAGE,
    @Ignore
    var new: Boolean = true,
    @SerializedName("messageBody")
    @ColumnInfo(name = "messageBody")
    var text: String? = null,
    var tags: Tag? = null,
    @SerializedName("freetextKey")
    var freetextKey: String? = null,
    @SerializedName("freetext")
    var freetext: String? = null,
    @SerializedName("deleted")
    var deleted: Boolean = false,
    @SerializedName("freetexts")
    var freetexts: ArrayList<String>? = null,
    var contentId: Long = 0L,
    var photoTitle: String? = null,
    @Transient
    var showDate: Boolean = false,
    @Ignore
    var imageUrl: String? = null
) {

    /**
     * This is true only for OUTGOING. INCOMING and EMPTY both give false.
     */
    val isLeft: Boolean
        get() = status == Status.OUTGOING

    /**
     * LIKED_FREETEXT_GROUP with ["a", "b"] gives "• a\n• b". A null freetexts gives null. Every
     * other type uses text.
     */
    val textByType: String?
        get() {
            return when (type) {
                Type.LIKED_FREETEXT -> {
                    freetext
                }
                Type.LIKED_FREETEXT_GROUP -> {
                    freetexts?.joinToString(separator = "\n• ", prefix = "• ")
                }
                else -> {
                    text
                }
            }
        }
}
