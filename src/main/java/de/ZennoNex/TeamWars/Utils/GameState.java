/*
 * Names the four game phases: lobby, warmup, in-game and restart.
 */
package de.ZennoNex.TeamWars.Utils;

public enum GameState {

    LOBBY,
    WARMUP,
    INGAME,
    RESTART;
}
