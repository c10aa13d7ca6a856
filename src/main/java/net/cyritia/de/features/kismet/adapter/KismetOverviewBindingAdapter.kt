/*
 * Shows profiles as a RecyclerView list of data-bound cards and opens KismetProfileFragment with a
 * shared-element transition when a card is tapped. onCreateViewHolder inflates a binding and wires
 * in the item callback. bind fills the binding with the profile, loads the picture with Picasso
 * and names the views for transitions. Its click listener passes the tapped view and position to
 * ViewHolderListenerImpl, which reads and writes the shared KismetViewModel, renames the views,
 * excludes them from the list fragment's exit transition and replaces the container fragment.
 */
package net.cyritia.de.features.kismet.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionSet

import com.squareup.picasso.Picasso

import net.cyritia.de.app.R
import net.cyritia.de.app.databinding.KismetOverviewItemBinding
import net.cyritia.de.app.mvp.profile.getProfileImageUrl
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.features.kismet.interfaces.KismetItemCallback
import net.cyritia.de.features.kismet.model.KismetViewModel
import net.cyritia.de.features.kismet.ui.DataBoundViewHolder
import net.cyritia.de.features.kismet.ui.KismetProfileFragment

class KismetOverviewBindingAdapter(
    fragment: Fragment,
    viewModel: KismetViewModel,
    private val gender: String,
    private val searchGender: String,
    private val callback: KismetItemCallback
) : ListAdapter<Profile, DataBoundViewHolder<KismetOverviewItemBinding>>(
    Profile.diffCallback
) {

    private val viewHolderListener: ViewHolderListener = ViewHolderListenerImpl(fragment, viewModel)

    interface ViewHolderListener {
        fun onItemClicked(view: View, adapterPosition: Int)
    }

    /**
     * Uses the profile's userId as the item id; a null userId maps to 0.
     */
    override fun getItemId(position: Int): Long = this.getItem(position).userId?.toLong() ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBoundViewHolder<KismetOverviewItemBinding> {
        val binding = createBinding(parent)
        return DataBoundViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(
        holder: DataBoundViewHolder<KismetOverviewItemBinding>,
        position: Int
    ) {

        val item = getItem(position)
        bind(holder, item, position)
    }

    private fun createBinding(parent: ViewGroup): KismetOverviewItemBinding {
        val binding = DataBindingUtil.inflate<KismetOverviewItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.kismet_overview_item,
            parent,
            false
        )
        binding.itemCallback = callback
        return binding
    }

    /**
     * An "f" searchGender selects silhouette_f_big when loading fails; any other value, including
     * empty, selects silhouette_m_big. fit with centerCrop scales the image to the view's measured
     * size.
     */
    private fun setImage(imageView: ImageView, url: String) {
        Picasso.get()
                .load(url)
                .error(if (searchGender == "f") R.drawable.silhouette_f_big else R.drawable.silhouette_m_big)
                .fit()
                .centerCrop()
                .into(imageView)
    }

    fun bind(holder: DataBoundViewHolder<KismetOverviewItemBinding>, item: Profile, position: Int) {
        holder.binding.page1.profile = item

        val imageView: ImageView = holder.binding.page1.profileImage
        // gender is passed to getProfileImageUrl, while the error placeholder follows
        // searchGender.
        val imgUrl = getProfileImageUrl(item, gender)
        setImage(imageView, imgUrl)
        // Transition names come from the image URL plus a fixed suffix per view, so views on
        // different cards get different names as long as their URLs differ.
        ViewCompat.setTransitionName(imageView, imgUrl)
        ViewCompat.setTransitionName(holder.itemView.findViewById(R.id.nickname_age), "$imgUrl" + "nameAge")
        ViewCompat.setTransitionName(holder.itemView.findViewById(R.id.city), "$imgUrl" + "city")
        ViewCompat.setTransitionName(holder.binding.page1.include.root, "$imgUrl" + "bottomBar")

        // The position is read from the holder when the click happens.
        holder.itemView.setOnClickListener {
            val clickedPosition = holder.adapterPosition
            // Ignores clicks while the holder has no adapter position, such as while its item is
            // being removed.
            if (clickedPosition != RecyclerView.NO_POSITION) {
                viewHolderListener.onItemClicked(
                    holder.itemView,
                    clickedPosition
                )
            }
        }
    }

    private class ViewHolderListenerImpl(
        private val fragment: Fragment,
        val kismet: KismetViewModel
    ) : ViewHolderListener {
        override fun onItemClicked(view: View, adapterPosition: Int) {
            // The check is also true when the list is null, so nothing happens until profiles are
            // loaded and non-empty.
            if (kismet.kismetProfiles.value?.isEmpty() != false) return

            kismet.currentPosition = adapterPosition
            // The list fragment's exitTransition must be a TransitionSet or this cast throws; the
            // tapped card is excluded so it does not animate out with the rest.
            val tSet = fragment.exitTransition as TransitionSet
            tSet.excludeTarget(view, true)

            val imageView = view.findViewById<ImageView>(R.id.profile_image)
            val nameView: View = view.findViewById<AppCompatTextView>(R.id.nickname_age)
            // These names overwrite the URL-based ones set in bind, and the transaction below
            // reads them back as the shared-element names.
            ViewCompat.setTransitionName(
                nameView,
                "name+$adapterPosition"
            )
            val cityView: View = view.findViewById<AppCompatTextView>(R.id.city)
            ViewCompat.setTransitionName(
                cityView,
                "city+$adapterPosition"
            )

            val bottomBar = view.findViewById<View>(R.id.include)
            ViewCompat.setTransitionName(bottomBar, "bottomBar")
            tSet.excludeTarget(bottomBar, true)

            // Navigation happens only when the first profile has a userId; currentPosition is then
            // reset to 0 just before the profile fragment is shown.
            kismet.kismetProfiles.value?.get(0)?.userId?.toLong()?.let {

                val fragmentProfile = KismetProfileFragment()
                kismet.currentPosition = 0
                // Each getTransitionName fallback applies only when a view has no name, and all
                // four were named above or in bind. The transaction is added to the back stack, so
                // back returns to the list.
                fragment.requireFragmentManager()
                    .beginTransaction()
                    .setReorderingAllowed(true)
                    .addSharedElement(imageView, ViewCompat.getTransitionName(imageView) ?: adapterPosition.toString())
                    .addSharedElement(nameView, ViewCompat.getTransitionName(nameView) ?: "$adapterPosition+nameAge")
                    .addSharedElement(cityView, ViewCompat.getTransitionName(cityView) ?: "$adapterPosition+city")
                    .addSharedElement(bottomBar, ViewCompat.getTransitionName(bottomBar) ?: "$adapterPosition+bottombar")
                    .replace(R.id.container, fragmentProfile, fragmentProfile.javaClass.simpleName)
                    .addToBackStack(null)
                    .commit()
            }
        }
    }
}
