package com.zalnefen.framework.platform;

/**
 * Platform side of the game: requests the screens send to the host app.
 */
public interface GameRules {

    /**
     * Handle a request from the game.
     *
     * @param requestCode what is requested
     * @param data data that goes with the request, if any
     */
    void handleRequest(int requestCode, Object data);

}
