/*
 * Shows an alert dialog after payment verification fails, with try-again, feedback and cancel
 * buttons whose texts are looked up through Language keys. showDialog removes any existing
 * instance found under the same tag. It then adds the transaction to the back stack and shows a
 * fresh dialog. Try again and feedback each call the VerificationFailedActionListener passed to
 * showDialog and then dismiss the dialog, while cancel only dismisses it.
 */
package net.cyritia.de.app.mvp.paywall

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import net.cyritia.de.app.language.Language

/**
 * The listener is a constructor field rather than a fragment argument, and the private constructor
 * leaves showDialog as the only way to create the dialog.
 */
class PaywallErrorDialog private constructor(private val listener: VerificationFailedActionListener) : DialogFragment() {

    companion object {
        private const val LANGUAGE_TITLE = "dialog.error.title"
        private const val LANGUAGE_MESSAGE = "signup.payment.verification.failed"
        private const val LANGUAGE_BUTTON_TRY_AGAIN = "signup.payment.try.again"
        private const val LANGUAGE_BUTTON_FEEDBACK = "signup.error.payment.button.feedback"
        private const val LANGUAGE_BUTTON_CANCEL = "signup.error.payment.button.cancel"

        fun showDialog(activity: FragmentActivity, listener: VerificationFailedActionListener) {
            // The class's simple name serves both as the lookup tag and as the show tag, so this
            // finds a dialog an earlier call left open.
            val prev = activity.supportFragmentManager.findFragmentByTag(PaywallErrorDialog::class.java.simpleName)
            val ft = activity.supportFragmentManager.beginTransaction()
            if (prev != null) {
                // Removing the previous instance in the same transaction keeps at most one of
                // these dialogs under this tag.
                ft.remove(prev)
            }
            ft.addToBackStack(null)
            // show commits the transaction, including the removal and the back-stack entry.
            PaywallErrorDialog(listener).show(ft, PaywallErrorDialog::class.java.simpleName)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireActivity())
                .setTitle(Language.translateKey(LANGUAGE_TITLE))
                .setMessage(Language.translateKey(LANGUAGE_MESSAGE))
                .setPositiveButton(Language.translateKey(LANGUAGE_BUTTON_TRY_AGAIN), ClickListener {
                    listener.onTryAgain()
                    dismiss()
                })
                .setNeutralButton(Language.translateKey(LANGUAGE_BUTTON_FEEDBACK), ClickListener {
                    listener.onFeedback()
                    dismiss()
                })
                .setNegativeButton(Language.translateKey(LANGUAGE_BUTTON_CANCEL), ClickListener {
                    dismiss()
                })
                .create()
    }

    private class ClickListener(private val callback: () -> Unit) : DialogInterface.OnClickListener {
        /**
         * Adapts a no-argument lambda to the platform click interface, ignoring which dialog and
         * button fired.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) = callback()
    }

    interface VerificationFailedActionListener {
        fun onTryAgain()
        fun onFeedback()
    }
}
