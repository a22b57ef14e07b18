// Stand-in for PictureSelector's LocalMedia (io.github.lucksiege:pictureselector serves only v3,
// which lacks obtainMultipleResult): a picked file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
