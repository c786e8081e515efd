/*
 * Gives access to the inflated DNS info dialog through static inflate and bind factories; the
 * layout declares no variables. Every inflate overload ends in ViewDataBinding.inflateInternal and
 * every bind overload in ViewDataBinding.bind, with the shorter overloads supplying
 * DataBindingUtil's default component. DnsinfoDialogBindingImpl extends this class and supplies
 * the binding pass.
 */
package com.pelvelin.changedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.R;

/**
 * Data binding base for the DNS info dialog. No code reads its views, so it has no view fields.
 */
public abstract class DnsinfoDialogBinding extends ViewDataBinding {
  protected DnsinfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DnsinfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the deprecated overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DnsinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DnsinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the dialog view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DnsinfoDialogBinding>inflateInternal(inflater, R.layout.dnsinfo_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DnsinfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DnsinfoDialogBinding>inflateInternal(inflater, R.layout.dnsinfo_dialog, null, false, component);
  }

  public static DnsinfoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DnsinfoDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class here.
    return (DnsinfoDialogBinding)bind(component, view, R.layout.dnsinfo_dialog);
  }
}
