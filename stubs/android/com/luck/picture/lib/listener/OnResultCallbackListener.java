/*
 * Stand-in for PictureSelector 2 (com.luck.picture.lib), which no registry here serves.
 * It opens the system picker and hands back the chosen images as LocalMedia.
 */
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
