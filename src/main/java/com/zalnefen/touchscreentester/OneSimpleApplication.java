/*
 * Application subclass that sets up ACRA crash reporting, shown to the user as a toast, in
 * onCreate before the rest of application startup.
 */
package com.zalnefen.touchscreentester;

import android.app.Application;

import org.acra.ACRA;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

@ReportsCrashes(
	formKey = "",
	formUri = "http://www.bugsense.com/api/acra?api_key=YOUR_BUGSENSE_API_KEY",
	mode = ReportingInteractionMode.TOAST,
	resToastText = R.string.crash_toast_text)
public class OneSimpleApplication extends Application {
	@Override
	public void onCreate() {
		ACRA.init(this);
		super.onCreate();
	}
}
