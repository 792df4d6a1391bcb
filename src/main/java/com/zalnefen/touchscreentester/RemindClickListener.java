/*
 * Only closes the rating dialog; the counters stay, so promptIfDue can show it again on a later
 * launch.
 */
package com.zalnefen.touchscreentester;

import android.app.Dialog;
import android.view.View;

class RemindClickListener implements android.view.View.OnClickListener {

	private final Dialog dialog;

	RemindClickListener(Dialog dialog){
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
