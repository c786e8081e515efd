/*
 * Puts the value of DnsDataModel.getDNSNameWithIP into dnsName. setData records the model, sets
 * bit 0x1 of mDirtyFlags under the lock and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings takes and clears the flags in one step and, if either bit was set,
 * reads the model and writes the text; a null model gives null text. No fields of the model are
 * observed, so only setData or invalidateAll bring about an update.
 */
package com.pelvelin.changedns.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.BR;

public class RowSpinnerAllDnsListBindingImpl extends RowSpinnerAllDnsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id: mapBindings fills the two slots with the root and dnsName.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowSpinnerAllDnsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowSpinnerAllDnsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.dnsName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last so the first scheduled pass finds dnsName assigned. It turns the
        // all-ones start value into 0x2.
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
        if (BR.data == variableId) {
            setData((com.pelvelin.changedns.model.DnsDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.pelvelin.changedns.model.DnsDataModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        // executeBindings reads mData when it runs, so if setData is called twice before a pass,
        // only the second model is shown.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setData that races this pass either falls in this
            // snapshot or leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataDNSNameWithIP = null;
        com.pelvelin.changedns.model.DnsDataModel data = mData;

        // Example: a new binding given data before its first pass has flags 0x2 | 0x1 = 0x3, and
        // 0x3 & 0x3 is non-zero, so the text is read and written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.DNSNameWithIP
                    dataDNSNameWithIP = data.getDNSNameWithIP();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dnsName, dataDNSNameWithIP);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
