/*
 * Handles the rate button. If an editor was given, it sets and commits "dontshowagain" so no later
 * prompt appears, then opens the store and closes the dialog. The flag is saved first, so it holds
 * even if the web fallback is used.
 */
package com.zalnefen.touchscreentester;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class RateClickListener implements android.view.View.OnClickListener{

	private final SharedPreferences.Editor editor;
	private final Context context;
	private final StoreInfo appInfo;
	private final Dialog dialog;

	RateClickListener(SharedPreferences.Editor editor, Context context, StoreInfo appInfo, Dialog dialog){
		this.editor = editor ;
		this.context = context;
		this.appInfo = appInfo;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		if (editor != null) {
			editor.putBoolean("dontshowagain", true);
			editor.commit();
		}
		AppRater.openStore(context, appInfo);
		dialog.dismiss();
	}
}
