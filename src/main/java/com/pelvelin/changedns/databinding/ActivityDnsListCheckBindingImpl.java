/*
 * Binds the DNS list check screen's layout to the typed view fields of its base class. The public
 * constructor has mapBindings collect the root and the thirteen views with ids into a 14-slot
 * array, and the private constructor casts each slot to its field's type. The layout has no
 * variables and no observed fields, so the dirty flag only records whether a binding pass is still
 * due.
 */
package com.pelvelin.changedns.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.R;

public class ActivityDnsListCheckBindingImpl extends ActivityDnsListCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 13 ids
        // here take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.frmMainBannerView, 4);
        sViewsWithIds.put(R.id.frmShimmer, 5);
        sViewsWithIds.put(R.id.bannerView, 6);
        sViewsWithIds.put(R.id.rlMain, 7);
        sViewsWithIds.put(R.id.dnsList, 8);
        sViewsWithIds.put(R.id.defaultView, 9);
        sViewsWithIds.put(R.id.loader, 10);
        sViewsWithIds.put(R.id.progressView, 11);
        sViewsWithIds.put(R.id.shadowView, 12);
        sViewsWithIds.put(R.id.beginSpeedData, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDnsListCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is one slot for the root plus one for each id in sViewsWithIds; a view whose
        // id is not in that map gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDnsListCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 6
        // (bannerView) comes second and slot 3 (toolBar) comes last. Each cast throws at
        // construction if the view in the layout has another type. The 0 is the number of observed
        // local fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (net.orandja.shadowlayout.ShadowLayout) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried from the layout once mapBindings has placed it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and requests a pass, so hasPendingBindings
        // reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, because 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers hold, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, yet every id, known or unknown, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is watched (the local field count is 0), so a field change never starts a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
