/*
 * Shows a paged chat conversation in a RecyclerView, giving each kind of Message its own row
 * layout. Paging supplies the items, and getItemViewType turns each item into an integer view
 * type; for sent text, the delivery status also counts. RecyclerView passes that type to
 * onCreateViewHolder, which builds a shell for the message direction (received, sent, or sent with
 * error) and nests a content layout for the message kind inside the shell's chatContents.
 * onBindViewHolder then hands the item to the holder's bind. The ITEM_VIEW_TYPE constants are the
 * only link between these two methods, and the companion's diffCallback decides which rows are
 * rebound when Paging delivers a new list.
 */
package net.elteria.component.android.chat.instantchat.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IntDef
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.spark.common.model.chat.MessageStatus

import net.elteria.component.android.chat.databinding.SparkChatMessageIcebreakerReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageIcebreakerSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageLikeTagsReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageLikeTagsSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageLockedReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageLockedSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoLikeReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoLikeSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoRequestReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessagePhotoRequestSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSentErrorBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSmileReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageSmileSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextLikeReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextLikeSentBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextReceivedBinding
import net.elteria.component.android.chat.databinding.SparkChatMessageTextSentBinding
import net.elteria.component.android.chat.inbox.model.Message
import net.elteria.component.android.chat.inbox.model.MessageIcebreakerReceived
import net.elteria.component.android.chat.inbox.model.MessageIcebreakerSent
import net.elteria.component.android.chat.inbox.model.MessageLockedReceived
import net.elteria.component.android.chat.inbox.model.MessageLockedSent
import net.elteria.component.android.chat.inbox.model.MessagePhotoLikeReceived
import net.elteria.component.android.chat.inbox.model.MessagePhotoLikeSent
import net.elteria.component.android.chat.inbox.model.MessagePhotoRequestReceived
import net.elteria.component.android.chat.inbox.model.MessagePhotoRequestSent
import net.elteria.component.android.chat.inbox.model.MessageSmileReceived
import net.elteria.component.android.chat.inbox.model.MessageSmileSent
import net.elteria.component.android.chat.inbox.model.MessageTagsLikeReceived
import net.elteria.component.android.chat.inbox.model.MessageTagsLikeSent
import net.elteria.component.android.chat.inbox.model.MessageTextLikeReceived
import net.elteria.component.android.chat.inbox.model.MessageTextLikeSent
import net.elteria.component.android.chat.inbox.model.MessageTextReceived
import net.elteria.component.android.chat.inbox.model.MessageTextSent
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageIcebreakerReceivedViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageIcebreakerSentViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageLockedReceivedViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageLockedSentViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessagePhotoLikeReceivedViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessagePhotoLikeSentViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessagePhotoRequestReceivedViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessagePhotoRequestSentViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageSmileReceivedViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageSmileSentViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageTextLikeReceivedViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageTextLikeSentViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageTextReceivedViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageTextSentErrorViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageTextSentViewHolder
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageUnknown
import net.elteria.component.android.chat.instantchat.view.viewholder.MessageViewHolder
import net.elteria.component.android.chat.utils.InboxLocalizationManager

import timber.log.Timber

/**
 * Both constructor values are shared by every holder the adapter creates. retryCallback takes a
 * message id and reaches only the sent-text error holder. localizationManager goes to most of the
 * other holders, but the text and smile holders do not receive it.
 */
