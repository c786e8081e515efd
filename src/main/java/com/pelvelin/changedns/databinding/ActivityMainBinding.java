/*
 * Gives typed access to the home layout. The six public fields hold the views that code reads. The
 * static methods either inflate the layout or attach to a view already inflated from it. Each
 * overload that takes no component supplies DataBindingUtil's default component and passes the
 * call on to an overload that takes one. Those overloads hand the home layout id to
 * ViewDataBinding.
 */
package com.pelvelin.changedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.R;

/**
 * Data binding base for the home layout. The concrete subclass maps the views, and the
 * constructor fills every field once.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton connect;

  @NonNull
  public final TextView connectedStatusTextview;

  @NonNull
  public final Spinner dnsListServer;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final LinearLayout linSpeedTest;

  @NonNull
  public final Toolbar toolBar;

  /**
   * The first three arguments go straight to ViewDataBinding. The view arguments are stored once
   * and never reassigned, since every field is final.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton connect, TextView connectedStatusTextview, Spinner dnsListServer,
      LinearLayout info, LinearLayout linSpeedTest, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connect = connect;
    this.connectedStatusTextview = connectedStatusTextview;
    this.dnsListServer = dnsListServer;
    this.info = info;
    this.linSpeedTest = linSpeedTest;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that takes a component, so the view is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the one below are the only places that name R.layout.activity_main for
    // inflation, so a renamed layout must be changed in both.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The default component is looked up on each call, not cached here.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from the home layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
