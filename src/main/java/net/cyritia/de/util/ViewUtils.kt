/*
 * Kotlin extensions for two UI tasks: shrinking an extended floating action button and then hiding
 * it, and asking the user to confirm blocking someone. Both report their outcome through callbacks
 * that the caller supplies.
 */
package net.cyritia.de.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import net.cyritia.de.app.R
import net.cyritia.de.app.language.Language

/**
 * Wraps the caller's callback so that the shrink ends with the button hidden; the caller may pass
 * null to get the same sequence without any notifications.
 */
fun ExtendedFloatingActionButton.shrinkFull(callback: ExtendedFloatingActionButton.OnChangedCallback?) {
    shrink(object : ExtendedFloatingActionButton.OnChangedCallback() {
        override fun onExtended(extendedFab: ExtendedFloatingActionButton) {
            super.onExtended(extendedFab)
            callback?.onExtended(this@shrinkFull)
        }

        override fun onHidden(extendedFab: ExtendedFloatingActionButton) {
            super.onHidden(extendedFab)
            callback?.onShrunken(this@shrinkFull)
        }

        override fun onShown(extendedFab: ExtendedFloatingActionButton) {
            super.onShown(extendedFab)
            callback?.onShown(this@shrinkFull)
        }

        // Once shrunk, the icon tint is set to transparent and the button is hidden, so a full run
        // is shrink, then hide.
        override fun onShrunken(extendedFab: ExtendedFloatingActionButton) {
            super.onShrunken(extendedFab)
            callback?.onShrunken(extendedFab)
            extendedFab.setIconTint(ColorStateList.valueOf(Color.TRANSPARENT))
            extendedFab.hide()
        }
    })
}

fun Context.showBlockUserAlert(userId: Long, onBlockClicked: () -> Unit) {
    // The wrapper makes the dialog use Theme_Elite whatever the calling context's own theme is.
    val wrapper = ContextThemeWrapper(this, R.style.Theme_Elite)
    val alertBuilder: AlertDialog.Builder = AlertDialog.Builder(wrapper).apply {
        setTitle(Language.translateKey("list.item.block.user"))
        // Not cancelable, so a back press or an outside tap cannot close it, and the user must
        // pick one of the two buttons.
        setMessage(Language.translateKey("list.item.block.prompt"))
            .setCancelable(false)
        setPositiveButton(
            Language.translateKey("list.item.block.prompt.ok")
        ) { dialog, id ->
            onBlockClicked()
        }
        setNegativeButton(
            Language.translateKey("list.item.block.prompt.cancel")
        ) { dialog, id ->
            dialog.dismiss()
        }
    }

    val alert: AlertDialog = alertBuilder.create()
    alert.show()
}
