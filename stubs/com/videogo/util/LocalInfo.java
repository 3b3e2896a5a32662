// Stand-in for the Ezviz SDK (com.videogo, not served): the player's local settings (sound on or off).
package com.videogo.util;

public final class LocalInfo {

    private static final LocalInfo INSTANCE = new LocalInfo();
    private boolean soundOpen = true;

    private LocalInfo() {
    }

    public static LocalInfo getInstance() {
        return INSTANCE;
    }

    public boolean isSoundOpen() {
        return soundOpen;
    }

    public void setSoundOpen(boolean soundOpen) {
        this.soundOpen = soundOpen;
    }
}
