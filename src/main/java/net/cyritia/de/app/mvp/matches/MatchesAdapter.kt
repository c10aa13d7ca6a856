/*
 * Renders a mixed list of match sections for a RecyclerView: visitor and wildcard summary rows,
 * new-match cards, previous-match rows with smile indicators, two kinds of section header and an
 * empty-state row. Each row is a MatchesItem, and its type value picks the view holder in
 * onCreateViewHolder. Every holder is an inner class that reads the shared matches list by
 * position and reports taps through ItemClickListener. Callers append rows with addAll and change
 * them with onSmileSent, updateViewedProfile and onMatchRemoved. After removing new matches they
 * call updateNewMatchesHeader, which relies on the header position recorded when that header was
 * last bound.
 */
package net.cyritia.de.app.mvp.matches

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.hdodenhof.circleimageview.CircleImageView
import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.util.UserUtils

/**
 * isPremium is inverted into the blur flag for every profile image, and userGender and
 * userMembershipType are passed unchanged to relationProfileImage.
 */
class MatchesAdapter(
    private val itemClickListener: ItemClickListener,
    private val isSearchingForFemale: Boolean,
    private val isPremium: Boolean,
    private val userGender: String?,
    private val userMembershipType: UserModel.MembershipType?
) : RecyclerView.Adapter<MatchesAdapter.BaseViewHolder>() {

    /**
     * Entries may be null; a null entry reports view type EMPTY_LIST (0), which no branch of
     * onCreateViewHolder matches, so it is shown by EmptyViewHolder.
     */
    private var matches: MutableList<MatchesItem?> = mutableListOf()
    /**
     * Stays -1 (NOT_DISPLAYED) until HeaderNewMatchesViewHolder binds. It goes back to
     * NOT_DISPLAYED once updateNewMatchesHeader removes the header.
     */
    private var newMatchesHeaderPosition: Int = -1

    companion object {
        /**
         * View type values only need to be distinct from each other and from EMPTY_LIST, since
         * getItemViewType returns them as they are.
         */
        const val TYPE_VISITORS = 555
        const val TYPE_WILDCARDS = 666

        const val TYPE_NEW_MATCHES = 333
        const val TYPE_HEADER_NEW_MATCH = 111

        const val TYPE_PREVIOUS_MATCHES = 444
        const val TYPE_HEADER_PREVIOUS_MATCH = 222

        const val SPAN_COUNT = 2
        const val SPAN_CELL = 1
        const val NOT_DISPLAYED = -1
        /**
         * ONE_ITEM, TWO_ITEMS and EMPTY_LIST are compared with list sizes in setIcons; EMPTY_LIST
         * also serves as the view type for null rows.
         */
        const val ONE_ITEM = 1
        const val TWO_ITEMS = 2
        const val EMPTY_LIST = 0
    }

    /**
     * The positions passed to these callbacks are adapter positions captured at bind time or read
     * at tap time, as noted in each holder.
     */
    interface ItemClickListener {
        fun onWildCardsClickListener()
        fun onProfileViewsClickListener()
        fun onMatchClickListener(position: Int, profile: Profile?)
        fun onSmileClickListener(position: Int, profile: Profile?)
        fun onError(message: String)
    }

    /**
     * The placeholder drawable is fixed per holder from the searched gender and is reused for
     * loading and for rows without a photo.
     */
    abstract class BaseViewHolder(view: View, isSearchingForFemale: Boolean) : RecyclerView.ViewHolder(view) {
        val placeholder: Int =
            if (isSearchingForFemale) R.drawable.ic_silo_female else R.drawable.ic_silo_male

        abstract fun bind(position: Int)

        /**
         * A null context throws on the !! below. If the placeholder cannot be resolved, no load is
         * started and the view keeps whatever image it had.
         */
        fun loadImage(context: Context?, destinationView: ImageView, url: String?) {
            ContextCompat.getDrawable(context!!, placeholder)?.let {
                Picasso.get()
                    .load(url)
                    .fit().centerCrop()
                    .placeholder(it)
                    .into(destinationView)
            }
        }
    }

    /**
     * Both header types inflate the same header layout and differ only in the text their bind
     * sets.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_VISITORS -> ProfileVisitorsViewHolder(inflater.inflate(R.layout.item_profile_visitors, parent, false), isSearchingForFemale)
            TYPE_WILDCARDS -> WildcardsViewHolder(inflater.inflate(R.layout.item_profile_wildcards, parent, false), isSearchingForFemale)
            TYPE_NEW_MATCHES -> NewMatchesViewHolder(inflater.inflate(R.layout.item_new_matches, parent, false), isSearchingForFemale)
            TYPE_HEADER_NEW_MATCH -> HeaderNewMatchesViewHolder(inflater.inflate(R.layout.item_header_matches, parent, false), isSearchingForFemale)
            TYPE_PREVIOUS_MATCHES -> PreviousMatchesViewHolder(inflater.inflate(R.layout.item_previous_matches, parent, false), isSearchingForFemale)
            TYPE_HEADER_PREVIOUS_MATCH -> HeaderPreviousMatchesViewHolder(inflater.inflate(R.layout.item_header_matches, parent, false), isSearchingForFemale)
            else -> EmptyViewHolder(inflater.inflate(R.layout.item_empty, parent, false), isSearchingForFemale)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The type comes from the stored item, so a list index outside the list throws here rather
     * than falling back to EMPTY_LIST.
     */
    override fun getItemViewType(position: Int) = matches[position]?.type ?: EMPTY_LIST

    override fun getItemCount() = matches.size

    /**
     * newMatchesHeaderPosition is not reset here; it only changes when a header binds or
     * updateNewMatchesHeader removes it.
     */
    fun clearAll() {
        matches.clear()
        notifyDataSetChanged()
    }

    /**
     * Rows are appended after the current end. For example, with 3 rows and 2 new items, the
     * insertion is reported at position 3 with count 2.
     */
    fun addAll(items: List<MatchesItem>) {
        val insertPosition = matches.size
        matches.addAll(items)
        notifyItemRangeInserted(insertPosition, items.size)
    }

    /**
     * The Profile inside the item is changed in place. The rebind then shows the green smile, and
     * the smile tap reaches the onError branch.
     */
    fun onSmileSent(position: Int) {
        matches[position]?.profile?.smileSent = true
        notifyItemChanged(position)
    }

    /**
     * Sets newUser to false on the stored profile and rebinds that row so its appearance is
     * recomputed from the changed profile.
     */
    fun updateViewedProfile(viewedProfilePosition: Int) {
        matches[viewedProfilePosition]?.profile?.newUser = false
        notifyItemChanged(viewedProfilePosition)
    }

    /**
     * Inside with, this is the recorded header position. The method does nothing while no
     * new-matches header has been bound.
     */
    fun updateNewMatchesHeader() {
        with(newMatchesHeaderPosition) {
            if (this == NOT_DISPLAYED) {
                return
            }

            // Counts the remaining new-match rows. For example, if the header sits at 0 with
            // matches at 1 to 3 and one is removed, newSize is 2 and the header then uses the
            // plural text.
            val newSize = matches.count { it?.type == TYPE_NEW_MATCHES }
            // When no new matches remain, the header row itself is removed and its position is
            // forgotten, so later calls return early.
            if (newSize == 0) {
                onMatchRemoved(this)
                newMatchesHeaderPosition = NOT_DISPLAYED
            } else {
                matches[newMatchesHeaderPosition]?.apply {
                    total = newSize
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Only an empty list is guarded; an index outside the list still throws in removeAt. The range
     * change from itemPosition onward makes later rows rebind, so click listeners capture their
     * shifted positions.
     */
    fun onMatchRemoved(itemPosition: Int) {
        if (matches.size > 0) {
            matches.removeAt(itemPosition)
            notifyItemRemoved(itemPosition)
            notifyItemRangeChanged(itemPosition, matches.size)
        }
    }

    /**
     * total is read only by the new-matches header, profile by single-match rows, and profileList
     * by the visitor and wildcard rows.
     */
    data class MatchesItem(
        val type: Int,
        var total: Int = 0,
        val profile: Profile? = null,
        val profileList: List<Profile>? = null
    )
    /**
     * Left open so WildcardsViewHolder can reuse the same views and setIcons, with its own title,
     * subtitle and background.
     */
    open inner class ProfileVisitorsViewHolder(view: View, isSearchingForFemale: Boolean) : BaseViewHolder(view, isSearchingForFemale) {

        var title: TextView = view.findViewById(R.id.title)
        private val iconFirst: CircleImageView = view.findViewById(R.id.icon_first)
        private val iconSecond: CircleImageView = view.findViewById(R.id.icon_second)
        private val iconThird: CircleImageView = view.findViewById(R.id.icon_third)
        private val iconArrow: View = view.findViewById(R.id.icon_arrow)
        var item: LinearLayout = view.findViewById(R.id.lt_visitors)

        override fun bind(position: Int) {

            val profileItem = matches[position]
            title.text = Language.translateKey("matches.section.visitors.basic")
            setIcons(profileItem?.profileList ?: mutableListOf())
            // The layout params and top margin are replaced on every bind, so a recycled view
            // never keeps params from another row.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(0, itemView.resources.getDimensionPixelOffset(R.dimen.profile_views_margin_top), 0, 0)
            item.layoutParams = params

            itemView.setOnClickListener { itemClickListener.onProfileViewsClickListener() }
        }

        /**
         * Blurred images are requested when the user is not premium. With 2 profiles, the first
         * two icons show, the third is gone and the arrow is INVISIBLE, so it keeps its space.
         * With 3 or more, only the first three are loaded and the arrow is shown.
         */
        protected fun setIcons(profiles: List<Profile>) {
            val shouldBlur = !isPremium
            when (profiles.size) {
                EMPTY_LIST -> {
                    iconFirst.visibility = View.GONE
                    iconArrow.visibility = View.GONE
                    iconSecond.visibility = View.GONE
                    iconThird.visibility = View.GONE
                }
                ONE_ITEM -> {
                    iconFirst.visibility = View.VISIBLE
                    iconArrow.visibility = View.INVISIBLE
                    iconSecond.visibility = View.GONE
                    iconThird.visibility = View.GONE
                    loadImage(itemView.context, iconFirst, profiles[0].relationProfileImage(12, null, shouldBlur, userGender, userMembershipType))
                }
                TWO_ITEMS -> {
                    iconFirst.visibility = View.VISIBLE
                    iconSecond.visibility = View.VISIBLE
                    iconArrow.visibility = View.INVISIBLE
                    iconThird.visibility = View.GONE
                    loadImage(itemView.context, iconFirst, profiles[0].relationProfileImage(12, null, shouldBlur, userGender, userMembershipType))
                    loadImage(itemView.context, iconSecond, profiles[1].relationProfileImage(12, null, shouldBlur, userGender, userMembershipType))
                }
                else -> {
                    iconFirst.visibility = View.VISIBLE
                    iconArrow.visibility = View.VISIBLE
                    iconSecond.visibility = View.VISIBLE
                    iconThird.visibility = View.VISIBLE
                    loadImage(itemView.context, iconFirst, profiles[0].relationProfileImage(12, null, shouldBlur, userGender, userMembershipType))
                    loadImage(itemView.context, iconSecond, profiles[1].relationProfileImage(12, null, shouldBlur, userGender, userMembershipType))
                    loadImage(itemView.context, iconThird, profiles[2].relationProfileImage(12, null, shouldBlur, userGender, userMembershipType))
                }
            }
        }

    }

    /**
     * Reuses the visitor layout fields and adds a subtitle. The tap is set on the inner item
     * layout rather than on itemView.
     */
    inner class WildcardsViewHolder(view: View, isSearchingForFemale: Boolean) : ProfileVisitorsViewHolder(view, isSearchingForFemale) {

        var subtitle: TextView = view.findViewById(R.id.subtitle)

        override fun bind(position: Int) {
            val profileItem = matches[position]
            title.text = Language.translateKey("matches.section.wildcards.title")
            subtitle.text = Language.translateKey("matches.section.wildcards.subtitle")
            setIcons(profileItem?.profileList ?: mutableListOf())

            // Both branches set the same drawable; ViewCompat handles the older API path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                item.background = ContextCompat.getDrawable(itemView.context, R.drawable.backgroud_wildcard_section)
            } else {
                ViewCompat.setBackground(item, ContextCompat.getDrawable(itemView.context, R.drawable.backgroud_wildcard_section))
            }
            // This listener replaces nothing on itemView, so a tap outside item fires no wildcard
            // callback.
            item.setOnClickListener { itemClickListener.onWildCardsClickListener() }
        }
    }

    inner class NewMatchesViewHolder(view: View, isSearchingForFemale: Boolean) : BaseViewHolder(view, isSearchingForFemale) {

        private val cardViewNewMatch: CardView = view.findViewById(R.id.cv_new_match)
        private val photo: ImageView = view.findViewById(R.id.image_new_match)
        private val title: TextView = view.findViewById(R.id.new_match_title)
        private val subTitle: TextView = view.findViewById(R.id.new_match_subtitle)
        private val iconStatus: ImageView = view.findViewById(R.id.icon_status)

        @Suppress("NestedBlockDepth")
        override fun bind(position: Int) {
            val profile = matches[position]?.profile
            // The listener captures the position and profile at bind time. Stale positions are
            // corrected only when a rebind happens, such as the range change after onMatchRemoved.
            cardViewNewMatch.setOnClickListener { itemClickListener.onMatchClickListener(position, profile) }

            if (profile?.hasProfilePhoto == true) {
                loadImage(
                    itemView.context,
                    photo,
                    profile.relationProfileImage(12, null, !isPremium, userGender, userMembershipType)
                )
            } else {
                // Cancelling stops an earlier load started for a recycled view from later
                // replacing the placeholder.
                Picasso.get().cancelRequest(photo)
                photo.setImageDrawable(ContextCompat.getDrawable(itemView.context, placeholder))
            }
            // With a null profile the template yields the literal text "null, null".
            title.text = "${profile?.nickname}, ${profile?.age}"
            subTitle.text = profile?.city

            if (profile?.isOnline == true) {
                iconStatus.visibility = View.VISIBLE
            } else {
                iconStatus.visibility = View.GONE
            }

            // Bold keeps the current font family by passing the existing typeface. Normal passes
            // null, which resets the family to the default.
            if (UserUtils.shouldBold(profile)) {
                title.setTypeface(title.typeface, Typeface.BOLD)
                subTitle.setTypeface(subTitle.typeface, Typeface.BOLD)
            } else {
                title.setTypeface(null, Typeface.NORMAL)
                subTitle.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    inner class HeaderNewMatchesViewHolder(view: View, isSearchingForFemale: Boolean) : BaseViewHolder(view, isSearchingForFemale) {

        var title: TextView = view.findViewById(R.id.matches_header_title)

        /**
         * Picks the singular key for a total of 0 or 1 and the plural key above that; for example,
         * total 3 passes "3" as the substitution argument.
         */
        override fun bind(position: Int) {
            matches[position]?.let {
                val key = if (it.total > 1) "matches.section.header.new" else "matches.section.header.new.singular"
                title.text = Language.translateKey(key, null, it.total.toString())
            }
            // Recording the position here is what makes updateNewMatchesHeader work, so the header
            // must have been bound at least once before that call.
            newMatchesHeaderPosition = position
        }
    }

    inner class HeaderPreviousMatchesViewHolder(view: View, isSearchingForFemale: Boolean) : BaseViewHolder(view, isSearchingForFemale) {

        var title: TextView = view.findViewById(R.id.matches_header_title)

        override fun bind(position: Int) {
            title.text = Language.translateKey("matches.section.header.previous")
        }
    }

    inner class PreviousMatchesViewHolder(view: View, isSearchingForFemale: Boolean) : BaseViewHolder(view, isSearchingForFemale) {

        var profileImage: CircleImageView = view.findViewById(R.id.previous_match_profile_image)
        var title: TextView = view.findViewById(R.id.previous_match_title)
        var subTitle: TextView = view.findViewById(R.id.previous_match_subtitle)
        var firstSmile: CircleImageView = view.findViewById(R.id.previous_match_first_smile)
        var secondSmile: CircleImageView = view.findViewById(R.id.previous_match_second_smile)
        var smilesLayout: FrameLayout = view.findViewById(R.id.smiles_layout)
        var heartIcon = view.findViewById<AppCompatImageView>(R.id.previous_match_heart_icon)

        override fun bind(position: Int) {
            // profile may be null here, but the heart check below dereferences it with !!, so a
            // previous-match row must carry a profile.
            val profile = matches[position]?.profile
            if (profile?.hasProfilePhoto == true) {
                loadImage(
                    itemView.context,
                    profileImage,
                    profile.relationProfileImage(12, null, !isPremium, userGender, userMembershipType)
                )
            } else {
                Picasso.get().cancelRequest(profileImage)
                profileImage.setImageDrawable(ContextCompat.getDrawable(itemView.context, placeholder))
            }
            title.text = "${profile?.nickname}, ${profile?.age}"
            subTitle.text = profile?.city
            // The first smile reflects a sent smile and the second a received one; a null profile
            // shows both grey.
            firstSmile.setImageDrawable(getSmile(profile?.smileSent ?: false))
            secondSmile.setImageDrawable(getSmile(profile?.smileReceived ?: false))
            val isMarked = UserUtils.shouldBold(profile)
            if (isMarked) {
                title.setTypeface(title.typeface, Typeface.BOLD)
                subTitle.setTypeface(subTitle.typeface, Typeface.BOLD)
            } else {
                title.setTypeface(null, Typeface.NORMAL)
                subTitle.setTypeface(null, Typeface.NORMAL)
            }

            // The item is re-read at tap time, so an onSmileSent done in the meantime is seen. A
            // null profile gives null, which is not false, so it takes the onError branch.
            smilesLayout.setOnClickListener {
                if (matches[position]?.profile?.smileSent == false) {
                    itemClickListener.onSmileClickListener(position, matches[position]?.profile)
                } else {
                    itemClickListener.onError(Language.translateKey("likes.empty.cell.you.like.detail"))
                }
            }
            // The heart shows only when the profile is both admirer and favorite.
            heartIcon.visibility = if (profile!!.admirer && profile.favorite) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The profile is re-read at tap time and !! throws if that row no longer has one.
            itemView.setOnClickListener { itemClickListener.onMatchClickListener(position, matches[position]?.profile!!) }
        }

        /**
         * Green marks an active smile and grey an inactive one; the drawable is looked up on each
         * call.
         */
        private fun getSmile(isActive: Boolean): Drawable? {
            return ContextCompat.getDrawable(itemView.context,
                if (isActive) R.drawable.ic_smile_green else R.drawable.ic_smile_grey)
        }
    }

    /**
     * Used for null rows and for any view type not matched above, and always shows the same
     * translated text.
     */
    inner class EmptyViewHolder(view: View, isSearchingForFemale: Boolean) : BaseViewHolder(view, isSearchingForFemale) {

        var title: TextView = view.findViewById(R.id.title)

        override fun bind(position: Int) {
            title.text = Language.translateKey("list.suggestions.empty")
        }
    }
}
