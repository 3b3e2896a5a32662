// Stand-in for the Ezviz SDK (com.videogo, not served): pan/tilt commands and video levels.
package com.videogo.openapi;

public final class EZConstants {

    private EZConstants() {
    }

    public enum EZPTZAction {
        EZPTZActionSTART, EZPTZActionSTOP
    }

    public enum EZPTZCommand {
        EZPTZCommandUp, EZPTZCommandDown, EZPTZCommandLeft, EZPTZCommandRight
    }

    public enum EZVideoLevel {
        VIDEO_LEVEL_HD
    }
}
