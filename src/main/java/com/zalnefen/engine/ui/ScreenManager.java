package com.zalnefen.engine.ui;

import com.zalnefen.a.c.screens.GameOverScreen;
import com.zalnefen.a.c.screens.GameScreen;
import com.zalnefen.a.c.screens.HelpScreen;
import com.zalnefen.a.c.screens.LoadingScreen;
import com.zalnefen.a.c.screens.QuitScreen;
import com.zalnefen.a.c.screens.TitleScreen;

/**
 * Creates and holds the game's screens.
 */
public class ScreenManager {

    /**
     * Array of implemented screens.
     */
    protected BaseScreen[] screens;

    /**
     * Game context given to the managed screen objects.
     */
    protected GameContext context;

    /**
     * Construct a new screen manager and give the screens the context for access to the managed
     * methods and variables.
     *
     * @param context game context who manages all the screens
     */
    public ScreenManager(GameContext context) {
        // Screens are not built until createScreens() runs, and getScreens() returns null before
        // then.
        this.context = context;
    }

    /**
     * Initialize all of the implemented screens with links back to the {@link GameContext}.
     */
    public void createScreens() {
        // Each constructor reads the viewport, assets and settings from the context, so those must
        // be ready first. Array position follows this order, from LoadingScreen at 0 to QuitScreen
        // at 5, and the last screen built sets the shared click volume.
        screens = new BaseScreen[] {
                new LoadingScreen(context),
                new TitleScreen(context),
                new GameScreen(context),
                new HelpScreen(context),
                new GameOverScreen(context),
                new QuitScreen(context)
        };
    }

    /**
     * Retrieve the array of built screens.
     *
     * @return array of screens constructed by the screen manager
     */
    public BaseScreen[] getScreens() {
        return screens;
    }

}
