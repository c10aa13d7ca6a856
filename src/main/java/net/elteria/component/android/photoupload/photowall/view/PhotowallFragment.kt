/*
 * Shows a photo-upload prompt whose texts come from PhotoUploadLocalizationManager and passes
 * button taps on to PhotowallViewModel. The fragment collects two streams from the view model
 * while it is at least started. State drives the skip button and the progress bar. One-off effects
 * open the device bottom sheet, launch the Facebook picker, finish the activity, open the profile
 * screen, or show a snackbar or toast. A photo picked on Facebook and a successful bottom-sheet
 * close are sent back to the view model, which can then emit new state and effects.
 */
package net.elteria.component.android.photoupload.photowall.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.imagepicker.facebook.model.FacebookPhoto
import com.imagepicker.facebook.view.FacebookGalleryActivity
import com.spark.common.InjectingFragment
import javax.inject.Inject
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import net.elteria.component.android.R
import net.elteria.component.android.databinding.SparkPhotoUploadPhotowallFragmentBinding
import net.elteria.component.android.photoupload.bottomsheet.view.PhotoUploadBottomSheet
import net.elteria.component.android.photoupload.manager.PhotoUploadLocalizationManager
import net.elteria.component.android.photoupload.photowall.model.PhotowallEffect
import net.elteria.component.android.photoupload.photowall.model.PhotowallState
import net.elteria.component.android.photoupload.utils.PhotowallNavigationManager
import net.elteria.component.android.photoupload.utils.TrackingSource

class PhotowallFragment :
    InjectingFragment(R.layout.spark_photo_upload_photowall_fragment) {

    @Inject
    lateinit var navigationManager: PhotowallNavigationManager

    @Inject
    lateinit var photoUploadLocalizationManager: PhotoUploadLocalizationManager

    /**
     * Scoped to this fragment through viewModels, so the same instance survives configuration
     * changes and is only built by viewModelFactory the first time.
     */
    val vm: PhotowallViewModel by viewModels {
        viewModelFactory
    }

    // The binding is cached as a tag on the fragment's view, keyed by the property name.
    private val binding: SparkPhotoUploadPhotowallFragmentBinding by ReadOnlyProperty<Fragment, SparkPhotoUploadPhotowallFragmentBinding> { _, property ->
        val tagKey = property.name.hashCode()
        // requireView makes any read before onViewCreated, or after the view is gone, throw
        // IllegalStateException. The first read binds the layout and stores it under the property
        // name's hash, and later reads reuse it. A recreated view has no such tag, so it gets a
        // fresh binding.
        requireView().getTag(tagKey) as? SparkPhotoUploadPhotowallFragmentBinding
            ?: SparkPhotoUploadPhotowallFragmentBinding.bind(requireView()).also {
                requireView().setTag(tagKey, it)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Texts are set before listeners are attached and observers start, so the first state or
        // effect always acts on a fully labelled screen.
        setUpView()
        initClickListeners()
        observeState()
        observeEffect()
    }

    private fun initClickListeners() {
        binding.fromDevice.setOnClickListener { vm.onFromDeviceClicked() }
        binding.fromFB.setOnClickListener { vm.onFromFBClicked() }
        binding.later.setOnClickListener { vm.onSkipClicked() }
    }

    private fun setUpView() {
        binding.title.text = photoUploadLocalizationManager.getTitle()
        binding.content.text = photoUploadLocalizationManager.getContent()
        binding.fromDevice.text = photoUploadLocalizationManager.getButtonTextForFromDevice()
        binding.fromFB.text = photoUploadLocalizationManager.getButtonTextForFromFacebook()
        binding.disclaimer.text = photoUploadLocalizationManager.getFBDisclaimer()
        binding.later.text = photoUploadLocalizationManager.getTextButtonForLater()
    }

    private fun observeState() {
        // Collection is suspended while the fragment is below STARTED and is cancelled with
        // lifecycleScope when the fragment is destroyed.
        lifecycleScope.launchWhenStarted {
            vm.state
                .collectLatest {
                    updateUI(it)
                }
        }
    }

    private fun observeEffect() {
        lifecycleScope.launchWhenStarted {
            // Effects are handled one at a time in emission order, so, for example, a ShowSuccess
            // toast is shown before a following FinishPhotowall closes the activity.
            vm.effects.collect {
                when (it) {
                    is PhotowallEffect.OnFromDeviceButtonClicked -> {
                        showBottomSheet()
                    }
                    is PhotowallEffect.OnFromFacebookButtonClicked -> {
                        facebookPickerLauncher.launch(
                            Intent(
                                requireActivity(),
                                FacebookGalleryActivity::class.java
                            )
                        )
                    }
                    is PhotowallEffect.OnSkipClicked -> {
                        // Skipping and FinishPhotowall both end the hosting activity, not just
                        // this fragment.
                        requireActivity().finish()
                    }
                    is PhotowallEffect.FinishPhotowall -> {
                        requireActivity().finish()
                    }
                    is PhotowallEffect.LaunchProfileScreen -> {
                        navigationManager.showProfileScreen()
                    }
                    is PhotowallEffect.HandleError -> {
                        showSnackbar(it.error.errorMessageForUser)
                    }
                    is PhotowallEffect.ShowSuccess -> {
                        showMessage(photoUploadLocalizationManager.getPhotoUploadedSuccess())
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is started,
     * as registerForActivityResult requires. The photo is read from a bundle extra and then from
     * an entry inside that bundle, both under the same key. If the intent, the bundle or the photo
     * is missing, for example after a cancel, the view model is not called.
     */
    private val facebookPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            result.data?.getBundleExtra("FACEBOOK_PHOTO_ITEM")
                ?.getParcelable<FacebookPhoto>("FACEBOOK_PHOTO_ITEM")?.let {
                    vm.uploadFBPhoto(it)
                }
        }

    private fun showSnackbar(message: String) {
        // Anchored to the activity's content view, so the snackbar spans the whole screen.
        Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    private fun updateUI(state: PhotowallState) {
        binding.apply {
            later.isVisible = state.isSkipAllowed
            // isGone hides the bar without keeping its space, and the bar is shown only while
            // state.isLoading is true.
            progressBar.isGone = !state.isLoading
        }
    }

    private fun showBottomSheet() {
        val supportFragmentManager = requireActivity().supportFragmentManager
        // The sheet tracks the upload as coming from registration.
        val photoUploadBottomSheet = PhotoUploadBottomSheet.newInstance(
            source = TrackingSource.REGISTRATION
        )
        photoUploadBottomSheet.setCallback(object : PhotoUploadBottomSheet.Callback {
            override fun onClosed(withSuccess: Boolean) {
                // A close without success is ignored, so the view model only hears about completed
                // uploads.
                if (withSuccess)
                    vm.onBottomSheetClosedWithSuccess()
            }
        })
        photoUploadBottomSheet.show(supportFragmentManager, photoUploadBottomSheet.tag)
    }
}
