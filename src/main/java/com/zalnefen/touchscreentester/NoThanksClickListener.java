/*
 * Dismisses the rating dialog after setting and committing "dontshowagain" to true when an editor
 * was given, so promptIfDue returns early from then on.
 */
package com.zalnefen.touchscreentester;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

class NoThanksClickListener implements android.view.View.OnClickListener {

	private final SharedPreferences.Editor editor;
	private final Dialog dialog;

	NoThanksClickListener(SharedPreferences.Editor editor, Dialog dialog){
		this.editor = editor ;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if(editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		dialog.dismiss();
	}
}
