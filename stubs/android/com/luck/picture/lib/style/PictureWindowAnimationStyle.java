/*
 * Stand-in for PictureSelector 2 (com.luck.picture.lib), which no registry here serves.
 * It opens the system picker and hands back the chosen images as LocalMedia.
 */
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {

    /** The system picker keeps its own window animations. */
    public void ofAllAnimation(int enterAnimation, int exitAnimation) {
    }
}
