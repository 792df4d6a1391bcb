/*
 * Checks each job of the app end to end. A test launches the activity through App, seeds
 * SharedPreferences when it needs stored state, and sends taps, drags and Back presses. It then
 * checks the texts, sprites and sounds FrameRecord captured, the dialogs found through
 * ShadowDialog and the activities started. App takes screen pixels with y down on a 320 by 470
 * screen, while FrameRecord counts positions up from the bottom row, so a tap at y 100 marks a
 * cell at y 369.
 */
package com.zalnefen.touchscreentester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.badlogic.gdx.FrameRecord;
import com.badlogic.gdx.graphics.Color;
import com.flurry.android.FlurryAgent;
import com.zalnefen.touchscreentester.grid.GridScreen;

import java.util.List;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.acra.ReportingInteractionMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One test for each job of the app, run as its users run it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    static final List<String> INSTRUCTIONS =
            List.of("Touch to start testing.", "For full instructions:", "Check app description!");
    /**
     * FrameRecord logs each sound as its path and volume; this is the click at the default volume
     * setting.
     */
    static final String CLICK = "data/audio/button.ogg @ 0.5";
    static final long DAY = 24 * 60 * 60 * 1000L;

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** Six launches so far, the first four days ago: the next launch is due. */
    static void seedDueRating() {
        // With six launches stored, the App built next counts as the seventh launch, and a first
        // launch four days back is past the three-day wait.
        prefs("apprater").edit().putLong("launch_count", 6)
                .putLong("date_firstlaunch", System.currentTimeMillis() - 4 * DAY).commit();
    }

    /**
     * Depth-first search of the view tree for the first Button whose text equals the given one;
     * returns null when none matches.
     */
    static Button button(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void click(Dialog dialog, String text) {
        // A missing button makes this call throw NullPointerException, which fails the test.
        button(dialog.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void startInitializesCrashReportingFromTheAnnotation() {
        // The Application class sets up crash reporting before any activity exists, so this test
        // builds no App.
        assertTrue(RuntimeEnvironment.getApplication() instanceof OneSimpleApplication);
        assertEquals(ReportingInteractionMode.TOAST, ACRA.getConfig().mode());
        assertEquals(R.string.crash_toast_text, ACRA.getConfig().resToastText());
        assertEquals("http://www.bugsense.com/api/acra?api_key=YOUR_BUGSENSE_API_KEY",
                ACRA.getConfig().formUri());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ErrorReporter);
    }

    @Test
    public void analyticsSessionLastsAsLongAsTheActivity() {
        App app = new App();
        assertEquals(90000, FlurryAgent.continueSessionMillis);
        assertTrue(FlurryAgent.useHttps);
        assertEquals("YOUR_FLURRY_API_KEY", FlurryAgent.sessionKey);
        // Stopping and destroying the activity ends the analytics session, which clears the stored
        // session key.
        app.controller.pause().stop().destroy();
        assertNull(FlurryAgent.sessionKey);
    }

    @Test
    public void ratingPromptShowsOnTheSeventhLaunchAfterThreeDays() {
        seedDueRating();
        new App();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Rate Touchscreen Tester", shadowOf(dialog).getTitle());
        for (String text : new String[] {"Rate Touchscreen Tester", "Remind me later", "No, thanks"}) {
            assertTrue(text, button(dialog.getWindow().getDecorView(), text) != null);
        }
        // This launch raised the counter by one, from 6 to 7.
        assertEquals(7, prefs("apprater").getLong("launch_count", 0));
    }

    @Test
    public void rateStoresTheFlagAndOpensTheMarket() {
        seedDueRating();
        App app = new App();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, "Rate Touchscreen Tester");
        assertTrue(prefs("apprater").getBoolean("dontshowagain", false));
        assertEquals("market://details?id=com.zalnefen.touchscreentester",
                shadowOf(app.activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void remindMeLaterAsksAgainOnTheNextLaunch() {
        seedDueRating();
        new App();
        Dialog first = ShadowDialog.getLatestDialog();
        click(first, "Remind me later");
        assertFalse(first.isShowing());
        // Remind me later stores no opt-out flag, so the next launch is still due and shows a new
        // dialog.
        assertFalse(prefs("apprater").contains("dontshowagain"));
        new App();
        assertTrue(ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noThanksStoresTheFlag() {
        seedDueRating();
        new App();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, "No, thanks");
        assertTrue(prefs("apprater").getBoolean("dontshowagain", false));
        assertFalse(dialog.isShowing());
        new App();
        // After No, thanks the next launch shows nothing, so the latest dialog is still the one
        // dismissed here.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void loadingScreenCountsUpThenTheInstructionsShow() {
        App app = new App();
        // The play field comes from the screen factory in BaseGame.a(). Six screens are
        // registered, and their indices are the targets render follows.
        assertTrue(app.game().getPlayField() instanceof GridScreen);
        assertEquals(6, app.game().getTargetCount());
        // Setup renders one frame and each further 16 ms frame raises the loading count; 100 ms
        // later the instructions replace it.
        assertEquals(List.of("Loading", "16"), App.texts());
        app.waitMs(16);
        assertEquals(List.of("Loading", "33"), App.texts());
        app.waitMs(100);
        assertEquals(INSTRUCTIONS, App.texts());
    }

    @Test
    public void instructionsShowTheTitleAndATouchStartsTheTester() {
        App app = App.started();
        assertEquals(INSTRUCTIONS, App.texts());
        FrameRecord.Quad background = FrameRecord.sprites.get(0), title = FrameRecord.sprites.get(1);
        assertEquals("data/graphics/square.png", background.texture);
        assertEquals(List.of(0f, 0f, 320f, 470f),
                List.of(background.x, background.y, background.width, background.height));
        assertEquals("data/graphics/title.png", title.texture);
        // The title spans 16 to 304 across and 326 to 470 up, so it sits flush with the top of the
        // screen.
        assertEquals(List.of(16f, 326f, 288f, 144f),
                List.of(title.x, title.y, title.width, title.height));

        // Screen y 50 is viewport y 419, on the title: the click sounds, but the instructions
        // stay.
        app.tap(160, 50);
        assertEquals(INSTRUCTIONS, App.texts());
        assertEquals(List.of(CLICK), FrameRecord.sounds);

        // Screen y 300 starts the tester, which draws one sprite per pixel, 320 * 470 in all.
        app.tap(160, 300);
        assertEquals(List.of(CLICK, CLICK), FrameRecord.sounds);
        assertEquals(320 * 470, FrameRecord.sprites.size());

        // The first Back returns from the tester to the instructions; the second opens the quit
        // screen.
        app.back();
        app.back();
        assertEquals(List.of("Quit?", "Quit!", "Back"), App.texts());
    }

    @Test
    public void testerMarksEachTouchedCellUntilEnteredAgain() {
        App app = App.started();
        app.tap(160, 300);
        // The outer ring of the 320 by 470 grid has 2 * 320 + 2 * 468 = 1576 cells and the inside
        // has 318 * 468 = 148824, which together make all 150400.
        assertEquals(2 * 320 + 2 * 468, App.sprites(Color.i).size());
        assertEquals(318 * 468, App.sprites(Color.c).size());

        app.tap(5, 100);
        app.drag(200, 200, 300, 200);
        app.waitMs(100);
        List<FrameRecord.Quad> marked = App.sprites(Color.b);
        // The tap at (5, 100) marks the cell at y 470 - 1 - 100 = 369, and the drag's end at
        // screen (300, 200) marks (300, 269).
        assertEquals(List.of(5f, 369f), List.of(marked.get(0).x, marked.get(0).y));
        assertEquals(List.of(300f, 269f),
                List.of(marked.get(marked.size() - 1).x, marked.get(marked.size() - 1).y));

        app.back();
        assertEquals(INSTRUCTIONS, App.texts());
        app.tap(160, 300);
        // Going back and starting again shows no marked cell, so marks do not outlive leaving the
        // tester.
        assertTrue(App.sprites(Color.b).isEmpty());
    }

    @Test
    public void quitScreenQuitsOrGoesBack() {
        App app = App.started();
        app.back();
        // Clears any sound from the first Back, so the check below covers only the second.
        FrameRecord.sounds.clear();
        app.back();
        assertEquals(List.of("Quit?", "Quit!", "Back"), App.texts());
        assertTrue(FrameRecord.sounds.isEmpty());
        // A grid button asks for its label at its left edge, where its first nine-patch piece is.
        assertEquals(FrameRecord.sprites.get(0).x, FrameRecord.texts.get(1).x, 0.01f);

        // Screen y 430 (viewport 39) hits Back, and screen y 230 (viewport 239) hits Quit!, which
        // finishes the activity.
        app.tap(160, 430);
        assertEquals(INSTRUCTIONS, App.texts());
        app.back();
        app.tap(160, 230);
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void clickPlaysAtTheVolumeSettingAndNotAtZero() {
        // Volume 3 plays the click at 0.3, and volume 0 plays no sound at all rather than one at
        // 0.
        prefs("OneSimpleBaseSettings").edit().putInt("volume", 3).commit();
        App.started().tap(160, 50);
        assertEquals(List.of("data/audio/button.ogg @ 0.3"), FrameRecord.sounds);

        prefs("OneSimpleBaseSettings").edit().putInt("volume", 0).commit();
        App.started().tap(160, 50);
        assertTrue(FrameRecord.sounds.isEmpty());
    }

    @Test
    public void pausedGameStandsStillAndGoesOnWhenResumed() {
        App app = new App();
        // While paused, BaseGame.render returns at once, so 500 ms leaves the count at its first
        // frame.
        app.controller.pause();
        app.waitMs(500);
        assertEquals(List.of("Loading", "16"), App.texts());
        app.controller.resume();
        // waitMs(0) runs only the tasks already due, and that single frame after resume moves the
        // count on.
        app.waitMs(0);
        assertEquals(List.of("Loading", "33"), App.texts());

        app.waitMs(100);
        app.tap(160, 300);
        app.tap(5, 100);
        // Losing and then regaining focus keeps the one cell marked by the tap at (5, 100).
        app.controller.windowFocusChanged(false).windowFocusChanged(true);
        app.waitMs(16);
        assertEquals(1, App.sprites(Color.b).size());
    }

    @Test
    public void helpAndGameOverShowTheirTitleAndGoBack() {
        App app = App.started();
        // showScreen is called directly rather than from a target an update returned: index 3
        // shows Help and index 4 shows Game Over.
        app.game().showScreen(3);
        app.waitMs(16);
        assertEquals(List.of("Help", "Back"), App.texts());
        // Both of these screens place Back where the quit screen has it, at screen y 430.
        app.tap(160, 430);
        assertEquals(INSTRUCTIONS, App.texts());

        app.game().showScreen(4);
        app.waitMs(16);
        assertEquals(List.of("Game Over", "Back"), App.texts());
        app.tap(160, 430);
        assertEquals(INSTRUCTIONS, App.texts());
    }

    /** The app's activity, counting the requests it gets. */
    public static class CountingActivity extends OneSimpleMainActivity {
        int requests;

        @Override
        public void handleRequest(int requestCode, Object data) {
            // A request of code 1 with no data adds 1 and any other request adds 100, so a total
            // of 1 means exactly one such request and nothing else.
            requests += requestCode == 1 && data == null ? 1 : 100;
            super.handleRequest(requestCode, data);
        }
    }

    @Test
    public void titleScreenRequestsOnFirstShowThenNotWithinTwoMinutes() {
        App app = new App(CountingActivity.class);
        app.waitMs(500);
        assertEquals(1, ((CountingActivity) app.activity).requests);
        app.tap(160, 300);
        app.back();
        assertEquals(INSTRUCTIONS, App.texts());
        // Coming back to the title right away sends no second request, so the count stays at 1.
        assertEquals(1, ((CountingActivity) app.activity).requests);
    }
}
