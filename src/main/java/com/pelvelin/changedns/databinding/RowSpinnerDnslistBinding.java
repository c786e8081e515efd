/*
 * Holds the one text view of the closed spinner row and the DnsDataModel shown in it, and builds
 * the binding through static inflate and bind factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, with the shorter
 * overloads filling in DataBindingUtil's default component. RowSpinnerDnslistBindingImpl extends
 * this class and implements setData, which stores into mData and schedules a refresh of dnsName.
 */
package com.pelvelin.changedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.model.DnsDataModel;

/**
 * Data binding base for the closed spinner row, which shows the provider's name.
 */
public abstract class RowSpinnerDnslistBinding extends ViewDataBinding {
  @NonNull
  public final TextView dnsName;

  /**
   * Holds the last value given to setData; a null value binds null text to dnsName.
   */
  @Bindable
  protected DnsDataModel mData;

  protected RowSpinnerDnslistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dnsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dnsName = dnsName;
  }

  public abstract void setData(@Nullable DnsDataModel data);

  @Nullable
  public DnsDataModel getData() {
    return mData;
  }

  @NonNull
  public static RowSpinnerDnslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated overload, so the row is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowSpinnerDnslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpinnerDnslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<RowSpinnerDnslistBinding>inflateInternal(inflater, R.layout.row_spinner_dnslist, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowSpinnerDnslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowSpinnerDnslistBinding>inflateInternal(inflater, R.layout.row_spinner_dnslist, null, false, component);
  }

  public static RowSpinnerDnslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpinnerDnslistBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (RowSpinnerDnslistBinding)bind(component, view, R.layout.row_spinner_dnslist);
  }
}
