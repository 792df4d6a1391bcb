/*
 * Checks the rules the job tests rest on, one area per test: store links and the rating schedule,
 * the store intent fallback, nine-patch layout and tint, text layout, hit tests, asset order,
 * typed settings, and the slop, y flip and clearing in LevelProgress. Tests build the classes
 * directly and launch the app through App.started() only where they need a GameContext with loaded
 * assets. Draw calls go to one shared batch and are read back from FrameRecord once endFrame
 * closes the frame.
 */
package com.zalnefen.touchscreentester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.badlogic.gdx.FrameRecord;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.zalnefen.a.settings.BaseSettings;
import com.zalnefen.a.settings.SettingsManager;
import com.zalnefen.engine.LevelProgress;
import com.zalnefen.engine.ScreenMetrics;
import com.zalnefen.engine.assets.AssetList;
import com.zalnefen.engine.ui.GameContext;
import com.zalnefen.engine.ui.NinePatch;
import com.zalnefen.engine.ui.NinePatchButton;
import com.zalnefen.engine.ui.SpriteActor;
import com.zalnefen.engine.ui.TextActor;
import com.zalnefen.touchscreentester.config.AssetConfig;
import com.zalnefen.touchscreentester.grid.Cell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The rules and branches the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private static final SpriteBatch BATCH = new SpriteBatch();

    /** Bounds of each sprite drawn since the last frame, and ends that frame. */
    private static List<List<Float>> drawn() {
        // Ending the frame makes FrameRecord.sprites hold exactly what was drawn since the
        // previous end, so each call sees only the draws made after the last call.
        FrameRecord.endFrame();
        List<List<Float>> bounds = new ArrayList<>();
        for (FrameRecord.Quad q : FrameRecord.sprites) {
            bounds.add(List.of(q.x, q.y, q.width, q.height));
        }
        return bounds;
    }

    @Test
    public void storeUrlsForEachStore() {
        // One row per store index, 0 to 4, with the market link first and the web link second;
        // index 4 has empty links and takes no rating.
        String[][] expected = {
                {"market://details?id=com.a.b", "https://play.google.com/store/apps/details?id=com.a.b"},
                {"market://details?id=com.a.b", "http://slideme.org/application/my-test-app"},
                {"samsungapps://ProductDetail/com.a.b", "http://www.samsungapps.com/"},
                {"amzn://apps/android?p=com.a.b", "http://www.amazon.com/gp/mas/dl/android?p=com.a.b"},
                {"", ""}};
        for (int i = 0; i < expected.length; i++) {
            // Name and package are padded with spaces and a tab. The links use the package
            // trimmed, and the web link of index 1 shows the name trimmed, lower-cased and
            // hyphenated.
            StoreInfo store = new StoreInfo(" My Test\tApp ", " com.a.b ", "Some Dev", i);
            assertEquals(Arrays.asList(expected[i]), List.of(store.getMarketUrl(), store.getWebUrl()));
            assertEquals(i != 4, store.shouldRate());
        }
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> new StoreInfo("a", "b", "c", 5));
    }

    @Test
    public void ratingPromptWaitsForSevenLaunchesAndThreeDays() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoreInfo play = new StoreInfo("App", "com.a.b", "Dev", 0);
        long now = System.currentTimeMillis(), threeDays = 3 * JobsTest.DAY;
        // Row by row: five launches stay short of the seventh, a minute short of three days is too
        // soon, a second past three days shows the prompt, and the opt-out flag or store index 4
        // suppresses it.
        Object[][] cases = { // launches so far, first launch, dontshowagain, store, shown
                {0L, 0L, false, play, false},
                {5L, now - 10 * threeDays, false, play, false},
                {6L, now - threeDays + 60000, false, play, false},
                {6L, now - threeDays - 1000, false, play, true},
                {6L, now - 10 * threeDays, true, play, false},
                {6L, now - 10 * threeDays, false, new StoreInfo("App", "com.a.b", "Dev", 4), false}};
        for (Object[] c : cases) {
            JobsTest.prefs("apprater").edit().clear().putLong("launch_count", (Long) c[0])
                    .putLong("date_firstlaunch", (Long) c[1])
                    .putBoolean("dontshowagain", (Boolean) c[2]).commit();
            // Counting the dialogs before the call means only a dialog opened by this call counts
            // as shown.
            int dialogs = ShadowDialog.getShownDialogs().size();
            AppRater.promptIfDue(activity, (StoreInfo) c[3]);
            assertEquals(Arrays.toString(c), c[4], ShadowDialog.getShownDialogs().size() > dialogs);
            long launches = JobsTest.prefs("apprater").getLong("launch_count", 0);
            // The counter rises by one per call unless the opt-out flag is set or the store takes
            // no rating; in those cases it is left alone.
            assertEquals((Boolean) c[2] || c[3] != play ? (Long) c[0] : (Long) c[0] + 1, launches);
            // A first-launch date of 0, as in the first row, is replaced by a positive time for a
            // store that takes rating.
            assertTrue(JobsTest.prefs("apprater").getLong("date_firstlaunch", 0) > 0 || c[3] != play);
        }
    }

    @Test
    public void storeOpensTheWebPageWhereNoAppTakesTheMarketLinkAndFlagsOnlySamsung() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StoreInfo play = new StoreInfo("App", "com.a.b", "Dev", 0);
        // With activity checks on, only the web link has an activity that resolves it, and
        // openStore starts the web page instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(play.getWebUrl())), browser);
        AppRater.openStore(activity, play);
        assertEquals(play.getWebUrl(), shadowOf(activity).getNextStartedActivity().getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        AppRater.openStore(activity, new StoreInfo("App", "com.a.b", "Dev", 2));
        // Store index 2 gets all three flags. Index 0 gets none of them, with checks off so its
        // market link starts directly.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_INCLUDE_STOPPED_PACKAGES;
        assertEquals(flags, shadowOf(activity).getNextStartedActivity().getFlags() & flags);
        AppRater.openStore(activity, play);
        assertEquals(0, shadowOf(activity).getNextStartedActivity().getFlags() & flags);
    }

    @Test
    public void ninePatchStretchesTheMiddleOfWideAndTallButtonsAndTintsAfterLayout() {
        GameContext game = App.started().game();
        Texture button = (Texture) game.getAssets().getAsset(0); // 48x48: 16-pixel pieces
        NinePatch wide = new NinePatch(button, 10, 5, 300, 60);
        wide.draw(BATCH);
        List<List<Float>> pieces = drawn();
        // Pieces go row by row from the top left. The 300 by 60 patch at (10, 5) has 20 by 20
        // corners, so piece 0 sits at y 5 + 60 - 20 = 45 and the middle stretches to 300 - 40 =
        // 260 wide.
        assertEquals(List.of(10f, 45f, 20f, 20f), pieces.get(0));
        assertEquals(List.of(30f, 25f, 260f, 20f), pieces.get(4));
        assertEquals(List.of(290f, 5f, 20f, 20f), pieces.get(8));
        assertTrue(FrameRecord.sprites.stream().allMatch(q -> q.color == Color.i));

        new NinePatch(button, 0, 0, 60, 300).draw(BATCH);
        pieces = drawn();
        assertEquals(List.of(0f, 280f, 20f, 20f), pieces.get(0));
        // For a tall patch the middle stretches to 300 - 40 = 260 high instead, and a 60 by 60
        // patch leaves a 20 by 20 middle.
        assertEquals(List.of(20f, 20f, 20f, 260f), pieces.get(4));
        assertEquals(List.of(40f, 0f, 20f, 20f), pieces.get(8));

        new NinePatch(button, 0, 0, 60, 60).draw(BATCH);
        assertEquals(List.of(20f, 20f, 20f, 20f), drawn().get(4));

        // A tint set after layout reaches every piece at the next draw.
        wide.tint(Color.b);
        wide.draw(BATCH);
        drawn();
        assertTrue(FrameRecord.sprites.stream().allMatch(q -> q.color == Color.b));
    }

    @Test
    public void textActorsLayOutOnTheGridAndPlaceTheirText() {
        GameContext game = App.started().game();
        TextActor actor = new TextActor("t", "Hi", "", 4, 1, 2, 0, true, game);
        // 53.33 is 320 / 6 and 213.33 is four times that; 72.31 is 470 / 6.5 and 253.08 is three
        // and a half times that.
        assertEquals(List.of(53.33f, 253.08f, 213.33f, 72.31f), List.of(round(actor.g()),
                round(actor.h()), round(actor.i()), round(actor.j())));
        actor.drawText(BATCH);
        // The font is 320 / 28 = 11 pixels: "Hi" is 13.2 wide and 11 high. Given the same bounds
        // directly, the text is centred on the actor.
        TextActor twoLines = new TextActor("t", "Hi", "Yo", actor.g(), actor.h(), actor.i(),
                actor.j(), game);
        twoLines.drawText(BATCH);
        FrameRecord.endFrame();
        List<List<Float>> texts = new ArrayList<>();
        for (FrameRecord.Text text : FrameRecord.texts) {
            texts.add(List.of(round(text.x), round(text.y)));
        }
        // The grid actor's text starts at its left edge, 53.33. The centred text starts at 53.33 +
        // (213.33 - 13.2) / 2 = 153.4, and its two lines are 16.5 apart, one and a half font
        // heights.
        assertEquals(List.of(List.of(53.33f, 294.73f), List.of(153.4f, 302.98f),
                List.of(153.4f, 286.48f)), texts);
    }

    private static float round(float value) {
        // Rounds to two decimals so that float noise cannot break the list comparisons.
        return Math.round(value * 100) / 100f;
    }

    @Test
    public void hitTestsAreStrictForSpritesInclusiveForButtonsAndHalfOpenForCells() {
        GameContext game = App.started().game();
        Texture texture = (Texture) game.getAssets().getAsset(4);
        SpriteActor sprite = new SpriteActor(2, texture, 10, 20, 100, 50, 0, game);
        // The sprite is 100 by 50: points at x 0 and x 100 give null, while a point just inside
        // the far corner gives the sprite.
        assertNull(sprite.a(0, 25, true));
        assertNull(sprite.a(100, 25, true));
        assertSame(sprite, sprite.a(99.5f, 49.5f, true));
        // containsPoint takes stage coordinates and is strict too, so x 10, the left edge, is
        // outside.
        assertTrue(sprite.containsPoint(10.5f, 20.5f) && !sprite.containsPoint(10, 30));

        NinePatchButton button = new NinePatchButton("Go", "Go", "", 3, texture, 4, 1, 2, 0, game);
        // The button counts both of its edges: 0 and the far corner hit, while a tenth below x 0
        // or above the top misses.
        assertSame(button, button.a(0, 0, true));
        assertSame(button, button.a(button.i(), button.j(), true));
        assertNull(button.a(-0.1f, 0, true));
        assertNull(button.a(0, button.j() + 0.1f, true));

        Cell cell = new Cell(2, 3, 1, 1, texture, game);
        // The cell covers [2, 3) by [3, 4). The touches at x 3 and y 4 miss, so the first draw
        // stays in Color.c; the touch at (2, 3) hits, so the next draw is in Color.b.
        cell.onTouch(3, 3.5f);
        cell.onTouch(2.5f, 4);
        cell.draw(BATCH);
        cell.onTouch(2, 3);
        cell.draw(BATCH);
        // On the 320 by 470 grid, x 0, x 319 and y 469 lie on the outer ring and draw in Color.i,
        // while (318, 468) is inside and draws in Color.c.
        new Cell(0, 5, 1, 1, texture, game).draw(BATCH);
        new Cell(319, 5, 1, 1, texture, game).draw(BATCH);
        new Cell(5, 469, 1, 1, texture, game).draw(BATCH);
        new Cell(318, 468, 1, 1, texture, game).draw(BATCH);
        FrameRecord.endFrame();
        List<Color> colors = new ArrayList<>();
        FrameRecord.sprites.forEach(q -> colors.add(q.color));
        assertEquals(List.of(Color.c, Color.b, Color.i, Color.i, Color.i, Color.c), colors);
    }

    @Test
    public void assetIndicesPutExtrasAfterTheBaseAssetsAndANewListDropsThem() {
        // These double-brace subclasses run buildAssetList in their initializer. AssetConfig adds
        // square and title after the four base assets, at indices 4 and 5, and the tests above
        // load assets by those indices.
        AssetList config = new AssetConfig() {{ buildAssetList(); }};
        assertEquals(List.of("data/graphics/button.png", "data/graphics/arrow.png",
                "data/graphics/pause.png", "data/audio/button.ogg", "data/graphics/square.png",
                "data/graphics/title.png"), Arrays.asList(config.getFilePaths()));
        assertEquals(List.of(Texture.class, Texture.class, Texture.class, Sound.class,
                Texture.class, Texture.class), Arrays.asList(config.getFileTypes()));
        assertEquals(4, new AssetList() {{ buildAssetList(); }}.getFilePaths().length);
    }

    @Test
    public void settingsReadEachTypeWithItsDefault() {
        App.started();
        // Only i and s are stored, so the other keys fall back to their defaults.
        JobsTest.prefs("RulesSettings").edit().putInt("i", 8).putString("s", "stored").commit();
        SettingsManager settings = new SettingsManager(new BaseSettings() {{
            name = "RulesSettings";
            keys = new String[] {"b", "i", "l", "f", "s", "x"};
            // Codes 0 to 4 read boolean, int, long, float and String, and code 9 reads null.
            types = new int[] {0, 1, 2, 3, 4, 9};
            defaults = new Object[] {true, 5, 6L, 0.5f, "d", 1};
        }});
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            values.add(settings.readSetting(i));
        }
        assertEquals(Arrays.asList(true, 8, 6L, 0.5f, "stored", null), values);

        // Reading a String default as another type throws ClassCastException, so each default's
        // class must fit its type code.
        SettingsManager mismatch = new SettingsManager(new BaseSettings() {{ defaults = new Object[] {"5"}; }});
        assertThrows(ClassCastException.class, () -> mismatch.readSetting(0));
    }

    @Test
    public void touchesCountPastTheSlopWithYUpAndAreClearedAfterAnUpdate() {
        LevelProgress input = new LevelProgress(new ScreenMetrics(320, 470), 32);
        // touchDown always counts, and screen y 0, the top row, flips to 470 - 1 - 0 = 469.
        input.touchDown(10, 0);
        assertTrue(input.isTouched());
        assertEquals(List.of(10f, 469f, 10f, 469f),
                List.of(input.getX(), input.getY(), input.getTouchX(), input.getTouchY()));
        input.clear();
        // Measured from (10, 0), the move to (30, 20) is 800 in squared pixels and the move to
        // (42, 0) is exactly 32 * 32 = 1024, so neither passes the limit; (43, 0) is 1089 and
        // counts.
        input.touchDragged(30, 20);
        input.touchDragged(42, 0);
        assertTrue(!input.isTouched());
        input.touchDragged(43, 0);
        assertTrue(input.isTouched() && input.getX() == 43);
        input.clear();
        // Once a drag has passed the slop it keeps counting, even back near its start; y 1 flips
        // to 468.
        input.touchDragged(10, 1);
        assertTrue(input.isTouched() && input.getY() == 468);

        input.backPressed();
        input.pausePressed();
        assertTrue(input.isAlternateRequested() && input.isBackPressed() && input.isPausePressed());
        // clear drops the touch and both key flags, but not the drag state.
        input.clear();
        assertTrue(!input.isTouched() && !input.isBackPressed() && !input.isAlternateRequested()
                && !input.isPausePressed());
        input.touchDown(100, 100);
        input.touchDragged(120, 120);
        input.clear();
        // The new touchDown resets the drag state. (120, 120) is only 800 from it and (100, 131)
        // only 961, both under 1024, so no touch counts.
        input.touchDragged(100, 131);
        assertTrue(!input.isTouched());
    }
}
