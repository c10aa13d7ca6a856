package net.elteria.component.android.photoupload.photowall.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import net.elteria.component.android.databinding.SparkPhotoUploadPhotowallActivityBinding

/**
 * The photo wall screen: hosts PhotowallFragment, which finishes this activity when the user
 * skips or has uploaded a photo.
 */
class PhotowallActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SparkPhotoUploadPhotowallActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.container.id, PhotowallFragment())
                .commit()
        }
    }
}
