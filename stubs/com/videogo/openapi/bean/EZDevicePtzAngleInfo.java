// Stand-in for the Ezviz SDK (com.videogo, not served): a camera's pan/tilt ranges and current angles, in degrees.
package com.videogo.openapi.bean;

/**
 * Keeps the six values passed to the constructor unchanged and returns each through its matching
 * getter.
 */
public class EZDevicePtzAngleInfo {

    private final int horStartAng;
    private final int horEndAng;
    private final int horCurAng;
    private final int verStartAng;
    private final int verEndAng;
    private final int verCurAng;

    public EZDevicePtzAngleInfo(int horStartAng, int horEndAng, int horCurAng, int verStartAng, int verEndAng, int verCurAng) {
        this.horStartAng = horStartAng;
        this.horEndAng = horEndAng;
        this.horCurAng = horCurAng;
        this.verStartAng = verStartAng;
        this.verEndAng = verEndAng;
        this.verCurAng = verCurAng;
    }

    public int getHorStartAng() {
        return horStartAng;
    }

    public int getHorEndAng() {
        return horEndAng;
    }

    public int getHorCurAng() {
        return horCurAng;
    }

    public int getVerStartAng() {
        return verStartAng;
    }

    public int getVerEndAng() {
        return verEndAng;
    }

    public int getVerCurAng() {
        return verCurAng;
    }
}
