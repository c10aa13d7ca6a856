/*
 * Shows a profile's photos in a swipeable pager with a "current of total" counter. It lets the
 * viewer like a photo on someone else's profile, or delete one of their own. onCreate builds or
 * unpacks a Profile, puts it into the injected GalleryViewModel, then wires the views, the action
 * button and the pager in that order. Pager scroll callbacks keep currentPhoto and the view
 * model's position in step, and the like, delete and set-profile flows all act on currentPhoto.
 * Liked pager indexes are collected and returned to the caller in the result Intent when finish
 * runs.
 */
package net.cyritia.de.app.view.activity.gallery

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.spark.common.BaseActivity
import com.spark.common.model.matchprofile.MatchProfilePhoto
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import net.cyritia.de.app.BaseApplication
import net.cyritia.de.app.R
import net.cyritia.de.app.analytics.AnalyticsFactory
import net.cyritia.de.app.databinding.ActivityGalleryBinding
import net.cyritia.de.app.language.Language
import net.cyritia.de.app.mvp.profile.model.Photo
import net.cyritia.de.app.mvp.profile.model.Profile
import net.cyritia.de.app.mvp.profile.view.adapter.GalleryFragmentPagerAdapter
import net.cyritia.de.app.networking.BaseCallback
import net.cyritia.de.app.networking.UIState
import net.cyritia.de.app.networking.factory.EmsApi
import net.cyritia.de.app.support.ZendeskManager
import net.cyritia.de.app.view.SnackBarWrapper
import net.cyritia.de.app.view.TranslationMenuWrapper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GalleryActivity : BaseActivity() {
    @Inject
    lateinit var analyticsFactory: AnalyticsFactory

    @Inject
    lateinit var emsApi: EmsApi

    @Inject
    lateinit var zendeskManger: ZendeskManager

    @Inject
    lateinit var galleryViewModel: GalleryViewModel

    /**
     * Lazy, so the first access (in onCreate, after injection) calls setContentView and inflates
     * the layout.
     */
    private val binding: ActivityGalleryBinding by lazy { DataBindingUtil.setContentView<ActivityGalleryBinding>(this, R.layout.activity_gallery) }

    private lateinit var adapter: GalleryFragmentPagerAdapter

    private var currentPhotoWithIndex: TextView? = null

    /**
     * The photo on screen. It is set in initViews and on every onPageScrolled, and read with !! by
     * the like, delete, set-profile and loading-success paths.
     */
    private var currentPhoto: Photo? = null

    /**
     * Set by handleActionButton: true for the user's own profile, so a button click deletes
     * instead of likes.
     */
    private var isDeleteActionButton = false

    private var isMyProfile = false
    private var isFromOpenSearch = false

    /**
     * Pager positions liked during this visit, returned to the caller through
     * EXTRA_LIKED_PHOTOS_INDEXES in finish.
     */
    private val likedImagesIndexes = ArrayList<Int>()

    /**
     * With no creator, NewInstanceFactory builds a plain instance that this activity's
     * ViewModelStore does not keep. With a creator, ViewModelProvider keeps the instance scoped to
     * this activity.
     */
    inline fun <reified T : ViewModel> getViewModel(noinline creator: (() -> T)? = null): T {
        return if (creator == null)
            ViewModelProvider.NewInstanceFactory().create(T::class.java)
        else
            ViewModelProvider(this, BaseViewModelFactory(creator)).get(T::class.java)
    }

    /**
     * Ignores modelClass and returns whatever creator builds. The cast is unchecked, so a type
     * mismatch only shows where the result is used.
     */
    class BaseViewModelFactory<V>(val creator: () -> V) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return creator() as T
        }
    }

    override fun getToolbar(): Toolbar? {
        return findViewById<Toolbar>(R.id.toolbar)
    }

    /**
     * Intent extra keys. SELECTED_IMAGE_INDEX_KEY is also reused for saved instance state and the
     * shared-preferences entry, and EXTRA_LIKED_PHOTOS_INDEXES is public so callers can read the
     * result.
     */
    companion object {
        private const val IS_MY_PROFILE = "00_IS_MY_PROFILE"
        private const val IS_FROM_OPEN_SEARCH = "00_IS_FROM_OPEN_SEARCH"
        private const val PROFILE_KEY = "00_GALLERY_PROFILE_KEY"
        private const val ID = "00_GALLERY_PROFILE_ID"
        private const val NICKNAME = "00_GALLERY_PROFILE_NICKNAME"
        private const val PHOTOS = "00_GALLERY_PROFILE_CONTENT_IDS"
        const val SELECTED_IMAGE_INDEX_KEY = "00_SELECTED_IMAGE_INDEX_KEY"
        const val EXTRA_LIKED_PHOTOS_INDEXES = "00_liked_photos_indexes"

        /**
         * Passes the whole Profile as a Parcelable; onCreate then uses it as is.
         */
        fun getGalleryIntent(
                context: Context,
                profile: Profile,
                selectedImage: Int,
                isMyProfile: Boolean,
                isFromOpenSearch: Boolean
        ): Intent {

            val intent = Intent(context, GalleryActivity::class.java)
            intent.putExtra(PROFILE_KEY, profile as Parcelable)
            intent.putExtra(SELECTED_IMAGE_INDEX_KEY, selectedImage)
            intent.putExtra(IS_MY_PROFILE, isMyProfile)
            intent.putExtra(IS_FROM_OPEN_SEARCH, isFromOpenSearch)
            return intent
        }

        /**
         * Passes the pieces instead, and onCreate rebuilds a Profile from them. The photos list
         * must contain index selectedImage, because onCreate reads that entry to set
         * profilePhotoId.
         */
        fun getGalleryIntent(
                context: Context,
                profileId: Long,
                photos: ArrayList<MatchProfilePhoto>,
                selectedImage: Int,
                nickname: String,
                isMyProfile: Boolean,
                isFromOpenSearch: Boolean
        ): Intent {
            val intent = Intent(context, GalleryActivity::class.java)
            intent.putExtra(SELECTED_IMAGE_INDEX_KEY, selectedImage)
            intent.putExtra(ID, profileId)
            intent.putParcelableArrayListExtra(PHOTOS, photos)
            intent.putExtra(NICKNAME, nickname)
            intent.putExtra(IS_MY_PROFILE, isMyProfile)
            intent.putExtra(IS_FROM_OPEN_SEARCH, isFromOpenSearch)
            return intent
        }
    }

    /**
     * Stores the pager position so that, after recreation, onCreate reopens the same photo instead
     * of the one first requested.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_IMAGE_INDEX_KEY, galleryViewModel.currentPhotoPos.get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseApplication.getInstance().applicationComponent.inject(this)
        binding.lifecycleOwner = this
        binding.gvm = galleryViewModel

        var indexSelectedImage: Int = 0
        var profile: Profile?


        intent.extras?.let {
            // Saved state wins over the intent. For example, opened at photo 0, swiped to 3, then
            // rotated: the gallery reopens at 3.
            indexSelectedImage = savedInstanceState?.getInt(SELECTED_IMAGE_INDEX_KEY) ?: it.getInt(SELECTED_IMAGE_INDEX_KEY)
            // Fallback for the second intent overload. profilePhotoId becomes the id of the
            // selected photo, e.g. selectedImage 2 takes photos[2].photoId. Each MatchProfilePhoto
            // maps to a Photo carrying its id and liked flag, cast to ArrayList so
            // removeCurrentPage can remove from it.
            profile = it.getParcelable<Profile>(PROFILE_KEY) ?: run {
                Profile().apply {
                    userId = it.getLong(ID)
                    profilePhotoId = it.getParcelableArrayList<MatchProfilePhoto>(PHOTOS)?.get(indexSelectedImage)?.photoId?.toLong()
                    nickname = it.getString(NICKNAME)
                    photos = it.getParcelableArrayList<MatchProfilePhoto>(PHOTOS)?.map { photo ->
                        Photo().apply {
                            contentId = photo.photoId.toLong()
                            wasLiked = photo.liked
                        }
                    } as ArrayList<Photo>
                }
            }
            galleryViewModel.profile.value = profile
            galleryViewModel.currentPhotoPos.set(indexSelectedImage)
            isMyProfile = it.getBoolean(IS_MY_PROFILE)
            isFromOpenSearch = it.getBoolean(IS_FROM_OPEN_SEARCH)
        }

        // Re-reads both flags outside the let, falling back to false when the intent has no
        // extras.
        isMyProfile = intent.extras?.getBoolean(IS_MY_PROFILE) ?: false
        isFromOpenSearch = intent.extras?.getBoolean(IS_FROM_OPEN_SEARCH) ?: false



        // Order matters: initViews needs the profile already in the view model and sets
        // currentPhoto, which handleActionButton then reads with !!.
        initViews()
        handleActionButton()
        handleSetProfile()

        // The adapter gets the profile from the view model; removeCurrentPage edits that profile's
        // photo list and re-attaches this same adapter.
        adapter = GalleryFragmentPagerAdapter(supportFragmentManager, galleryViewModel.profile.value, isMyProfile)
        binding.viewPager.adapter = adapter
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Position is the leftmost visible page, so during a swipe this can run many times for
            // the same page. Counter example: position 0 with 5 photos gives {current}=1,
            // {total}=5. showSetProfile is true only on the user's own profile and when the
            // photo's profile flag is true. isCurrentProfile compares profilePhotoId with the
            // photo's contentId.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                galleryViewModel.currentPhotoPos.set(position)
                binding.galleryCurrentPhoto.text = Language.translateKey("profile.gallery.title.count")
                        .replace("{current}", (galleryViewModel.currentPhotoPos.get() + 1).toString())
                        .replace("{total}", galleryViewModel.profile.value!!.photos.size.toString())
                currentPhoto = galleryViewModel.profile.value?.photos?.get(position)
                galleryViewModel.showSetProfile.set(isMyProfile && currentPhoto?.profile == true)
                galleryViewModel.isCurrentProfile.set(galleryViewModel.profile.value?.profilePhotoId == currentPhoto!!.contentId)
                handleActionButton()
            }

            override fun onPageSelected(position: Int) {
                galleryViewModel.currentPhotoPos.set(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Jumps to the requested or restored index, then records that index in default shared
        // preferences under the same key.
        binding.viewPager.currentItem = galleryViewModel.currentPhotoPos.get()
        // save last position
        PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
                .putInt(SELECTED_IMAGE_INDEX_KEY, galleryViewModel.currentPhotoPos.get()).apply()

        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out)
    }


    /**
     * Fills the counter and labels, then picks currentPhoto from whatever item the pager reports
     * at this point in onCreate.
     */
    private fun initViews() {
        binding.galleryCurrentPhoto.text = Language.translateKey("profile.gallery.title.count")
                .replace("{current}", (galleryViewModel.currentPhotoPos.get() + 1).toString())
                .replace("{total}", galleryViewModel.profile.value!!.photos.size.toString())
        binding.likedLabel.text = Language.translateKey("profile.gallery.liked.label")

        binding.galleryActionButton.show()

        // The button is shown by default and hidden only when the gallery was opened from open
        // search.
        if (isFromOpenSearch) {
            binding.galleryActionButton.hide()
        }

        val photos = galleryViewModel.profile.value!!.photos
        currentPhoto = photos[binding.viewPager.currentItem]

        // One button serves two actions, chosen by isDeleteActionButton, which handleActionButton
        // sets.
        binding.galleryActionButton.setOnClickListener { _ ->
            if (isDeleteActionButton) {
                deleteCurrentPhoto()
            } else {
                likeCurrentPhoto()
            }

        }
        // Any profile response marks loading as done for the photo on screen; any error response
        // marks loading as failed.
        galleryViewModel.profileResponse.observe(this, Observer {
            galleryViewModel.setLoadingSuccess(currentPhoto!!.contentId)
        })

        galleryViewModel.errorResponse.observe(this, Observer {
            galleryViewModel.setLoadingFailed()
        })
        setSupportActionBar(getToolbar())
        supportActionBar?.title = ""

    }

    /**
     * Another user's profile: a liked photo shows the liked icon with the button disabled,
     * otherwise the like icon with it enabled. Own profile: the delete icon, white on a
     * transparent background. likedLabel is hidden in all branches.
     */
    private fun handleActionButton() {
        if (!isMyProfile) {
            isDeleteActionButton = false
            if (currentPhoto!!.wasLiked) {
                binding.likedLabel.visibility = View.GONE
                binding.galleryActionButton.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_liked_white, theme))
                binding.galleryActionButton.isEnabled = false
            } else {
                binding.likedLabel.visibility = View.GONE
                binding.galleryActionButton.setImageDrawable(ResourcesCompat.getDrawable(resources, R.drawable.ic_like, theme))
                binding.galleryActionButton.isEnabled = true

            }
        } else {
            binding.galleryActionButton.setImageResource(R.drawable.ic_delete)
            binding.galleryActionButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.white))
            binding.galleryActionButton.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(this, android.R.color.transparent))
            binding.likedLabel.visibility = View.GONE
            isDeleteActionButton = true
        }
    }

    /**
     * Every change of the set-profile toggle, in either direction, sends the photo on screen as
     * the profile image. The returned LiveData is observed with an empty observer.
     */
    private fun handleSetProfile() {
        binding.gallerySetProfile.onCheckedChanged = { _ ->
            galleryViewModel.visibleView.set(true)
            galleryViewModel.setProfileImage(currentPhoto!!.contentId).observe(this, Observer {

            })
        }
    }


    /**
     * Does nothing if the profile or its userId is null. Only a UIState.Success result moves on to
     * the matches screen.
     */
    private fun handleBlockPartner() {
        galleryViewModel.profile.value?.let { partner ->
            partner.userId?.let { id ->
                galleryViewModel.blockRelation(id).load().observe(this, Observer {
                    if (it is UIState.Success<*>) {
                        galleryViewModel.goToMatchesScreen(this)
                    }
                })
            }
        }
    }

    /**
     * The non-cancelable spinner blocks further taps until the request ends. On success the photo
     * is marked liked, its pager index is recorded and the button is refreshed, which disables it.
     * A non-2xx response and a network failure both show the same toast. The analytics event is
     * logged right after enqueue, whatever the request's outcome.
     */
    private fun likeCurrentPhoto() {
        val mProgressDialog = ProgressDialog(this, 0)
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        mProgressDialog.isIndeterminate = true
        mProgressDialog.setCancelable(false)
        mProgressDialog.show()

        val userId = galleryViewModel.profile.value!!.userId!!
        emsApi.likePhoto(userId, currentPhoto!!.contentId).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (!response.isSuccessful) {
                    Toast.makeText(this@GalleryActivity, Language.translateKey("profile.gallery.like.photo.error"), Toast.LENGTH_SHORT).show()
                    mProgressDialog.dismiss()
                    return
                }
                currentPhoto!!.wasLiked = true
                likedImagesIndexes.add(binding.viewPager.currentItem)
                handleActionButton()
                mProgressDialog.dismiss()
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                Toast.makeText(this@GalleryActivity, Language.translateKey("profile.gallery.like.photo.error"), Toast.LENGTH_SHORT).show()
                mProgressDialog.dismiss()
            }

        })

        analyticsFactory.logEvent("like_a_picture", "likePicture", "liked")
    }


    /**
     * Asks for confirmation first; only the positive button goes on to removeCurrentPage.
     */
    private fun deleteCurrentPhoto() {
        val builder = AlertDialog.Builder(this)
                .setMessage(Language.translateKey(getString(R.string.key_profile_picture_delete_confirm)))
                .setPositiveButton(android.R.string.yes) { _, _ ->
                    removeCurrentPage()
                }
                .setNegativeButton(android.R.string.cancel, null)

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * The photo is removed from the local list before the server call returns, so the pager
     * updates at once. Re-setting the adapter makes the ViewPager rebuild its pages, then it steps
     * back one. For example, deleting index 3 shows index 2, and deleting index 0 stays at 0,
     * which now holds the former index 1. An empty list closes the gallery.
     */
    private fun removeCurrentPage() {
        var oldItemPos = binding.viewPager.currentItem
        val photos = galleryViewModel.profile.value!!.photos

        photos.remove(currentPhoto)

        requestDeletePhoto(currentPhoto!!)

        if (galleryViewModel.profile.value!!.photos.size == 0) {
            finish()
        } else {
            binding.viewPager.adapter = adapter
            binding.viewPager.currentItem = if (oldItemPos == 0) 0 else --oldItemPos
        }
    }

    /**
     * Success needs no action because the local list is already updated; a server error closes the
     * gallery.
     */
    private fun requestDeletePhoto(photoToDelete: Photo) {
        emsApi.removePhoto(photoToDelete.contentId).enqueue(
                object : BaseCallback<Profile>() {
                    override fun onSuccess(response: Response<Profile>) {}

                    override fun onError(errorModel: BaseCallback.ResponseErrorModel) {
                        finish()
                    }
                },
        )
    }

    /**
     * The report and block menu is added only when viewing someone else's profile.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (!isMyProfile) {
            menuInflater.inflate(R.menu.profile_menu, TranslationMenuWrapper().wrap(menu))
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Returns true for the two handled items and leaves the rest to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.abuse_user -> {
                createAbuseRequest()
            }
            R.id.block_user -> {
                handleBlockPartner()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * Requires non-null userId and nickname. The snackbars run on the main thread through
     * doOnError and doOnNext, and the empty error consumer in subscribe stops a failure from
     * reaching RxJava's global error handler.
     */
    private fun createAbuseRequest() {
        galleryViewModel.profile.value?.let {
            zendeskManger.reportPhoto(it.userId!!, it.nickname!!)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError {
                        SnackBarWrapper.show(this,
                                Language.translateKey("kismet.error.description"),
                                SnackBarWrapper.negativeColor)
                    }
                    .doOnNext {
                        SnackBarWrapper.show(this,
                                Language.translateKeyWithFallback("list.actions.report.successful",
                                        getString(R.string.zendesk_abuse_done)),
                                SnackBarWrapper.positiveColor)
                    }.subscribe({ }, { })
        }
    }

    /**
     * Every exit path ends here, including an emptied list and a failed delete. It always sets
     * RESULT_CANCELED, with the liked indexes attached, so callers must read the extra whatever
     * the result code.
     */
    override fun finish() {
        val intent = Intent()
        intent.putIntegerArrayListExtra(EXTRA_LIKED_PHOTOS_INDEXES, likedImagesIndexes)
        setResult(Activity.RESULT_CANCELED, intent)
        super.finish()
        overridePendingTransition(R.anim.animation_fade_in, R.anim.animation_fade_out)
    }

}
