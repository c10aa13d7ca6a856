/*
 * Shows open search results as cards: the adapter holds the current result list, and each holder
 * fills a card with nickname and age, city and a profile image. Taps on the card or its message
 * button go to the OnSearchListUserListener passed in by the host, carrying the profile last bound
 * to that holder. The viewer's premium flag, gender and membership type are fixed at construction
 * and only shape how the image is requested.
 */
package net.cyritia.de.app.mvp.opensearch.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import net.cyritia.de.app.R
import net.cyritia.de.app.mvp.matches.MatchesAdapter
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.model.User
import net.cyritia.de.app.networking.model.UserModel
import net.cyritia.de.app.util.StringUtils

class OpenSearchAdapter(
    private val listener: OnSearchListUserListener,
    private val isSearchingForFemale: Boolean,
    private val isPremium: Boolean,
    private val userGender: String?,
    private val userMembershipType: UserModel.MembershipType?
) :
    RecyclerView.Adapter<OpenSearchAdapter.ViewHolder>() {

    /**
     * Shared by the adapter and its inner holders; addUsers replaces it wholesale, so a position
     * only means something until the next call.
     */
    val users = mutableListOf<Profile>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_open_search, parent, false), isSearchingForFemale
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = users.size

    /**
     * Replaces rather than appends, so an empty list clears the grid, and the full refresh rebinds
     * every visible holder.
     */
    fun addUsers(data: List<Profile>) {
        users.clear()
        users.addAll(data)
        notifyDataSetChanged()
    }

    inner class ViewHolder(val view: View, isSearchingForFemale: Boolean) :
        MatchesAdapter.BaseViewHolder(view, isSearchingForFemale) {

        var profile: Profile? = null
        val titleOpenSearch: TextView = view.findViewById(R.id.title_open_search)
        val imageOpenSearch: ImageView = view.findViewById(R.id.image_open_search)
        val subTitleOpenSearch: TextView = view.findViewById(R.id.subtitle_open_search)

        init {

            // Marks the item at the holder's current layout position as visited, then
            // notifyItemChanged rebinds that row; the listener gets the profile from the last
            // bind.
            view.findViewById<View>(R.id.cv_open_search).setOnClickListener {
                users[layoutPosition].visited = true
                listener.onClick(profile)
                notifyItemChanged(layoutPosition)
            }

            view.findViewById<View>(R.id.message_open_search).setOnClickListener {
                listener.sendMessage(profile)
            }
        }

        /**
         * Stores the bound item in profile so the click listeners set once in init act on whatever
         * item the holder currently shows after recycling.
         */
        override fun bind(position: Int) {
            val profileItem = users[position]
            profile = profileItem
            titleOpenSearch.text = StringUtils.getFormattedNicknameAndAge(
                users[position].nickname,
                users[position].age
            )
            subTitleOpenSearch.text = users[position].city

            // Non-premium viewers get a blurred picture because shouldBlurPicture is the inverse
            // of isPremium, e.g. isPremium false gives true.
            loadImage(
                itemView.context,
                imageOpenSearch,
                (profile as User?)?.relationProfileImage(
                    12,
                    shouldBlurPicture = !isPremium, //reverse premium
                    gender = userGender,
                    membershipType = userMembershipType
                )
            )
        }
    }

    interface OnSearchListUserListener {
        fun onClick(profile: Profile?)
        fun sendMessage(profile: Profile?)
    }
}
