/*
 * Feeds a RecyclerView of profile info rows, mapping each UserInfo subtype to a view type and a
 * holder class, with an empty-view holder for any other type. Tag rows receive the view pool
 * passed in. Presses on the free-text like button and on the top-info star go to one callback with
 * the item and its adapter position. The adapter keeps the item list it is given and changes it in
 * place; updateList replaces its contents and redraws every row.
 */
package net.elteria.component.android.profile.matchprofile.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.elteria.component.android.profile.databinding.SparkProfileItemAboutBinding
import net.elteria.component.android.profile.databinding.SparkProfileItemFreeTextBinding
import net.elteria.component.android.profile.databinding.SparkProfileItemTagCloudBinding
import net.elteria.component.android.profile.databinding.SparkProfileItemTopInfoBinding
import net.elteria.component.android.profile.model.AboutUserInfo
import net.elteria.component.android.profile.model.FreeTextUserInfo
import net.elteria.component.android.profile.model.TagUserInfo
import net.elteria.component.android.profile.model.TopUserInfo
import net.elteria.component.android.profile.model.UserInfo
import timber.log.Timber

/**
 * The list passed in is cleared and refilled by updateList, so the caller's list object changes
 * along with the adapter.
 */
internal class MatchProfileAdapter(
    private val items: MutableList<UserInfo>,
    private val viewPool: RecyclerView.RecycledViewPool,
    private val callback: (UserInfo, Int) -> Unit
) : RecyclerView.Adapter<UserInfoViewHolder>() {

    /**
     * The first matching check wins, so the order only matters if one item class is several of
     * these types.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            item is AboutUserInfo -> ITEM_VIEW_TYPE_ABOUT
            item is FreeTextUserInfo -> ITEM_VIEW_TYPE_FREE_TEXT
            item is TagUserInfo -> ITEM_VIEW_TYPE_TAG
            item is TopUserInfo -> ITEM_VIEW_TYPE_TOP_INFO
            else -> ITEM_VIEW_TYPE_UNKNOWN
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ITEM_VIEW_TYPE_ABOUT -> {
                Timber.d("Match Profile: creating about user info view holder")
                val binding = SparkProfileItemAboutBinding.inflate(inflater, parent, false)
                AboutUserInfoViewHolder(binding)
            }
            ITEM_VIEW_TYPE_FREE_TEXT -> {
                Timber.d("Match Profile: creating free text user info view holder")
                val binding = SparkProfileItemFreeTextBinding.inflate(inflater, parent, false)
                FreeTextUserInfoViewHolder(binding).apply {
                    binding.likeButton.setOnCheckedChangeListener { button, isChecked ->
                        if (button.isPressed && isChecked) {
                            // The position is read when the event fires, because the holder is
                            // reused across rows; NO_POSITION shows up while the row is being
                            // removed or the data is changing.
                            val position = bindingAdapterPosition
                            if (position != RecyclerView.NO_POSITION) callback(items[position], position)
                        }
                    }
                }
            }
            ITEM_VIEW_TYPE_TAG -> {
                Timber.d("Match Profile: creating tag user info view holder")
                val binding = SparkProfileItemTagCloudBinding.inflate(inflater, parent, false)
                TagUserInfoViewHolder(binding, viewPool)
            }
            ITEM_VIEW_TYPE_TOP_INFO -> {
                Timber.d("Match Profile: creating top user info view holder")
                val binding = SparkProfileItemTopInfoBinding.inflate(inflater, parent, false)
                TopUserInfoViewHolder(binding).apply {
                    binding.star.setOnClickListener {
                        val position = bindingAdapterPosition
                        if (position != RecyclerView.NO_POSITION) callback(items[position], position)
                    }
                }
            }
            else -> UserInfoUnknown(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: UserInfoViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * notifyDataSetChanged rebinds every visible row and runs no item animations.
     */
    fun updateList(items: List<UserInfo>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    companion object {
        const val ITEM_VIEW_TYPE_ABOUT = 0x1
        const val ITEM_VIEW_TYPE_FREE_TEXT = 0x2
        const val ITEM_VIEW_TYPE_TAG = 0x3
        const val ITEM_VIEW_TYPE_TOP_INFO = 0x4
        /**
         * Int.MIN_VALUE keeps the fallback apart from the small positive type codes above.
         */
        const val ITEM_VIEW_TYPE_UNKNOWN = Int.MIN_VALUE

        @Retention(AnnotationRetention.SOURCE)
        annotation class UserInfoType
    }
}
