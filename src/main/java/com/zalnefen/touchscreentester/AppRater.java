/*
 * Decides whether to ask for a rating and builds the dialog. promptIfDue keeps a launch count and
 * the first-launch time in the private "apprater" preferences and calls showDialog once both
 * thresholds pass. The buttons share the same editor with listeners that may set the opt-out flag.
 * openStore opens the market URL and falls back to the web URL.
 */
package com.zalnefen.touchscreentester;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {
	public static void promptIfDue(Context context, final StoreInfo appInfo) {

		final SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		// This returns before counting when the user opted out or the store index disables rating,
		// so launch counts grow only while a prompt is possible.
		if (prefs.getBoolean("dontshowagain", false) || !appInfo.shouldRate())
			return;

		final SharedPreferences.Editor editor = prefs.edit();

		// Increment launch counter
		final long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);

		// Get date of first launch
		Long firstLaunch = prefs.getLong("date_firstlaunch", 0);
		// 0 marks the time as unset, so the first counted launch stores the current time.
		if (firstLaunch == 0) {
			firstLaunch = System.currentTimeMillis();
			editor.putLong("date_firstlaunch", firstLaunch);
		}

		// Both tests must pass: at least 7 launches, and at least 259200000 ms since the first
		// launch. The 7th launch 172800000 ms in still returns. Both paths commit, so the counter
		// persists.
		if(launchCount < 7 || System.currentTimeMillis() < (firstLaunch + 259200000)){
			editor.commit();
			return;
		}
		showDialog(context, editor, appInfo);
		// This commit saves the counters; a listener later commits its own flag through the same
		// editor.
		editor.commit();
	}

	public static void showDialog(final Context context, final SharedPreferences.Editor editor, final StoreInfo appInfo){
		final Dialog dialog = new Dialog(context);
		dialog.setTitle("Rate " + appInfo.getAppName());

		LinearLayout rateDialog = new LinearLayout(context);
		rateDialog.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(context);
		tv.setText("If you enjoy playing " + appInfo.getAppName() + ", please take a moment to rate it. Thanks for your support!");
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		rateDialog.addView(tv);

		Button b1 = new Button(context);
		b1.setText("Rate " + appInfo.getAppName());
		b1.setOnClickListener(new RateClickListener(editor, context, appInfo, dialog));
		rateDialog.addView(b1);

		Button b2 = new Button(context);
		b2.setText("Remind me later");
		b2.setOnClickListener(new RemindClickListener(dialog));
		rateDialog.addView(b2);

		Button b3 = new Button(context);
		b3.setText("No, thanks");
		b3.setOnClickListener(new NoThanksClickListener(editor, dialog));
		rateDialog.addView(b3);

		dialog.setContentView(rateDialog);
		dialog.show();
	}

	static void openStore(Context context, StoreInfo store){
		try {
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(store.getMarketUrl()));
			// Store index 2 gets extra activity flags. Any exception from startActivity, such as
			// no app handling the market URI, opens the web URL instead.
			if(store.getStoreIndex() == 2)
				goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_CLEAR_TOP |
				Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			context.startActivity(goToMarket);
		}
		catch (Exception e) {
			// fall back to the store's web page
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(store.getWebUrl())));
		}
	}
}
