/*
 * Stand-in for PictureSelector 2 (com.luck.picture.lib), which no registry here serves.
 * It opens the system picker and hands back the chosen images as LocalMedia.
 */
package com.luck.picture.lib.entity;

/** A chosen image: the stand-in neither crops nor compresses, so only its path is set. */
public class LocalMedia {

    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public boolean isCut() { return false; }

    public boolean isCompressed() { return false; }

    public String getCutPath() { return null; }

    public String getCompressPath() { return null; }

    public String getAndroidQToPath() { return path; }

    public String getRealPath() { return path; }

    public String getPath() { return path; }
}
