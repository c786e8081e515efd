/*
 * Fills the custom DNS row from a DnsDataModel. mapBindings collects the root, five text views and
 * menu into a 7-slot array. setModel stores the model, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets 0x2. executeBindings then takes and clears the flags under the lock. If
 * either bit is set, it reads the model's name and four addresses and writes them into the five
 * text views. A null model writes null into all five.
 */
package com.pelvelin.changedns.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.BR;
import com.pelvelin.changedns.R;

public class CreateCustomDnsHolderBindingImpl extends CreateCustomDnsHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The bound text views take slots 1 to 5 through their "binding_N" tags; menu comes after.
        sViewsWithIds = new android.util.SparseIntArray();
        // menu has an id but no binding_N tag, so it takes the first slot after the five bound
        // views.
        sViewsWithIds.put(R.id.menu, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public CreateCustomDnsHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the five bound text views and menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CreateCustomDnsHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // menu is the only view the base class exposes; it comes from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared once mapBindings has used it to find the view's slot.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full refresh. Assigning it drops the all-ones starting
                // value, and setModel's later OR adds 0x1 to it.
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
        // BR.model is the only id this layout knows; any other id leaves variableSet false, which
        // tells the caller the variable was not applied.
        if (BR.model == variableId) {
            setModel((com.pelvelin.changedns.model.DnsDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.pelvelin.changedns.model.DnsDataModel Model) {
        // The model is stored before the flag is set, so a pass that sees the flag also sees the
        // new model.
        this.mModel = Model;
        synchronized(this) {
            // An OR, so a pending 0x2 full refresh is kept: after construction and setModel the
            // flags read 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the model property changed.
        notifyPropertyChanged(BR.model);
        // Requests a pass; several setModel calls before it runs lead to a single pass that uses
        // the latest model.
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
            // The flags are copied and cleared in one locked step, so a setModel that arrives
            // during the pass sets 0x1 again and causes one more pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDnsName = null;
        java.lang.String modelDnsAddress = null;
        java.lang.String modelSecondDnsAddress = null;
        java.lang.String modelDnsV6address = null;
        java.lang.String modelSecondDnsV6address = null;
        com.pelvelin.changedns.model.DnsDataModel model = mModel;

        // 0x3 covers both the model bit and the full-refresh bit. For example, flags of 0x3 after
        // construction and setModel give 0x3 & 0x3 = 0x3, so the fields are read. Flags of 0 would
        // skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the five strings stay null and each text view is set to null.
                if (model != null) {
                    // read model.dnsName
                    modelDnsName = model.getDnsName();
                    // read model.dnsAddress
                    modelDnsAddress = model.getDnsAddress();
                    // read model.secondDnsAddress
                    modelSecondDnsAddress = model.getSecondDnsAddress();
                    // read model.dnsV6address
                    modelDnsV6address = model.getDnsV6address();
                    // read model.secondDnsV6address
                    modelSecondDnsV6address = model.getSecondDnsV6address();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDnsName);
            // The views get their values in the same order as the model's getters are read: name,
            // first address, second address, IPv6 address, second IPv6 address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelDnsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelSecondDnsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelDnsV6address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelSecondDnsV6address);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
