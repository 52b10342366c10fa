/*
 * Stand-in for PictureSelector 2 (com.luck.picture.lib), which no registry here serves.
 * It opens the system picker and hands back the chosen images as LocalMedia.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private static final String TAG = "picture_selector";
    private static final int REQUEST_CODE = 188;

    private final Activity activity;
    private int maxSelectNum = 9;
    private String compressSavePath;

    /**
     * chooseMode is dropped, so the picker always asks for images, whereas PictureSelector uses it
     * to offer video or audio as well.
     */
    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
    }

    /**
     * This and the other option setters return this without keeping anything, except maxSelectNum
     * and compressSavePath; PictureSelector applies its theme, crop, compression and camera
     * options.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) { return this; }
    public PictureSelectionModel theme(int themeStyleId) { return this; }
    public PictureSelectionModel isWeChatStyle(boolean value) { return this; }
    public PictureSelectionModel isPageStrategy(boolean value) { return this; }
    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) { return this; }
    public PictureSelectionModel setRecyclerAnimationMode(int mode) { return this; }
    public PictureSelectionModel isMaxSelectEnabledMask(boolean value) { return this; }
    public PictureSelectionModel maxSelectNum(int maxSelectNum) { this.maxSelectNum = maxSelectNum; return this; }
    public PictureSelectionModel minSelectNum(int minSelectNum) { return this; }
    public PictureSelectionModel imageSpanCount(int count) { return this; }
    public PictureSelectionModel isReturnEmpty(boolean value) { return this; }
    public PictureSelectionModel isAndroidQTransform(boolean value) { return this; }
    public PictureSelectionModel setRequestedOrientation(int orientation) { return this; }
    public PictureSelectionModel isOriginalImageControl(boolean value) { return this; }
    public PictureSelectionModel selectionMode(int mode) { return this; }
    public PictureSelectionModel isPreviewImage(boolean value) { return this; }
    public PictureSelectionModel isCamera(boolean value) { return this; }
    public PictureSelectionModel isZoomAnim(boolean value) { return this; }
    public PictureSelectionModel isMultipleSkipCrop(boolean value) { return this; }
    public PictureSelectionModel isOpenClickSound(boolean value) { return this; }
    public PictureSelectionModel isPreviewEggs(boolean value) { return this; }
    public PictureSelectionModel isEnableCrop(boolean value) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean value) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean value) { return this; }
    public PictureSelectionModel showCropFrame(boolean value) { return this; }
    public PictureSelectionModel showCropGrid(boolean value) { return this; }
    public PictureSelectionModel hideBottomControls(boolean value) { return this; }
    public PictureSelectionModel withAspectRatio(int x, int y) { return this; }
    public PictureSelectionModel isCompress(boolean value) { return this; }
    public PictureSelectionModel compressQuality(int quality) { return this; }
    public PictureSelectionModel synOrAsy(boolean value) { return this; }
    public PictureSelectionModel compressSavePath(String path) { this.compressSavePath = path; return this; }
    public PictureSelectionModel minimumCompressSize(int kb) { return this; }

    /** Opens the system picker; the chosen images come back to the listener. */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        // Returns without opening anything or calling the listener for an activity that is not a
        // FragmentActivity; PictureSelector opens its picker from any Activity.
        if (!(activity instanceof FragmentActivity) || maxSelectNum <= 0) {
            return;
        }
        ResultFragment fragment = new ResultFragment();
        fragment.listener = listener;
        fragment.maxSelectNum = maxSelectNum;
        fragment.savePath = compressSavePath;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNow();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    /** Receives the picker's result and copies each image into the app's own storage. */
    public static class ResultFragment extends Fragment {
        OnResultCallbackListener<LocalMedia> listener;
        int maxSelectNum;
        String savePath;

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener == null) {
                return;
            }
            if (resultCode != Activity.RESULT_OK || data == null) {
                listener.onCancel();
                return;
            }
            List<Uri> uris = new ArrayList<>();
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    uris.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            List<LocalMedia> result = new ArrayList<>();
            for (Uri uri : uris) {
                // Picks past maxSelectNum are dropped silently, since the system picker sets no
                // limit; PictureSelector stops the user at the limit.
                if (result.size() >= maxSelectNum) {
                    break;
                }
                String path = copy(requireContext(), uri);
                if (path != null) {
                    result.add(new LocalMedia(path));
                }
            }
            listener.onResult(result);
        }

        private String copy(Context context, Uri uri) {
            // Copies land in compressSavePath even though nothing is compressed; PictureSelector
            // writes only compressed files there.
            File dir = savePath != null ? new File(savePath) : context.getCacheDir();
            dir.mkdirs();
            File file = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return file.getAbsolutePath();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
