/*
 * Grid of square image cells. In add mode the grid ends with a "+" cell that opens a multi-picture
 * picker, and each image shows a delete mark; with add mode off the grid only displays images. All
 * images live in dataList, which the adapter reads directly. setNetStrList and setImageModelList
 * replace its contents, while the picker callback and the delete marks edit it in place. Column
 * count and margin are read only by initRecyclerView, so set them before calling it; add mode is
 * read each time a cell is bound.
 */
package com.selvidex.cunlintao.widget.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lormetor.lib_common.utils.DensityUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.selvidex.cunlintao.utils.PictureSelectUtils;
import com.selvidex.cunlintao.widget.decoration.ShopClassificationGoodListDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片九宫格：添加模式下可从相册选择图片、删除图片；展示模式下只显示图片
 */
public class ImageRecyclerView extends RecyclerView {

    /**
     * Cap on the number of images, used for the picker request, for the guard on picker results,
     * and for hiding the add cell.
     */
    public static final int MAX_NUMBER = 9;

    /** 图片：modelType 为 1 时是网络图片，2 时是本地图片 */
    public static class ImageModelBean {
        private final int modelType;
        private final String localPath;

        public ImageModelBean(int modelType, String localPath) {
            this.modelType = modelType;
            this.localPath = localPath;
        }

        public int getModelType() {
            return modelType;
        }

        public String getLocalPath() {
            return localPath;
        }
    }

    /**
     * getDataList returns this same list, not a copy, so callers see every edit, and their own
     * edits reach the grid only after a notify.
     */
    private final List<ImageModelBean> dataList = new ArrayList<>();
    private boolean addModel = true;
    /**
     * Span count for the GridLayoutManager, so 3 means three columns.
     */
    private int rowNumber = 3;
    /**
     * Spacing in dp, converted to pixels in initRecyclerView.
     */
    private int margin = 5;
    private final ImageAdapter adapter = new ImageAdapter();

    public ImageRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ImageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAddModel(boolean addModel) {
        this.addModel = addModel;
    }

    public void setRowNumber(int rowNumber) {
        this.rowNumber = rowNumber;
    }

    public void setRecyclerViewMargin(int margin) {
        this.margin = margin;
    }

    /**
     * Reads rowNumber and margin at call time, so later setter calls have no effect until this
     * runs again.
     */
    public void initRecyclerView() {
        setLayoutManager(new GridLayoutManager(getContext(), rowNumber));
        // Removes existing decorations so that calling initRecyclerView twice does not stack the
        // spacing.
        while (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
        addItemDecoration(new ShopClassificationGoodListDecoration(DensityUtils.INSTANCE.dip2px(getContext(), margin)));
        setAdapter(adapter);
    }

    public void setNetStrList(List<String> list) {
        dataList.clear();
        for (String url : list) {
            dataList.add(new ImageModelBean(1, url));
        }
        adapter.notifyDataSetChanged();
    }

    public void setImageModelList(ArrayList<ImageModelBean> list) {
        dataList.clear();
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    public List<ImageModelBean> getDataList() {
        return dataList;
    }

    /**
     * Walks the ContextWrapper chain until it reaches an Activity; returns null if the chain ends
     * without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    private void choosePictures() {
        // Requests only the free slots: with 4 images already present, the picker is asked for 5.
        PictureSelectUtils.INSTANCE.selectManyPicture(getActivity(), MAX_NUMBER - dataList.size(),
                new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // The guard keeps the list at 9 even if the picker returns more than
                            // the number of free slots.
                            if (dataList.size() < MAX_NUMBER) {
                                dataList.add(new ImageModelBean(2, PictureSelectUtils.INSTANCE.getPicturePath(media)));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Binds cells to dataList; in add mode one extra trailing position is the add cell.
     */
    private class ImageAdapter extends Adapter<ViewHolder> {

        private boolean isAddItem(int position) {
            // The add cell sits at index dataList.size(), right after the last image, and exists
            // only in add mode.
            return addModel && position == dataList.size();
        }

        @Override
        public int getItemCount() {
            // In add mode, 4 images give 5 cells and 9 images give 9, with the add cell dropped;
            // otherwise the count equals the number of images.
            return addModel && dataList.size() < MAX_NUMBER ? dataList.size() + 1 : dataList.size();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Passing the width spec as the height makes each cell a square as wide as its
                    // column.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            cell.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.parseColor("#F2F2F2"));
            // Child order is image 0, label 1, delete mark 2; onBindViewHolder finds the views by
            // these indexes.
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView label = new TextView(parent.getContext());
            label.setGravity(Gravity.CENTER);
            cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView delete = new TextView(parent.getContext());
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setBackgroundColor(Color.parseColor("#80000000"));
            delete.setGravity(Gravity.CENTER);
            // Delete mark is 18dp square, pinned to the top end corner.
            int size = DensityUtils.INSTANCE.dip2px(parent.getContext(), 18);
            cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.TOP));
            // Empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
            return new ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            TextView label = (TextView) cell.getChildAt(1);
            TextView delete = (TextView) cell.getChildAt(2);
            if (isAddItem(position)) {
                // Clears any Glide load so that a recycled image cell does not show its old
                // picture behind the "+".
                Glide.with(image).clear(image);
                image.setImageDrawable(null);
                label.setText("+");
                label.setTextSize(30);
                delete.setVisibility(GONE);
                // Cells are recycled, so this listener is removed again for image cells further
                // down.
                cell.setOnClickListener(v -> choosePictures());
                return;
            }
            final ImageModelBean bean = dataList.get(position);
            label.setText("");
            Glide.with(image).load(bean.getLocalPath()).into(image);
            // The delete mark appears only in add mode; in display mode an image cannot be
            // removed.
            delete.setVisibility(addModel ? VISIBLE : GONE);
            delete.setOnClickListener(v -> {
                // Removes by object rather than by the bound position, which may be stale after
                // earlier removals; the full notify then rebinds everything and brings back the
                // add cell once fewer than 9 images remain.
                dataList.remove(bean);
                notifyDataSetChanged();
            });
            // Clears any add-cell click left on this recycled view, so tapping an image does
            // nothing.
            cell.setOnClickListener(null);
        }
    }
}
