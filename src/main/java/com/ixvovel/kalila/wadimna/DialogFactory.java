/*
 * Builds the one dialog the pages use, the About dialog, as an AlertDialog.
 */
package com.ixvovel.kalila.wadimna;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Builds the pages' dialogs.
 */
public final class DialogFactory {
	
	private DialogFactory() {
	}
	
	/**
	 * Dialog 0, the About dialog: the app's name, its version and an OK button that closes it.
	 */
	public static Dialog createDialog(Activity activity) {
		// Each call builds a new dialog; the OK button has a null listener, so pressing it just
		// dismisses the dialog.
		return new AlertDialog.Builder(activity)
			.setTitle(R.string.app_name)
			.setMessage(R.string.about_message)
			.setPositiveButton(android.R.string.ok, null)
			.create();
	}
}
