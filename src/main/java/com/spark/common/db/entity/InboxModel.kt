/*
 * Holds one inbox row per relation: the latest message summary of a conversation plus the sender's
 * display data. It is stored in chat_interactions and observable for data binding. setRead changes
 * the read state in memory and notifies the binding, but writes nothing to the database;
 * persisting it needs the DAO's update. The derived getters build a profile and online or gender
 * flags from the stored fields.
 */
package com.spark.common.db.entity

import android.text.format.DateUtils
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.spark.common.model.Gender
import com.spark.common.model.chat.ConversationState
import com.spark.common.model.chat.ConversationType
import com.spark.common.model.chat.Direction

@Entity(tableName = "chat_interactions")
data class InboxModel(
    @ColumnInfo(name = "relation_id")
    @PrimaryKey val relationId: String,
    @ColumnInfo(name = "conversation_id")
    val conversationId: Long,
    @ColumnInfo(name = "sent_time")
    val sentTime: Long? = null,
    @ColumnInfo(name = "conversation_state")
    @Bindable var conversationState: ConversationState? = null,
    @ColumnInfo(name = "conversation_type")
    val conversationType: ConversationType? = null,
    @ColumnInfo(name = "message_text")
    val messageText: String? = null,
    val direction: Direction? = null,
    val nickname: String? = null,
    val position: Int = 0,
    val lastLogin: Long = 0,
    val title: String? = null,
    val senderGender: Gender,
    val imageUrl: String? = null,
) : BaseObservable() {
    /**
     * The caller supplies the binding field id for conversationState, since it is not looked up
     * here.
     */
    fun setRead(conversationStateFieldId: Int) {
        conversationState = ConversationState.READ
        notifyPropertyChanged(conversationStateFieldId)
    }

    val isRead: Boolean get() {
        // A null state counts as read, because only UNREAD is treated as unread.
        return conversationState !== ConversationState.UNREAD
    }

    /**
     * Builds a new InboxProfile on each access. city, visited and hasConversation, which the inbox
     * row lacks, are null, and hasProfilePhoto is true whenever imageUrl is set.
     */
    val profile: InboxProfile
        get() = InboxProfile(
            relationId,
            nickname,
            city = null,
            visited = null,
            hasProfilePhoto = imageUrl != null,
            hasConversation = null,
            lastLogin = lastLogin,
            gender = senderGender,
            imageUrl = imageUrl
        )

    val isOnline: Boolean get() {
        // The default 0 is never online. Otherwise the last login must fall on today's date in the
        // device's time zone.
        return lastLogin != 0L && DateUtils.isToday(lastLogin)
    }

    val isSenderFemale: Boolean
        get() = senderGender === Gender.FEMALE
}