class ChatAdapter(
    private val retryCallback: (id: Long) -> Unit,
    private val localizationManager: InboxLocalizationManager
) : PagingDataAdapter<Message, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * RecyclerView calls this only when its pool has no recycled holder for viewType, so each
     * holder built here is reused for later messages that have the same view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // One inflater is built from the parent's context, so the shell and the content layout are
        // inflated with the same theme.
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Every known branch follows the same recipe. It inflates the direction shell and the
            // content layout, both against parent with attachToRoot false so RecyclerView and
            // addView attach them later. It then nests the content in chatContents and wraps both
            // bindings in the matching holder.
            ITEM_VIEW_TYPE_LOCKED_RECEIVED -> {
                Timber.d("Chat: creating received locked view holder")
                val baseBinding =
                    SparkChatMessageReceivedBinding.inflate(layoutInflater, parent, false)
                val receivedLockedBinding =
                    SparkChatMessageLockedReceivedBinding.inflate(layoutInflater, parent, false)
                // Without this addView, the content layout would be inflated but never shown in
                // the row. Its layout params were generated for parent, and ViewGroup.addView
                // converts them if chatContents does not accept that params type.
                baseBinding.chatContents.addView(receivedLockedBinding.root)
                MessageLockedReceivedViewHolder(
                    baseBinding,
                    receivedLockedBinding,
                    localizationManager
                )
            }
            ITEM_VIEW_TYPE_LOCKED_SENT -> {
                Timber.d("Chat: creating sent locked view holder")
                val baseBinding =
                    SparkChatMessageSentBinding.inflate(layoutInflater, parent, false)
                val sentLockedBinding =
                    SparkChatMessageLockedSentBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(sentLockedBinding.root)
                MessageLockedSentViewHolder(baseBinding, sentLockedBinding, localizationManager)
            }
            // Received text uses the received shell and is the only received branch whose holder
            // gets neither localizationManager nor retryCallback.
            ITEM_VIEW_TYPE_TEXT_RECEIVED -> {
                Timber.d("Chat: creating received text view holder")
                val baseBinding =
                    SparkChatMessageReceivedBinding.inflate(layoutInflater, parent, false)
                val receivedTextBinding =
                    SparkChatMessageTextReceivedBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(receivedTextBinding.root)
                MessageTextReceivedViewHolder(baseBinding, receivedTextBinding)
            }
            // The explicit return leaves onCreateViewHolder directly with this holder. The result
            // is the same as the branch value that the when yields in the other cases.
            ITEM_VIEW_TYPE_TEXT_SENT -> {
                Timber.d("Chat: creating sent text view holder")
                val baseBinding = SparkChatMessageSentBinding.inflate(layoutInflater, parent, false)
                val sentTextBinding =
                    SparkChatMessageTextSentBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(sentTextBinding.root)
                return MessageTextSentViewHolder(baseBinding, sentTextBinding)
            }
            // A failed send uses its own error shell but the same text-sent content layout as a
            // normal sent message. Only the shell differs between view types 3 and 4.
            ITEM_VIEW_TYPE_TEXT_SENT_ERROR -> {
                Timber.d("Chat: creating sent text error view holder")
                val baseBinding = SparkChatMessageSentErrorBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                val sentTextBinding =
                    SparkChatMessageTextSentBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(sentTextBinding.root)
                // This is the only holder given retryCallback, so a retry can start only from a
                // row whose status was ERROR when getItemViewType ran.
                return MessageTextSentErrorViewHolder(
                    baseBinding,
                    sentTextBinding,
                    localizationManager,
                    retryCallback
                )
            }
            // Both smile branches give the holder only the shell binding. The nested smile layout
            // goes along only as a child of chatContents.
            ITEM_VIEW_TYPE_SMILE_RECEIVED -> {
                Timber.d("Chat: creating received smile view holder")
                val baseBinding =
                    SparkChatMessageReceivedBinding.inflate(layoutInflater, parent, false)
                val receivedSmileBinding =
                    SparkChatMessageSmileReceivedBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(receivedSmileBinding.root)
                MessageSmileReceivedViewHolder(baseBinding)
            }
            ITEM_VIEW_TYPE_SMILE_SENT -> {
                Timber.d("Chat: creating sent smile view holder")
                val baseBinding =
                    SparkChatMessageSentBinding.inflate(layoutInflater, parent, false)
                val sentSmileBinding =
                    SparkChatMessageSmileSentBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(sentSmileBinding.root)
                MessageSmileSentViewHolder(baseBinding)
            }
            // From here to the end of the when, each received/sent pair differs only in the shell
            // binding and the content binding. Every one of these holders receives the content
            // binding and localizationManager.
            ITEM_VIEW_TYPE_PHOTO_REQUEST_RECEIVED -> {
                Timber.d("Chat: creating received photo request view holder")
                val baseBinding =
                    SparkChatMessageReceivedBinding.inflate(layoutInflater, parent, false)
                val photoRequestListBinding =
                    SparkChatMessagePhotoRequestReceivedBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                baseBinding.chatContents.addView(photoRequestListBinding.root)
                MessagePhotoRequestReceivedViewHolder(
                    baseBinding,
                    photoRequestListBinding,
                    localizationManager
                )
            }
            ITEM_VIEW_TYPE_PHOTO_REQUEST_SENT -> {
                Timber.d("Chat: creating sent photo request view holder")
                val baseBinding =
                    SparkChatMessageSentBinding.inflate(layoutInflater, parent, false)
                val photoRequestListBinding =
                    SparkChatMessagePhotoRequestSentBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(photoRequestListBinding.root)
                MessagePhotoRequestSentViewHolder(
                    baseBinding,
                    photoRequestListBinding,
                    localizationManager
                )
            }
            ITEM_VIEW_TYPE_ICEBREAKER_RECEIVED -> {
                Timber.d("Chat: creating received icebreaker view holder")
                val baseBinding =
                    SparkChatMessageReceivedBinding.inflate(layoutInflater, parent, false)
                val viewBinding =
                    SparkChatMessageIcebreakerReceivedBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(viewBinding.root)
                MessageIcebreakerReceivedViewHolder(baseBinding, viewBinding, localizationManager)
            }
            ITEM_VIEW_TYPE_ICEBREAKER_SENT -> {
                Timber.d("Chat: creating sent icebreaker view holder")
                val baseBinding =
                    SparkChatMessageSentBinding.inflate(layoutInflater, parent, false)
                val viewBinding =
                    SparkChatMessageIcebreakerSentBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(viewBinding.root)
                MessageIcebreakerSentViewHolder(baseBinding, viewBinding, localizationManager)
            }
            ITEM_VIEW_TYPE_TEXT_LIKE_RECEIVED -> {
                Timber.d("Chat: creating received text like view holder")
                val baseBinding =
                    SparkChatMessageReceivedBinding.inflate(layoutInflater, parent, false)
                val viewBinding =
                    SparkChatMessageTextLikeReceivedBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(viewBinding.root)
                MessageTextLikeReceivedViewHolder(baseBinding, viewBinding, localizationManager)
            }
            ITEM_VIEW_TYPE_TEXT_LIKE_SENT -> {
                Timber.d("Chat: creating sent text like view holder")
                val baseBinding =
                    SparkChatMessageSentBinding.inflate(layoutInflater, parent, false)
                val viewBinding =
                    SparkChatMessageTextLikeSentBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(viewBinding.root)
                MessageTextLikeSentViewHolder(baseBinding, viewBinding, localizationManager)
            }
            ITEM_VIEW_TYPE_PHOTO_LIKE_RECEIVED -> {
                Timber.d("Chat: creating received photo like view holder")
                val baseBinding =
                    SparkChatMessageReceivedBinding.inflate(layoutInflater, parent, false)
                val viewBinding =
                    SparkChatMessagePhotoLikeReceivedBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(viewBinding.root)
                MessagePhotoLikeReceivedViewHolder(baseBinding, viewBinding, localizationManager)
            }
            ITEM_VIEW_TYPE_PHOTO_LIKE_SENT -> {
                Timber.d("Chat: creating sent photo like view holder")
                val baseBinding =
                    SparkChatMessageSentBinding.inflate(layoutInflater, parent, false)
                val viewBinding =
                    SparkChatMessagePhotoLikeSentBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(viewBinding.root)
                MessagePhotoLikeSentViewHolder(baseBinding, viewBinding, localizationManager)
            }
            // The binding class puts "Like" before "Tags", while the model and holder put "Tags"
            // first. The pairing is still one content layout per direction.
            ITEM_VIEW_TYPE_TAGS_LIKE_RECEIVED -> {
                Timber.d("Chat: creating received tags like view holder")
                val baseBinding =
                    SparkChatMessageReceivedBinding.inflate(layoutInflater, parent, false)
                val viewBinding =
                    SparkChatMessageLikeTagsReceivedBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(viewBinding.root)
                MessageTagsLikeReceivedViewHolder(baseBinding, viewBinding, localizationManager)
            }
            ITEM_VIEW_TYPE_TAGS_LIKE_SENT -> {
                Timber.d("Chat: creating sent tags like view holder")
                val baseBinding =
                    SparkChatMessageSentBinding.inflate(layoutInflater, parent, false)
                val viewBinding =
                    SparkChatMessageLikeTagsSentBinding.inflate(layoutInflater, parent, false)
                baseBinding.chatContents.addView(viewBinding.root)
                MessageTagsLikeSentViewHolder(baseBinding, viewBinding, localizationManager)
            }
            else -> MessageUnknown(View(parent.context))
        }
    }

    /**
     * Paging can return null for a position whose page has not loaded yet. Then nothing is bound
     * and the holder keeps its current views.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val message = getItem(position)
        if (message != null) {
            (holder as MessageViewHolder).bind(message)
        }
    }

    /**
     * The value returned here is the key RecyclerView uses both to pick a pooled holder and to
     * choose a branch in onCreateViewHolder. Two message kinds mapped to one value would share a
     * holder class.
     */
    override fun getItemViewType(position: Int): Int {
        // On a PagingDataAdapter, getItem also reports the access to Paging, which can trigger
        // loading of nearby pages. A null placeholder fails every is-check below and falls to
        // ITEM_VIEW_TYPE_UNKNOWN.
        val message = getItem(position)
        // Branches are tried top to bottom and the first match wins. Order only matters if one
        // listed model class is a subtype of another.
        return when {
            message is MessageLockedReceived -> ITEM_VIEW_TYPE_LOCKED_RECEIVED
            message is MessageLockedSent -> ITEM_VIEW_TYPE_LOCKED_SENT
            message is MessageTextReceived -> ITEM_VIEW_TYPE_TEXT_RECEIVED
            message is MessageTextSent -> {
                // A message still SENDING (the repository shows it at once) is drawn as sent text
                // until the server's copy replaces it. The when is exhaustive over MessageStatus, so
                // a new status will not compile until it is handled.
                when (message.status) {
                    MessageStatus.SENDING, MessageStatus.SENT -> ITEM_VIEW_TYPE_TEXT_SENT
                    // For example, a MessageTextSent whose status goes from SENDING to ERROR moves
                    // from view type 3 to view type 4. Its row then needs a holder from the
                    // error-shell branch instead of the plain sent one.
                    MessageStatus.ERROR -> ITEM_VIEW_TYPE_TEXT_SENT_ERROR
                }
            }
            message is MessageSmileReceived -> ITEM_VIEW_TYPE_SMILE_RECEIVED
            message is MessageSmileSent -> ITEM_VIEW_TYPE_SMILE_SENT
            message is MessagePhotoRequestReceived -> ITEM_VIEW_TYPE_PHOTO_REQUEST_RECEIVED
            message is MessagePhotoRequestSent -> ITEM_VIEW_TYPE_PHOTO_REQUEST_SENT
            message is MessageIcebreakerReceived -> ITEM_VIEW_TYPE_ICEBREAKER_RECEIVED
            message is MessageIcebreakerSent -> ITEM_VIEW_TYPE_ICEBREAKER_SENT
            message is MessageTextLikeReceived -> ITEM_VIEW_TYPE_TEXT_LIKE_RECEIVED
            message is MessageTextLikeSent -> ITEM_VIEW_TYPE_TEXT_LIKE_SENT
            message is MessagePhotoLikeReceived -> ITEM_VIEW_TYPE_PHOTO_LIKE_RECEIVED
            message is MessagePhotoLikeSent -> ITEM_VIEW_TYPE_PHOTO_LIKE_SENT
            message is MessageTagsLikeReceived -> ITEM_VIEW_TYPE_TAGS_LIKE_RECEIVED
            // Any Message subtype not listed here, and any null placeholder, becomes
            // ITEM_VIEW_TYPE_UNKNOWN. onCreateViewHolder turns that into a bare View with no
            // content.
            message is MessageTagsLikeSent -> ITEM_VIEW_TYPE_TAGS_LIKE_SENT
            else -> ITEM_VIEW_TYPE_UNKNOWN
        }
    }

    /**
     * The companion holds state that does not depend on an instance: the diff callback handed to
     * the superclass and the view-type constants shared by both adapter methods.
     */
    companion object {
        /**
         * Being a companion val, the callback already exists when the constructor passes it to
         * PagingDataAdapter. It is a single object shared by every ChatAdapter.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Message>() {
            // Row identity is the id alone. A message that keeps its id while its status or
            // content changes stays the same row, and DiffUtil then uses areContentsTheSame to
            // decide on a rebind instead of a remove plus an insert.
            override fun areItemsTheSame(
                oldItem: Message,
                newItem: Message
            ): Boolean {
                return oldItem.id == newItem.id
            }

            // Worked case: an old and a new MessageTextSent agree on direction, date, timestamp
            // and isLocked, but the status goes from SENDING to SENT. The last clause becomes
            // !(true && true && true), which is false, so the row counts as changed and is
            // rebound. The view type stays 3, so the same kind of holder is used.
            override fun areContentsTheSame(
                oldItem: Message,
                newItem: Message
            ): Boolean {
                // Only these four fields and a sent text message's status count as content. A
                // change confined to any other field, such as a text message's body, leaves the
                // old row unrebound, and its view type is not re-queried.
                return oldItem.direction == newItem.direction
                        && oldItem.date == newItem.date
                        && oldItem.timestamp == newItem.timestamp
                        && oldItem.isLocked == newItem.isLocked
                        && !(oldItem is MessageTextSent && newItem is MessageTextSent
                        && oldItem.status != newItem.status)
            }
        }
        /**
         * The real view types are the consecutive values 0 to 16, one per branch in
         * onCreateViewHolder and getItemViewType. A new message kind needs a new distinct value in
         * all three places and in the IntDef list.
         */
        @MessageType
        const val ITEM_VIEW_TYPE_LOCKED_RECEIVED = 0
        @MessageType
        const val ITEM_VIEW_TYPE_LOCKED_SENT = 1
        @MessageType
        const val ITEM_VIEW_TYPE_TEXT_RECEIVED = 2
        @MessageType
        const val ITEM_VIEW_TYPE_TEXT_SENT = 3
        @MessageType
        const val ITEM_VIEW_TYPE_TEXT_SENT_ERROR = 4
        @MessageType
        const val ITEM_VIEW_TYPE_SMILE_RECEIVED = 5
        @MessageType
        const val ITEM_VIEW_TYPE_SMILE_SENT = 6
        @MessageType
        const val ITEM_VIEW_TYPE_PHOTO_REQUEST_RECEIVED = 7
        @MessageType
        const val ITEM_VIEW_TYPE_PHOTO_REQUEST_SENT = 8
        @MessageType
        const val ITEM_VIEW_TYPE_ICEBREAKER_RECEIVED = 9
        @MessageType
        const val ITEM_VIEW_TYPE_ICEBREAKER_SENT = 10
        @MessageType
        const val ITEM_VIEW_TYPE_TEXT_LIKE_RECEIVED = 11
        @MessageType
        const val ITEM_VIEW_TYPE_TEXT_LIKE_SENT = 12
        @MessageType
        const val ITEM_VIEW_TYPE_PHOTO_LIKE_RECEIVED = 13
        @MessageType
        const val ITEM_VIEW_TYPE_PHOTO_LIKE_SENT = 14
        @MessageType
        const val ITEM_VIEW_TYPE_TAGS_LIKE_RECEIVED = 15
        @MessageType
        const val ITEM_VIEW_TYPE_TAGS_LIKE_SENT = 16
        /**
         * Int.MIN_VALUE lies far outside 0 to 16, so it cannot collide with a real type.
         * onCreateViewHolder has no branch for it and reaches MessageUnknown through else.
         */
        @MessageType
        const val ITEM_VIEW_TYPE_UNKNOWN = Int.MIN_VALUE

        /**
         * SOURCE retention means the annotation disappears after compilation. It only lets lint
         * and the IDE flag Ints that are not among the seventeen values listed, and it adds no
         * runtime check.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            ITEM_VIEW_TYPE_LOCKED_RECEIVED,
            ITEM_VIEW_TYPE_LOCKED_SENT,
            ITEM_VIEW_TYPE_TEXT_RECEIVED,
            ITEM_VIEW_TYPE_TEXT_SENT,
            ITEM_VIEW_TYPE_TEXT_SENT_ERROR,
            ITEM_VIEW_TYPE_SMILE_RECEIVED,
            ITEM_VIEW_TYPE_SMILE_SENT,
            ITEM_VIEW_TYPE_PHOTO_REQUEST_RECEIVED,
            ITEM_VIEW_TYPE_PHOTO_REQUEST_SENT,
            ITEM_VIEW_TYPE_ICEBREAKER_RECEIVED,
            ITEM_VIEW_TYPE_ICEBREAKER_SENT,
            ITEM_VIEW_TYPE_TEXT_LIKE_RECEIVED,
            ITEM_VIEW_TYPE_TEXT_LIKE_SENT,
            ITEM_VIEW_TYPE_PHOTO_LIKE_RECEIVED,
            ITEM_VIEW_TYPE_PHOTO_LIKE_SENT,
            ITEM_VIEW_TYPE_TAGS_LIKE_RECEIVED,
            ITEM_VIEW_TYPE_TAGS_LIKE_SENT
        )
        annotation class MessageType
    }
}
