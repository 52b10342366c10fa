/*
 * Stand-in for PictureSelector 2 (com.luck.picture.lib), which no registry here serves.
 * It opens the system picker and hands back the chosen images as LocalMedia.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
