/*
 * Shows a list of visitor interactions as header rows and visitor rows in a RecyclerView.
 * getItemViewType maps each entry's interaction type to a view type, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills it from the shared interactionList. Visitor rows
 * load the profile photo through Picasso with a gender-specific placeholder, and a click hands the
 * user, position and holder to the listener. addAll and clearAll change the list and redraw every
 * row, while updateViewedUser clears one user's new flags and redraws only that row.
 */
package net.cyritia.de.app.mvp.visitors.view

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
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.mvp.visitors.model.VisitorsInteraction
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.util.UserUtils
import net.cyritia.de.app.view.CircleImageView

/**
 * isSearchingForFemale only picks the placeholder drawable; isPremium, userGender and
 * userMembershipType are passed to the profile image URL.
 */
class VisitorsAdapter(
    private val itemClickListener: OnItemClickListener,
    private val isSearchingForFemale: Boolean,
    private val isPremium: Boolean,
    private val userGender: String?,
    private val userMembershipType: UserModel.MembershipType?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Positions from RecyclerView index this list directly, so it changes only through addAll,
     * clearAll and updateViewedUser, each followed by a notify call.
     */
    private val interactionList: MutableList<VisitorsInteraction> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val headerView = getViewFromId(parent, R.layout.item_visitors_header)
                HeaderViewHolder(headerView)
            }
            TYPE_VISITOR -> {
                val visitorItemView = getViewFromId(parent, R.layout.item_visitors)
                VisitorItemViewHolder(visitorItemView)
            }
            else -> {
                // Any other view type gets a bare View with no layout and no binding.
                val emptyView = View(parent.context)
                EmptyViewHolder(emptyView)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself; the parent is still
     * passed so the layout params are resolved.
     */
    private fun getViewFromId(parent: ViewGroup?, id: Int): View {
        return LayoutInflater.from(parent?.context).inflate(id, parent, false)
    }

    override fun getItemViewType(position: Int): Int {
        // The when covers every enum value, so yesterday's visitors and current visitors share the
        // same row layout.
        return when (interactionList[position].visitorInteractionType) {
            VisitorsInteraction.VisitorsInteractionType.HEADER -> TYPE_HEADER
            VisitorsInteraction.VisitorsInteractionType.YESTERDAY_VISITORS,
            VisitorsInteraction.VisitorsInteractionType.VISITORS -> TYPE_VISITOR
        }
    }

    override fun getItemCount(): Int {
        return interactionList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TYPE_HEADER -> bindHeaderType(holder as HeaderViewHolder, position)
            TYPE_VISITOR -> {
                val visitor = holder as VisitorItemViewHolder
                // The listener is set again on each bind, replacing the one left on a recycled
                // view, so it reports the position this row was last bound to.
                visitor.itemView.setOnClickListener {
                        itemClickListener.onVisitorItemClicked(
                            interactionList[position].user!!,
                            position,
                            visitor
                        )
                    }
                bindVisitorItemType(visitor, position)
            }
        }
    }

    private fun bindHeaderType(headerItem: HeaderViewHolder, position: Int) {
        headerItem.headerTextView.text = interactionList[position].headerTitle
    }

    private fun bindVisitorItemType(visitorItem: VisitorItemViewHolder, position: Int) {
        // The placeholder follows the searched-for gender, not the visitor's own gender.
        val visitorsDefaultImage: Drawable?

        if (isSearchingForFemale) {
            visitorsDefaultImage = ContextCompat.getDrawable(
                visitorItem.itemView.context,
                R.drawable.ic_silo_female
            )
        } else {
            visitorsDefaultImage = ContextCompat.getDrawable(
                visitorItem.itemView.context,
                R.drawable.ic_silo_male
            )
        }

        val user = interactionList[position].user
        // A visitor row without a user returns here and no view is updated.
        if (user == null) {
            return
        } else {
            visitorItem.visitorsOnlineStatus.visibility =
                if (user.isOnline) View.VISIBLE else View.GONE
            // A nickname "xy" with age 30 shows as "xy, 30".
            visitorItem.visitorsNicknameAndAge.text = user.nickname + ", " + user.age
            visitorItem.visitorsCity.text = user.city

            // If user is bold or not
            val typeface = Typeface.defaultFromStyle(
                if (UserUtils.shouldBold(user)) Typeface.BOLD else Typeface.NORMAL
            )
            visitorItem.visitorsNicknameAndAge.typeface = typeface
            visitorItem.visitorsCity.typeface = typeface

            // If the placeholder drawable cannot be resolved, the picture is left as it was.
            if (null != visitorsDefaultImage) {
                if (user.hasProfilePhoto) {
                    // With isPremium false, shouldBlurPicture is true and the blurred image URL is
                    // requested. fit and centerCrop scale it to the circle view's bounds.
                    Picasso.get()
                        .load(
                            interactionList[position].user!!.relationProfileImage(
                                12,
                                shouldBlurPicture = !isPremium,
                                gender = userGender,
                                membershipType = userMembershipType
                            )
                        )
                        .fit()
                        .centerCrop()
                        .placeholder(visitorsDefaultImage)
                        .into(visitorItem.visitorsProfilePicture)
                } else {
                    // Cancelling first stops a pending load, started when this recycled view
                    // showed another user, from later overwriting the default image.
                    Picasso.get().cancelRequest(visitorItem.visitorsProfilePicture)
                    visitorItem.visitorsProfilePicture.setImageDrawable(visitorsDefaultImage)
                }
            }
            // The heart shows only when the visitor is both an admirer and a favorite.
            visitorItem.heartIcon.visibility =
                if (user.admirer && user.favorite) View.VISIBLE else View.GONE
        }
    }

    fun addAll(visitorsInteraction: List<VisitorsInteraction>) {
        interactionList.addAll(visitorsInteraction)
        // Entries are appended, not replaced, so clearAll must come first for a fresh list.
        notifyDataSetChanged()
    }

    fun clearAll() {
        interactionList.clear()
        notifyDataSetChanged()
    }

    fun updateViewedUser(position: Int) {
        // If the entry has no user, nothing is cleared, but the row is still redrawn.
        interactionList[position].user?.newVisitor = false
        interactionList[position].user?.newUser = false
        notifyItemChanged(position)
    }

    /**
     * View lookups happen once, when the holder is created, not on every bind.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var headerTextView: TextView =
            itemView.findViewById<TextView>(R.id.visitors_header_title)
    }

    inner class VisitorItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var visitorsProfilePicture: CircleImageView = itemView
            .findViewById<CircleImageView>(R.id.visitors_profile_picture)
        var visitorsOnlineStatus: AppCompatImageView = itemView
            .findViewById<AppCompatImageView>(R.id.visitors_online_status)
        var visitorsNicknameAndAge: TextView = itemView
            .findViewById<TextView>(R.id.visitors_nickname_and_age)
        var visitorsCity: TextView = itemView
            .findViewById<TextView>(R.id.visitors_city)
        var heartIcon = itemView.findViewById<AppCompatImageView>(R.id.visitor_heart_icon)
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    /**
     * The holder is passed along so the receiver can work with that row's views.
     */
    interface OnItemClickListener {
        fun onVisitorItemClicked(
            user: User, position: Int,
            visitorItem: VisitorItemViewHolder
        )
    }

    companion object {
        /**
         * These ids tie getItemViewType to onCreateViewHolder and onBindViewHolder; all three must
         * use the same values.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_VISITOR = 1
    }
}
