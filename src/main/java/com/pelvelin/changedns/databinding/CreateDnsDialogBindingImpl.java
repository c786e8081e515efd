/*
 * Fills the add/edit DNS dialog from a DnsDataModel. mapBindings collects the root, the five bound
 * edit texts and eight views with ids into a 14-slot array, which the constructor hands to the
 * base class in its parameter order. setModel stores the model and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reads the model's name directly, and passes each of the
 * four stored addresses through the model's one-argument getDnsAddress before writing the results
 * into the edit texts.
 */
package com.pelvelin.changedns.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.BR;
import com.pelvelin.changedns.R;

public class CreateDnsDialogBindingImpl extends CreateDnsDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five edit texts are bound and take slots 1 to 5 through their "binding_N" tags; the
        // views below only have ids.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 13 follow the five tagged edit texts in slots 1 to 5.
        sViewsWithIds.put(R.id.dnsv4Switch, 6);
        sViewsWithIds.put(R.id.imgv4Switch, 7);
        sViewsWithIds.put(R.id.dnsv6Switch, 8);
        sViewsWithIds.put(R.id.imgv6Switch, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.ok, 11);
        sViewsWithIds.put(R.id.progressView, 12);
        sViewsWithIds.put(R.id.progressStatus, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CreateDnsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, five bound edit texts and eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CreateDnsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order. The fourth argument, dnsName, is slot 1, and
        // dns1Text and dns2Text are slots 2 and 3. A reordered parameter list needs these indices
        // reordered to match.
        super(bindingComponent, root, 0
            , (net.orandja.shadowlayout.ShadowLayout) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (net.orandja.shadowlayout.ShadowLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            );
        // These five are the views placed through binding_N tags; their tags are cleared once
        // mapBindings has used them.
        this.dns1Text.setTag(null);
        this.dns2Text.setTag(null);
        this.dnsName.setTag(null);
        this.dnsv61Text.setTag(null);
        this.dnsv62Text.setTag(null);
        // The root is kept here only; the base class takes no root field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit alone, replacing the all-ones starting value.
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
        // BR.model is the only variable this layout declares.
        if (BR.model == variableId) {
            setModel((com.pelvelin.changedns.model.DnsDataModel) variable);
        }
        else {
            // Any other id is reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelvelin.changedns.model.DnsDataModel Model) {
        // The model is stored before the flag is set, so a pass that sees the flag reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // An OR keeps a pending 0x2, so the flags read 0x3 after construction and setModel.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the model property changed.
        notifyPropertyChanged(BR.model);
        // Calls that arrive before the pass runs are merged into one pass that uses the latest
        // model.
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
            // The copy and the reset happen in one locked step. A setModel that arrives during the
            // pass sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDnsName = null;
        java.lang.String modelGetDnsAddressModelDnsAddress = null;
        java.lang.String modelGetDnsAddressModelSecondDnsAddress = null;
        java.lang.String modelGetDnsAddressModelDnsV6address = null;
        java.lang.String modelGetDnsAddressModelSecondDnsV6address = null;
        com.pelvelin.changedns.model.DnsDataModel model = mModel;

        // 0x3 masks the model bit 0x1 and the full-refresh bit 0x2. For example, flags of 0x1
        // after a later setModel give 0x1 & 0x3 = 0x1, which is nonzero, so the fields are read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, all five strings stay null and every edit text is set to
                // null, which clears what the user typed.
                if (model != null) {
                    // read model.dnsName
                    modelDnsName = model.getDnsName();
                    // read model.getDnsAddress(model.dnsAddress)
                    modelGetDnsAddressModelDnsAddress = model.getDnsAddress(model.getDnsAddress());
                    // read model.getDnsAddress(model.secondDnsAddress)
                    modelGetDnsAddressModelSecondDnsAddress = model.getDnsAddress(model.getSecondDnsAddress());
                    // read model.getDnsAddress(model.dnsV6address)
                    modelGetDnsAddressModelDnsV6address = model.getDnsAddress(model.getDnsV6address());
                    // read model.getDnsAddress(model.secondDnsV6address)
                    modelGetDnsAddressModelSecondDnsV6address = model.getDnsAddress(model.getSecondDnsV6address());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dnsName, modelDnsName);
            // The address fields show the result of getDnsAddress on the stored value, not the
            // stored value itself.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dns1Text, modelGetDnsAddressModelDnsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dns2Text, modelGetDnsAddressModelSecondDnsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dnsv61Text, modelGetDnsAddressModelDnsV6address);
            // Writes run in the same order as the reads: name, the two IPv4 fields, then the two
            // IPv6 fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dnsv62Text, modelGetDnsAddressModelSecondDnsV6address);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
