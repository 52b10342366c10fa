/*
 * Concrete binding for the fragment_main_shop_mall layout. A static map gives each of 49 view ids
 * a slot in an array of 50. mapBindings fills that array from the inflated hierarchy, and the
 * constructor casts every slot to its widget type and passes it to the superclass. A dirty flag
 * drives rebinding: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. No variables or observed fields are held, so each rebind pass only
 * resets the flag.
 */
package com.selvidex.cunlintao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selvidex.cunlintao.R;

public class FragmentMainShopMallBindingImpl extends FragmentMainShopMallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is kept for the root,
     * so the ids take slots 1 to 49, in layout order from viewStatusBar to rvGoodList.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // When a view is added, it needs a fresh slot here, the slot count passed to mapBindings
        // must grow, and the constructor must cast and forward the new slot. If any of these is
        // missed, the view is absent or another view lands in the wrong field.
        sViewsWithIds.put(R.id.viewStatusBar, 1);
        sViewsWithIds.put(R.id.ivMessage, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.viewWhiteBg, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.llFunArea, 6);
        sViewsWithIds.put(R.id.llUserCircle, 7);
        sViewsWithIds.put(R.id.llLuckDraw, 8);
        sViewsWithIds.put(R.id.llNYuanGou, 9);
        sViewsWithIds.put(R.id.llLingYuanPin, 10);
        sViewsWithIds.put(R.id.llKnowLedge, 11);
        sViewsWithIds.put(R.id.llLimitedPromotion, 12);
        sViewsWithIds.put(R.id.llMyActivities, 13);
        sViewsWithIds.put(R.id.llMyPoints, 14);
        sViewsWithIds.put(R.id.clLimitedtimePromotion, 15);
        sViewsWithIds.put(R.id.ivLimitedtimePromotion, 16);
        sViewsWithIds.put(R.id.llCountDownDay, 17);
        sViewsWithIds.put(R.id.tvCountDownDay, 18);
        sViewsWithIds.put(R.id.tvCountDownHour, 19);
        sViewsWithIds.put(R.id.tvCountDownMinute, 20);
        sViewsWithIds.put(R.id.tvCountDownSecond, 21);
        sViewsWithIds.put(R.id.llLimitedtimePromotion1, 22);
        sViewsWithIds.put(R.id.ivLimitedtimePromotion1, 23);
        sViewsWithIds.put(R.id.tvLimitedPriceTag1, 24);
        sViewsWithIds.put(R.id.tvLimitedPrice1, 25);
        sViewsWithIds.put(R.id.tvLimitedOldPrice1, 26);
        sViewsWithIds.put(R.id.llLimitedtimePromotion2, 27);
        sViewsWithIds.put(R.id.ivLimitedtimePromotion2, 28);
        sViewsWithIds.put(R.id.tvLimitedPriceTag2, 29);
        sViewsWithIds.put(R.id.tvLimitedPrice2, 30);
        sViewsWithIds.put(R.id.tvLimitedOldPrice2, 31);
        sViewsWithIds.put(R.id.llLimitedtimePromotion3, 32);
        sViewsWithIds.put(R.id.ivLimitedtimePromotion3, 33);
        sViewsWithIds.put(R.id.tvLimitedPriceTag3, 34);
        sViewsWithIds.put(R.id.tvLimitedPrice3, 35);
        sViewsWithIds.put(R.id.tvLimitedOldPrice3, 36);
        sViewsWithIds.put(R.id.llLimitedtimePromotion4, 37);
        sViewsWithIds.put(R.id.ivLimitedtimePromotion4, 38);
        sViewsWithIds.put(R.id.tvLimitedPriceTag4, 39);
        sViewsWithIds.put(R.id.tvLimitedPrice4, 40);
        sViewsWithIds.put(R.id.llTodaycalendar, 41);
        sViewsWithIds.put(R.id.tvYearMonth, 42);
        sViewsWithIds.put(R.id.tvToday, 43);
        sViewsWithIds.put(R.id.tvWeekDay, 44);
        sViewsWithIds.put(R.id.tvTodayYi, 45);
        sViewsWithIds.put(R.id.tvTodayJi, 46);
        sViewsWithIds.put(R.id.ivWelfareSession, 47);
        sViewsWithIds.put(R.id.ivRecommendGoods, 48);
        sViewsWithIds.put(R.id.rvGoodList, 49);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainShopMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 50 is the highest slot, 49, plus one. mapBindings writes each found view
        // into bindings at its slot, so a slot at or above this count would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentMainShopMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, banner is first and comes from slot 5, ivMessage is eighth and comes from slot
        // 2, and viewWhiteBg is last and comes from slot 4. Each cast must match both the view's
        // real class and the parameter type at that position, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root LinearLayout, found through its binding tag rather than an id. Its
        // tag is cleared, and then setRootTag(root) records this binding on the root so a later
        // bind on the same view returns it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the binding starts dirty and a rebind is already
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. The lock keeps this write from racing with the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for a later frame instead of running it during
        // construction.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts. The value is 0x1 from construction until executeBindings
            // sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored. The method returns true for every
        // variableId, whatever object is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no change notification can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, because no view property is written here.
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
