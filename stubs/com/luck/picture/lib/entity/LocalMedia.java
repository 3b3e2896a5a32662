// Stand-in for PictureSelector's LocalMedia (io.github.lucksiege:pictureselector, not served): one picked image file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** The file's path. */
    public String C() {
        return path;
    }
}
