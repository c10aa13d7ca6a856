/*
 * Shows a list from a caller-supplied adapter as a modal alert dialog. showDialog creates the
 * fragment, hands it the adapter and shows it through a back-stack transaction. setListener
 * replaces the no-op click handler, and onCreateDialog binds the adapter and listener when the
 * dialog is built. The adapter is held only in a field, so it does not survive recreation.
 */
package net.cyritia.de.app.mvp.login.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import net.cyritia.de.app.language.Language;

public class CountryPickerDialog extends DialogFragment {

  private ArrayAdapter adapter;
  /**
   * The default ignores taps, so a dialog shown before setListener is called still builds and can
   * be tapped.
   */
  private OnClickListener listener = new OnClickListener() {
    public void onClick(DialogInterface dialogInterface, int i) {
    }
  };

  public static CountryPickerDialog showDialog(FragmentActivity activity, ArrayAdapter adapter) {
    CountryPickerDialog dialog = new CountryPickerDialog();
    dialog.adapter = adapter;
    FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
    // Putting the show transaction on the back stack lets the back button pop the dialog.
    ft.addToBackStack(null);
    dialog.show(ft, CountryPickerDialog.class.getSimpleName());

    return dialog;
  }

  /**
   * This must be called before onCreateDialog runs, because the builder captures the listener at
   * that moment and a later call does not change the shown dialog.
   */
  public void setListener(OnClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Recreated by the system, the dialog has neither the countries nor the login's listener, so
    // it closes; the next login attempt shows the picker again.
    if (adapter == null) {
      dismiss();
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity())
        .setAdapter(adapter, listener)
        .setTitle(Language.translateKey("login.country.dialog.message"))
        .create();
  }

}
