package com.zalnefen.touchscreentester;

import com.badlogic.gdx.FrameRecord;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its Android host here, and replays the steps given in the
 * system property "input" ("tap X Y; drag X1 Y1 X2 Y2; back; wait MS"), printing what the screen
 * shows after each. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() {
        App app = new App();
        app.waitMs(500);
        show("start, 500 ms later", app);
        for (String step : System.getProperty("input", "").split(";")) {
            String[] words = step.trim().split("\\s+");
            int[] n = new int[words.length];
            for (int i = 1; i < words.length; i++) {
                n[i] = Integer.parseInt(words[i]);
            }
            switch (words[0]) {
                case "tap": app.tap(n[1], n[2]); break;
                case "drag": app.drag(n[1], n[2], n[3], n[4]); break;
                case "back": app.back(); break;
                case "wait": app.waitMs(n[1]); break;
                case "": continue;
                default: throw new IllegalArgumentException("Unknown step: " + step);
            }
            show(step.trim(), app);
        }
    }

    private static void show(String step, App app) {
        System.out.println("== " + step);
        for (FrameRecord.Text text : FrameRecord.texts) {
            System.out.printf("text \"%s\" at (%.0f, %.0f) in %s%n", text.text, text.x, text.y,
                    text.color);
        }
        Map<String, List<FrameRecord.Quad>> byColor = new TreeMap<>();
        for (FrameRecord.Quad sprite : FrameRecord.sprites) {
            byColor.computeIfAbsent(sprite.color.toString(), c -> new ArrayList<>()).add(sprite);
        }
        byColor.forEach((color, sprites) -> {
            System.out.printf("sprites in %s: %d%n", color, sprites.size());
            for (int i = 0; i < sprites.size() && sprites.size() <= 20; i++) {
                FrameRecord.Quad q = sprites.get(i);
                System.out.printf("  %s at (%.0f, %.0f) size %.0fx%.0f%n", q.texture, q.x, q.y,
                        q.width, q.height);
            }
        });
        System.out.println("sounds: " + FrameRecord.sounds);
        FrameRecord.sounds.clear();
        System.out.println("finished: " + app.activity.isFinishing());
    }
}
