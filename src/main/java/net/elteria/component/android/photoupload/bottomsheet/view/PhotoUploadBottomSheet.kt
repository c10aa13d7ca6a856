/*
 * Shows a dismissible sheet that offers camera, gallery and Facebook photo sources, configured by
 * the argument flags that newInstance stores. Taps are forwarded to the view model, which answers
 * through its effects flow. The fragment turns each effect into a picker launch, the uCrop screen,
 * or closing the sheet. Gallery and camera results are handed to the view model, a crop result
 * goes to uploadPhoto, and a Facebook pick goes straight to uploadFBPhoto. State from the view
 * model toggles the options, a progress bar and cancelability, and a host learns the outcome
 * through Callback, which is cleared on dismiss and when the view is destroyed.
 */
package net.elteria.component.android.photoupload.bottomsheet.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.imagepicker.facebook.model.FacebookPhoto
import com.imagepicker.facebook.view.FacebookGalleryActivity
import com.spark.common.di.ViewModelFactory
import com.spark.common.utils.randomString
import com.yalantis.ucrop.UCrop

import dagger.android.support.AndroidSupportInjection

import java.io.File

import javax.inject.Inject
import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.properties.ReadOnlyProperty

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest

import net.elteria.component.android.R
import net.elteria.component.android.databinding.SparkPhotoUploadBottomSheetBinding
import net.elteria.component.android.photoupload.bottomsheet.PhotoUploadBottomSheetViewModel
import net.elteria.component.android.photoupload.bottomsheet.model.PhotoUploadBottomSheetEffect
import net.elteria.component.android.photoupload.bottomsheet.model.PhotoUploadBottomSheetState
import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager
import net.elteria.component.android.photoupload.utils.TakePictureFromFrontCamera
import net.elteria.component.android.photoupload.utils.TrackingSource

import timber.log.Timber

const val TEMP_FILE_TITLE = "TEMP_FILE_TITLE"

class PhotoUploadBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_WITH_CAMERA = "EXTRA_WITH_CAMERA"
        private const val EXTRA_WITH_GALLERY = "EXTRA_WITH_GALLERY"
        private const val EXTRA_WITH_FACEBOOK = "EXTRA_WITH_FACEBOOK"
        private const val EXTRA_TRACKING_SOURCE = "EXTRA_TRACKING_SOURCE"

        /**
         * Every flag defaults to true here, while the getters below fall back to false when
         * arguments are missing, so a sheet built without newInstance shows no options; the source
         * is stored as a Serializable and read back by getTrackingSource.
         */
        @JvmStatic
        fun newInstance(
            withCamera: Boolean = true,
            withGallery: Boolean = true,
            withFacebook: Boolean = true,
            source: TrackingSource
        ) = PhotoUploadBottomSheet().apply {
            arguments = bundleOf(
                EXTRA_WITH_CAMERA to withCamera,
                EXTRA_WITH_GALLERY to withGallery,
                EXTRA_WITH_FACEBOOK to withFacebook,
                EXTRA_TRACKING_SOURCE to source
            )
        }
    }

    /**
     * Reports how the sheet closed: true only from closeWithSuccess, false from closeWithError or
     * a user cancel.
     */
    interface Callback {
        fun onClosed(withSuccess: Boolean)
    }

    /**
     * These qualifiers let Dagger tell apart the three Boolean flags and the source, which
     * PhotoUploadBottomSheetModule provides by calling the annotated methods below.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class WithTakePhoto

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class WithChooseGallery

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class WithChooseFacebook

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class PhotoUploadTrackingSource

    /**
     * Read during injection through the module; returns false when no arguments were set or the
     * key is absent.
     */
    @WithTakePhoto
    fun isTakePhotoVisible(): Boolean =
        arguments?.getBoolean(EXTRA_WITH_CAMERA, false) ?: false

    @WithChooseGallery
    fun isChooseFromGalleryVisible(): Boolean =
        arguments?.getBoolean(EXTRA_WITH_GALLERY, false) ?: false

    @WithChooseFacebook
    fun isChooseFromFacebookVisible(): Boolean =
        arguments?.getBoolean(EXTRA_WITH_FACEBOOK, false) ?: false

    /**
     * Falls back to PROFILE when the arguments or the key are missing; the cast is nullable so a
     * missing value reaches the fallback instead of throwing.
     */
    @PhotoUploadTrackingSource
    fun getTrackingSource(): TrackingSource =
        arguments?.getSerializable(EXTRA_TRACKING_SOURCE) as TrackingSource? ?: TrackingSource.PROFILE


    @Inject lateinit var navigationManager: PhotowallNavigationManager

    @Inject lateinit var localizationManager: PhotoUploadLocalizationManager

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created lazily on first access, so the injected factory must already be set; onAttach
     * injects before any view code touches vm.
     */
    private val vm: PhotoUploadBottomSheetViewModel by viewModels { viewModelFactory }

    private var callback: Callback? = null

    // Binding is cached as a tag on the root view, keyed by the property name
    private val binding: SparkPhotoUploadBottomSheetBinding by ReadOnlyProperty<Fragment, SparkPhotoUploadBottomSheetBinding> { _, property ->
        val key = property.name.hashCode()
        // The tag only exists on the current view, so a recreated view gets a fresh binding, while
        // repeated accesses on one view bind only once.
        requireView().getTag(key) as? SparkPhotoUploadBottomSheetBinding
            ?: SparkPhotoUploadBottomSheetBinding.bind(requireView()).also { requireView().setTag(key, it) }
    }

    /**
     * Launchers are property initializers because the Activity Result API requires registration
     * before the fragment is created; the camera result carries only a success flag, so
     * onTakePhoto hands the target URI to the view model beforehand.
     */
    private val takeImageLauncher = registerForActivityResult(
        TakePictureFromFrontCamera()
    ) { isSuccess ->
        if (isSuccess) {
            vm.onPictureTaken()
        } else {
            vm.onPictureTakingFailed()
        }
    }

    /**
     * GetContent yields null when the user backs out of the picker; then nothing happens and the
     * sheet stays open.
     */
    private val chooseFromGalleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { result: Uri? ->
            result?.let { vm.launchEditingScreen(it) }
        }

    /**
     * The photo is nested: a bundle extra and, inside it, a parcelable, both under the same key.
     * Any missing step, including a result with no data, ends the chain with null and skips the
     * upload.
     */
    private val chooseFromFacebookLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.getBundleExtra("FACEBOOK_PHOTO_ITEM")
                ?.getParcelable<FacebookPhoto>("FACEBOOK_PHOTO_ITEM")
                ?.let {
                    vm.uploadFBPhoto(it)
                }
        }

    private val editImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only a successful crop uploads; failures and cancels are just logged, leaving the sheet
        // open and the callback untouched.
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { resultIntent ->
                val resultUri: Uri? = UCrop.getOutput(resultIntent)

                // getOutput may return null, in which case nothing is uploaded.
                resultUri?.let {
                    vm.uploadPhoto(it)
                }
            }
        } else {
            it.data?.let { resultIntent ->
                val cropError = UCrop.getError(resultIntent)
                Timber.e(cropError)
            } ?: run {
                Timber.e("Result intent received from uCrop in ${PhotoUploadBottomSheet::class.simpleName} is null")
            }
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.spark_photo_upload_bottom_sheet, container, false)
    }

    /**
     * setUpViews binds texts and click listeners first, then both observers start; they only
     * collect while the fragment is at least STARTED.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
        observeState()
        observeEffect()
    }

    private fun setUpViews() {
        with(binding) {
            tvTakePhoto.text = localizationManager.getTakePhotoBottomSheetTitle()
            tvFromGallery.text = localizationManager.getFromGalleryBottomSheetTitle()
            tvFromFacebook.text = localizationManager.getFromFacebookBottomSheetTitle()

            tvTakePhoto.setOnClickListener { vm.onTakePhoto() }
            tvFromGallery.setOnClickListener { vm.onChooseFromGallery() }
            tvFromFacebook.setOnClickListener { vm.onChooseFromFacebook() }
        }
    }

    private fun observeState() {
        // collectLatest cancels an unfinished update when a newer state arrives, so only the
        // latest state is rendered.
        lifecycleScope.launchWhenStarted {
            vm.state.collectLatest { updateUI(it) }
        }
    }

    private fun observeEffect() {
        // Effects are handled one at a time in arrival order; collection pauses while the fragment
        // is below STARTED.
        lifecycleScope.launchWhenStarted {
            vm.effects.collect { effect ->
                when (effect) {
                    is PhotoUploadBottomSheetEffect.TakePhoto -> onTakePhoto()
                    is PhotoUploadBottomSheetEffect.ChooseFromGallery -> onFromGallery()
                    is PhotoUploadBottomSheetEffect.ChooseFromFacebook -> onFromFacebook()
                    is PhotoUploadBottomSheetEffect.LaunchEditingScreen -> {
                        showEditingScreen(effect.uri)
                    }
                    is PhotoUploadBottomSheetEffect.HandleError -> {
                        // Only the error's user-facing message is shown.
                        closeWithError(effect.error.errorMessageForUser)
                    }
                    is PhotoUploadBottomSheetEffect.CloseWithSuccess -> closeWithSuccess()
                }
            }
        }
    }

    /**
     * The snackbar is attached to the activity's content view rather than the sheet, so it stays
     * visible after the sheet is dismissed; removing the line limit lets long error messages show
     * in full.
     */
    private fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_LONG
        )
        snackbar.view
            .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.maxLines = Int.MAX_VALUE
        snackbar.show()
    }

    private fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    @VisibleForTesting
    fun closeWithError(message: String) {
        // The callback is told first because dismissing leads to onDismiss, which clears it;
        // dismissAllowingStateLoss avoids a crash if the effect arrives after the host saved its
        // state, and it does not call onCancel, so the host is told only once.
        callback?.onClosed(false)
        showSnackbar(message)
        dismissAllowingStateLoss()
    }

    @VisibleForTesting
    fun closeWithSuccess() {
        // The toast is shown before dismissal, while the fragment still has a context.
        showToast(localizationManager.getPhotoUploadedSuccess())
        callback?.onClosed(true)
        dismissAllowingStateLoss()
    }

    @VisibleForTesting
    fun updateUI(state: PhotoUploadBottomSheetState) {
        with(binding) {
            tvTakePhoto.isVisible = state.isTakePhotoShown
            tvFromGallery.isVisible = state.isFromGalleryShown
            tvFromFacebook.isVisible = state.isFromFacebookShown

            progressBar.isVisible = state.isLoading
            isCancelable = !state.isLoading
        }
    }

    @VisibleForTesting
    fun onTakePhoto() {
        // Each attempt gets a fresh temp file whose URI reaches the view model before the camera
        // starts; launchWhenStarted defers both steps until the fragment is started.
        lifecycleScope.launchWhenStarted {
            val uri = getTmpFileUri()
            vm.updateCameraTempUri(uri)
            takeImageLauncher.launch(uri)
        }
    }

    private fun getTmpFileUri(): Uri {
        val tmpFile = File.createTempFile(
            ('A'..'Z').randomString(16),
            ".png",
            requireContext().cacheDir
        ).apply {
            createNewFile()
            deleteOnExit()
        }

        // The authority passed is the package name, so the manifest must declare a FileProvider
        // with that authority and a path covering the cache directory.
        return FileProvider.getUriForFile(
            requireContext(),
            requireContext().packageName,
            tmpFile
        )
    }

    @VisibleForTesting
    fun onFromGallery() = chooseFromGalleryLauncher.launch("image/*")

    @VisibleForTesting
    fun onFromFacebook() {
        // The result is read by chooseFromFacebookLauncher, which expects the photo nested under
        // FACEBOOK_PHOTO_ITEM.
        chooseFromFacebookLauncher.launch(Intent(requireActivity(), FacebookGalleryActivity::class.java))
    }

    @VisibleForTesting
    fun showEditingScreen(uri: Uri) {
        // The crop output always uses the same cache file name with the source's extension, so
        // each edit overwrites the last; for example a source of type image/jpeg gives
        // TEMP_FILE_TITLE.jpg, and when no extension is found the null is written into the name as
        // text.
        val destinationFile = File(requireContext().cacheDir, "TEMP_FILE_TITLE." + getFileExtension(uri)).apply {
            deleteOnExit()
        }

        val intent: Intent = UCrop
            .of(uri, Uri.fromFile(destinationFile))
            .getIntent(requireContext())

        editImageLauncher.launch(intent)
    }

    /**
     * Looks up the URI's MIME type through the content resolver and maps it to an extension;
     * returns null when MimeTypeMap knows no extension for that type.
     */
    private fun getFileExtension(uri: Uri): String? {
        val myMime = MimeTypeMap.getSingleton()
        return myMime.getExtensionFromMimeType(
            requireContext().contentResolver.getType(uri)
        )
    }

    /**
     * The callback is dropped on dismiss and in onDestroyView, so a host must set it again after
     * the sheet's view is recreated.
     */
    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun removeCallback() {
        this.callback = null
    }

    /**
     * Runs for user cancels such as a back press or an outside tap, before onDismiss, so the
     * callback is still set when it is told false.
     */
    override fun onCancel(dialog: DialogInterface) {
        callback?.onClosed(false)
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        removeCallback()
    }

    /**
     * Clearing here too stops the fragment from holding the host once its view is gone, even if no
     * dismiss happened.
     */
    override fun onDestroyView() {
        removeCallback()
        super.onDestroyView()
    }
}
