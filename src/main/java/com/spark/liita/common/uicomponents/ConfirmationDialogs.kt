/*
 * Builds two-button AlertDialogs that ask to confirm reporting or blocking a member. Both public
 * builders pass their arguments unchanged to one private builder, so they differ only by name.
 * Each returns the dialog without showing it.
 */
package com.spark.liita.common.uicomponents

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/**
 * Asks to confirm reporting a member; the caller shows the dialog.
 */
fun Context.createReportConfirmationDialog(
    title: String,
    message: String,
    positiveCtaTitle: String,
    onPositiveCtaClick: (DialogInterface, Int) -> Unit,
    negativeCtaTitle: String,
    onNegativeCtaClick: (DialogInterface, Int) -> Unit
): AlertDialog = createConfirmationDialog(title, message, positiveCtaTitle, onPositiveCtaClick, negativeCtaTitle, onNegativeCtaClick)

/**
 * Asks to confirm blocking a member; the caller shows the dialog.
 */
fun Context.createBlockConfirmationDialog(
    title: String,
    message: String,
    positiveCtaTitle: String,
    onPositiveCtaClick: (DialogInterface, Int) -> Unit,
    negativeCtaTitle: String,
    onNegativeCtaClick: (DialogInterface, Int) -> Unit
): AlertDialog = createConfirmationDialog(title, message, positiveCtaTitle, onPositiveCtaClick, negativeCtaTitle, onNegativeCtaClick)

/**
 * Builds on this Context, so it needs a themed one such as an Activity. Each click callback gets
 * the dialog and the button's which value, and AlertDialog dismisses the dialog after the callback
 * runs.
 */
private fun Context.createConfirmationDialog(
    title: String,
    message: String,
    positiveCtaTitle: String,
    onPositiveCtaClick: (DialogInterface, Int) -> Unit,
    negativeCtaTitle: String,
    onNegativeCtaClick: (DialogInterface, Int) -> Unit
): AlertDialog = AlertDialog.Builder(this)
    .setTitle(title)
    .setMessage(message)
    .setPositiveButton(positiveCtaTitle, onPositiveCtaClick)
    .setNegativeButton(negativeCtaTitle, onNegativeCtaClick)
    .create()
