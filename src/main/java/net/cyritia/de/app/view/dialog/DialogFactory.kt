/*
 * Builds and shows a Material alert dialog in one call, with an optional title, message and theme
 * and a positive and a negative button.
 */
package net.cyritia.de.app.view.dialog

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import net.cyritia.de.app.R

fun showAlertDialog(
        context: Context,
        title: String? = "",
        message: String? = "",
        theme: Int = R.style.Theme_Elite_MaterialAlertDialog,
        positiveBtnText: String?,
        positiveBtnListener: ((DialogInterface, Int) -> Unit)?,
        negativeBtnText: String?,
        negativeBtnListener: ((DialogInterface, Int) -> Unit)?) {
    val dialog: AlertDialog = MaterialAlertDialogBuilder(context, theme).apply {
        setTitle(title)
        setMessage(message)
        // Each Kotlin lambda is wrapped in a DialogInterface.OnClickListener that forwards the
        // dialog and the button index; a null lambda becomes a null listener, so that button still
        // shows and a tap only dismisses the dialog.
        setPositiveButton(positiveBtnText, positiveBtnListener?.let { DialogInterface.OnClickListener { dialog, which -> it.invoke(dialog, which) } })
        setNegativeButton(negativeBtnText, negativeBtnListener?.let { DialogInterface.OnClickListener { dialog, which -> it.invoke(dialog, which) } })
    }.create()
    dialog.show()
}
