/*
 * Writes a SpeedTestData into the speed-test row: getDnsName goes to the first text view and
 * getPingValueMs goes to txtPing, while use is only located and never written. setModel sets bit
 * 0x1 of mDirtyFlags and invalidateAll sets bit 0x2, and both then request a rebind. When the
 * rebind runs, executeBindings takes and clears the flags under the lock and rewrites both texts
 * if either bit was set. No fields of the model are observed, so a change inside it shows only
 * after setModel or invalidateAll is called again.
 */
package com.pelvelin.changedns.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.BR;
import com.pelvelin.changedns.R;

public class DnsSpeedcheckHolderBindingImpl extends DnsSpeedcheckHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings places the view with the use id at index 3 of the four-slot bindings array.
        // Slots 0 to 2 hold the root and the two text views that the constructor casts below.
        sViewsWithIds.put(R.id.use, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DnsSpeedcheckHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DnsSpeedcheckHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.txtPing.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This call comes after every view field is assigned, so the first scheduled pass has
        // views to write to. It replaces the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.pelvelin.changedns.model.SpeedTestData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelvelin.changedns.model.SpeedTestData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means that a setModel racing this pass either
            // lands in this snapshot or leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDnsName = null;
        java.lang.String modelPingValueMs = null;
        com.pelvelin.changedns.model.SpeedTestData model = mModel;

        // Example: a new binding given a model before its first pass has flags 0x2 | 0x1 = 0x3, so
        // this test passes, and either bit alone would pass it too.
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.dnsName
                    modelDnsName = model.getDnsName();
                    // read model.pingValueMs
                    modelPingValueMs = model.getPingValueMs();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDnsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPing, modelPingValueMs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
