/*
 * Shows a match profile's photo gallery: each holder loads one photo URL into an image view, with
 * a placeholder chosen from the searching-female flag, and reports taps to the callback with the
 * tapped position. updatePhotoUrls replaces both the list and the flag, then rebinds every item.
 */
package net.elteria.component.android.profile.matchprofile.view.photo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.spark.common.model.matchprofile.MatchProfilePhoto
import com.spark.liita.common.uicomponents.loadImage

import net.elteria.component.android.profile.R
import net.elteria.component.android.profile.databinding.SparkProfilePhotoBinding

/**
 * Adapter for a RecyclerView that shows the photo gallery of a MatchProfile object.
 */
class MatchProfilePhotoAdapter(
    private var photos: List<MatchProfilePhoto>,
    private var isSearchingFemale: Boolean,
    private val callback: (Int) -> Unit,
) :
    RecyclerView.Adapter<MatchProfilePhotoAdapter.MatchProfilePhotoViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MatchProfilePhotoViewHolder {
        val binding = SparkProfilePhotoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = MatchProfilePhotoViewHolder(binding)
        // Reads bindingAdapterPosition when the click happens, not when the holder is created, so
        // the reported index follows the holder after it is rebound to another item.
        viewHolder.itemView.setOnClickListener { callback(viewHolder.bindingAdapterPosition) }
        return viewHolder
    }

    override fun onBindViewHolder(holder: MatchProfilePhotoViewHolder, position: Int) =
        holder.onBind(photos[position].photoUrl)

    override fun getItemCount() = photos.size

    fun updatePhotoUrls(photos: List<MatchProfilePhoto>, isSearchingFemale: Boolean) {
        this.photos = photos
        this.isSearchingFemale = isSearchingFemale
        // A full refresh is needed because the flag changes the placeholder of every visible item,
        // not only of photos that changed.
        notifyDataSetChanged()
    }

    inner class MatchProfilePhotoViewHolder(private val binding: SparkProfilePhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the photo URL of the single ImageView inside the ViewHolder.
         */
        fun onBind(url: String) {
            // Being an inner class, the holder reads the adapter's current flag on each bind.
            val placeholder =
                if (isSearchingFemale) R.drawable.ic_silo_female else R.drawable.ic_silo_male
            binding.avatar.loadImage(url, placeholder)
        }
    }
}
