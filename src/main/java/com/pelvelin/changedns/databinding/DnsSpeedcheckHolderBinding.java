/*
 * Holds the two text views of a speed-test row and the SpeedTestData shown in it, and builds the
 * binding through static inflate and bind factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, with the shorter
 * overloads filling in DataBindingUtil's default component. DnsSpeedcheckHolderBindingImpl extends
 * this class, passes the views to its constructor and implements setModel, which stores into
 * mModel and schedules a refresh of the texts.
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
import com.pelvelin.changedns.model.SpeedTestData;

/**
 * Data binding base for a speed-test row: the model's name and its ping in ms, and the
 * "Use it" button.
 */
public abstract class DnsSpeedcheckHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPing;

  @NonNull
  public final TextView use;

  /**
   * Holds the last value given to setModel, which may be null; a null model binds null to both
   * texts.
   */
  @Bindable
  protected SpeedTestData mModel;

  protected DnsSpeedcheckHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtPing, TextView use) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPing = txtPing;
    this.use = use;
  }

  public abstract void setModel(@Nullable SpeedTestData model);

  @Nullable
  public SpeedTestData getModel() {
    return mModel;
  }

  @NonNull
  public static DnsSpeedcheckHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the row is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DnsSpeedcheckHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DnsSpeedcheckHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DnsSpeedcheckHolderBinding>inflateInternal(inflater, R.layout.dns_speedcheck_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DnsSpeedcheckHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DnsSpeedcheckHolderBinding>inflateInternal(inflater, R.layout.dns_speedcheck_holder, null, false, component);
  }

  public static DnsSpeedcheckHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DnsSpeedcheckHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (DnsSpeedcheckHolderBinding)bind(component, view, R.layout.dns_speedcheck_holder);
  }
}
