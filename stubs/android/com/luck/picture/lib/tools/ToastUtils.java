/*
 * Stand-in for PictureSelector 2 (com.luck.picture.lib), which no registry here serves.
 * It opens the system picker and hands back the chosen images as LocalMedia.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void s(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
