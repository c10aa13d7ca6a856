/*
 * Renders a flat RecyclerView list of likes interactions, where each LikesInteraction's type picks
 * one of four row layouts: section headers, user like rows, show-more rows and empty-list rows.
 * Callers fill the list through addAll and clearAll, each of which redraws the whole list, while
 * updateViewedUser clears one user's new flags and redraws only that row. Clicks go back through
 * OnItemClickListener, and a show-more row reports its own type together with the type of the row
 * directly above it. Because of that, the list must place each show-more row after a row of the
 * section it extends.
 */
package net.cyritia.de.app.mvp.likes.view

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.likes.model.LikesInteraction
import net.cyritia.de.app.mvp.likes.model.LikesInteraction.LikesInteractionType
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.util.UserUtils
import net.cyritia.de.app.view.CircleImageView

/**
 * isSearchingForFemale picks the placeholder silhouette, and isPremium (negated), userGender and
 * userMembershipType are passed on when building each profile image URL.
 */
class LikesAdapter(private val itemClickListener: OnItemClickListener, private val isSearchingForFemale: Boolean,
                   private val isPremium: Boolean, private val userGender: String?,
                   private val userMembershipType: UserModel.MembershipType?):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row view types, kept apart from LikesInteractionType because MUTUAL_LIKE, YOU_LIKE and
     * LIKED_ME all share TYPE_LIKE and so share one layout and holder.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_LIKE = 1
        private const val TYPE_SHOW_MORE = 2
        private const val TYPE_EMPTY_LIST = 3
    }

    /**
     * Backing rows, owned by this adapter and changed only through addAll, clearAll and
     * updateViewedUser; adapter positions index straight into it.
     */
    private val interactionList = ArrayList<LikesInteraction>()

    /**
     * An unknown view type falls back to the empty-list layout instead of failing.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(getViewFromId(parent, R.layout.item_likes_header))
            TYPE_LIKE -> LikeItemViewHolder(getViewFromId(parent, R.layout.item_likes))
            TYPE_SHOW_MORE -> ShowAllItemsViewHolder(getViewFromId(parent, R.layout.item_likes_show_all))
            TYPE_EMPTY_LIST -> NoLikesItemsViewHolder(getViewFromId(parent, R.layout.item_likes_no_items))
            else -> NoLikesItemsViewHolder(getViewFromId(parent, R.layout.item_likes_no_items))
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, but passing parent still
     * applies its layout params to the inflated root.
     */
    private fun getViewFromId(parent: ViewGroup?, id: Int): View {
        return LayoutInflater.from(parent?.context).inflate(id, parent, false)
    }

    interface OnItemClickListener {
        fun onShowMoreClicked(interactionType: LikesInteractionType, previousItemType: LikesInteractionType)

        fun onLikeItemClicked(user: User, position: Int, likeItem: LikeItemViewHolder)
    }

    /**
     * The when has no else, so it must list every LikesInteractionType; a new enum value will not
     * compile until it is mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (interactionList[position].likeInteractionType) {
            LikesInteractionType.HEADER -> TYPE_HEADER
            LikesInteractionType.MUTUAL_LIKE -> TYPE_LIKE
            LikesInteractionType.YOU_LIKE -> TYPE_LIKE
            LikesInteractionType.LIKED_ME -> TYPE_LIKE
            LikesInteractionType.SHOW_MORE -> TYPE_SHOW_MORE
            LikesInteractionType.EMPTY_LIST -> TYPE_EMPTY_LIST
        }
    }

    override fun getItemCount(): Int {
        return interactionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> bindHeaderType(holder as HeaderViewHolder, position)
            TYPE_LIKE -> {
                // Like rows require a non-null user; a LIKE interaction without one throws here.
                val user = interactionList[position].user!!
                (holder as LikeItemViewHolder).itemView.setOnClickListener {
                    itemClickListener.onLikeItemClicked(user, position, holder)
                }
                bindLikeItemType(holder, position)
            }
            TYPE_SHOW_MORE -> {
                (holder as ShowAllItemsViewHolder).likesShowMore.text = Language.translateKey("likes.count.cell.text")
                holder.itemView.setOnClickListener {
                    // Both types are read from interactionList when the click happens, so the
                    // previous type comes from whatever row then sits at position - 1.
                    itemClickListener.onShowMoreClicked(interactionList[position].likeInteractionType, interactionList[position - 1].likeInteractionType)
                }
            }
            TYPE_EMPTY_LIST -> bindEmptyListItemType(holder as NoLikesItemsViewHolder, position)
        }
    }

    /**
     * Chooses the empty-state text by comparing the row's headerTitle with the translated section
     * titles, so headerTitle must hold text translated in the same language; if none matches, both
     * text fields keep what the holder showed before.
     */
    fun bindEmptyListItemType(emptyListItem: NoLikesItemsViewHolder, position: Int) {
        val headerTitle = interactionList[position].headerTitle
        when {
            headerTitle == Language.translateKey("likes.header.mutual.likes") -> {
                emptyListItem.titleTextView.text = Language.translateKey("likes.empty.cell.mutual.likes.title")
                emptyListItem.descriptionTextView.text = Language.translateKey("likes.empty.cell.mutual.likes.detail")
            }
            headerTitle == Language.translateKey("likes.header.likes.you") -> {
                emptyListItem.titleTextView.text = Language.translateKey("likes.empty.cell.likes.you.title")
                emptyListItem.descriptionTextView.text = Language.translateKey("likes.empty.cell.likes.you.detail")
            }
            headerTitle == Language.translateKey("likes.header.you.like") -> {
                emptyListItem.titleTextView.text = Language.translateKey("likes.empty.cell.you.like.title")
                emptyListItem.descriptionTextView.text = Language.translateKey("likes.empty.cell.you.like.detail")
            }
        }
    }

    private fun bindHeaderType(headerItem: HeaderViewHolder, position: Int) {
        headerItem.headerTextView.text = interactionList[position].headerTitle
    }

    private fun bindLikeItemType(likeItem: LikeItemViewHolder, position: Int) {
        val interaction = interactionList[position]
        // The matched badge shows only when the user is both an admirer and a favorite; either
        // flag alone hides it.
        likeItem.matchedLikesStatus.visibility =
                if (interaction.user!!.admirer && interaction.user!!.favorite)
                    View.VISIBLE
                else
                    View.GONE
        likeItem.onlineStatus.visibility = if (interaction.user!!.isOnline) View.VISIBLE else View.GONE
        // The text reads as nickname, comma, age, for example "nick, 30".
        likeItem.userName.text = interaction.user!!.nickname.toString() + ", " + interaction.user!!.age
        likeItem.cityName.text = interaction.user!!.city

        // The placeholder follows the gender being searched for, not any field of this row's user.
        val defaultImageDrawable: Drawable? = if (isSearchingForFemale) {
            ContextCompat.getDrawable(likeItem.itemView.context, R.drawable.ic_silo_female)
        } else {
            ContextCompat.getDrawable(likeItem.itemView.context, R.drawable.ic_silo_male)
        }

        // Both branches set a typeface so that a recycled holder that was bold for an earlier row
        // drops back to normal.
        val forceBold = UserUtils.shouldBold(interaction.user)
        if(forceBold) {
            likeItem.userName.setTypeface(likeItem.userName.typeface, Typeface.BOLD)
            likeItem.cityName.setTypeface(likeItem.cityName.typeface, Typeface.BOLD)
        } else {
            likeItem.userName.setTypeface(null, Typeface.NORMAL)
            likeItem.cityName.setTypeface(null, Typeface.NORMAL)
        }

        // If the drawable cannot be loaded, the image view is left as it was.
        if(defaultImageDrawable != null) {
            if(interaction.user?.hasProfilePhoto == true) {
                // fit and centerCrop scale the download to the view's measured size, and the
                // placeholder stays until the load finishes.
                Picasso.get().load(interaction.user?.relationProfileImage(12, null, !isPremium, userGender, userMembershipType))
                        .fit()
                        .centerCrop()
                        .placeholder(defaultImageDrawable)
                        .into(likeItem.likesProfilePicture)
            } else {
                // A reused holder's pending load is cancelled, so it can't replace this drawable.
                Picasso.get().cancelRequest(likeItem.likesProfilePicture)
                likeItem.likesProfilePicture.setImageDrawable(defaultImageDrawable)
            }
        }
    }


    /**
     * Appends after the existing rows without checking for duplicates, then redraws every row, so
     * feeding the same page twice shows it twice.
     */
    fun addAll(likesInteraction: List<LikesInteraction>) {
        for (interaction in likesInteraction) {
            interactionList.add(interaction)
        }
        notifyDataSetChanged()
    }

    /**
     * Removes every row; any following addAll then starts again from position 0.
     */
    fun clearAll() {
        interactionList.clear()
        notifyDataSetChanged()
    }

    /**
     * Changes the user object in place, so the change also shows through any other reference to
     * it; an out-of-range position throws, and a row without a user is still redrawn.
     */
    fun updateViewedUser(position: Int) {
        interactionList[position].user?.newUser = false
        interactionList[position].user?.newVisitor = false
        notifyItemChanged(position)
    }

    inner class HeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var headerTextView: TextView = itemView.findViewById(R.id.likes_header_title)
    }

    /**
     * Holds the view lookups for a like row, done once per holder so that rebinding does not
     * search the layout again.
     */
    inner class LikeItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var likesProfilePicture: CircleImageView = itemView.findViewById(R.id.likes_profile_picture)
        var onlineStatus: AppCompatImageView = itemView.findViewById(R.id.likes_online_status)
        var matchedLikesStatus: AppCompatImageView = itemView.findViewById(R.id.matched_likes_status)
        var userName: TextView = itemView.findViewById(R.id.likes_user_name)
        var cityName: TextView = itemView.findViewById(R.id.likes_user_city)
    }

    inner class ShowAllItemsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var likesShowMore: TextView = itemView.findViewById(R.id.likes_show_more)
    }

    inner class NoLikesItemsViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        var titleTextView: TextView = itemView.findViewById(R.id.likes_empty_list_item_title)
        var descriptionTextView: TextView = itemView.findViewById(R.id.likes_empty_list_item_description)
    }
}
