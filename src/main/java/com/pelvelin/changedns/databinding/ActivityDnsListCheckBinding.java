/*
 * Declares the data binding type for the activity_dns_list_check layout, holding a public final
 * field for each view with an ID. These include a RecyclerView, a ContentLoadingProgressBar and a
 * ShadowLayout from the net.orandja.shadowlayout library. Being abstract, it is created only
 * through its static inflate and bind methods, which ask ViewDataBinding for the concrete subclass
 * registered for this layout. Overloads without a component use DataBindingUtil's default
 * component; the ones taking a component are deprecated.
 */
package com.pelvelin.changedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelvelin.changedns.R;

import net.orandja.shadowlayout.ShadowLayout;

public abstract class ActivityDnsListCheckBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView beginSpeedData;

  @NonNull
  public final LinearLayout defaultView;

  @NonNull
  public final RecyclerView dnsList;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView loader;

  /**
   * ContentLoadingProgressBar waits a short delay before showing and stays visible a minimum time
   * once shown, avoiding flicker on quick loads.
   */
  @NonNull
  public final ContentLoadingProgressBar progressView;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ShadowLayout shadowView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called by the generated subclass with views already resolved from the layout, in this
   * parameter order. _localFieldCount is how many observable fields that subclass tracks.
   */
  protected ActivityDnsListCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, FrameLayout bannerView, TextView beginSpeedData,
      LinearLayout defaultView, RecyclerView dnsList, FrameLayout frmMainBannerView,
      FrameLayout frmShimmer, ImageView imgBack, ImageView loader,
      ContentLoadingProgressBar progressView, RelativeLayout rlMain, ShadowLayout shadowView,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.beginSpeedData = beginSpeedData;
    this.defaultView = defaultView;
    this.dnsList = dnsList;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgBack = imgBack;
    this.loader = loader;
    this.progressView = progressView;
    this.rlMain = rlMain;
    this.shadowView = shadowView;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityDnsListCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDnsListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDnsListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_dns_list_check and returns the binding created for it.
    return ViewDataBinding.<ActivityDnsListCheckBinding>inflateInternal(inflater, R.layout.activity_dns_list_check, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDnsListCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to a null parent with attachment off.
    return ViewDataBinding.<ActivityDnsListCheckBinding>inflateInternal(inflater, R.layout.activity_dns_list_check, null, false, component);
  }

  public static ActivityDnsListCheckBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDnsListCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by this layout's ID, so the cast to this type holds.
    return (ActivityDnsListCheckBinding)bind(component, view, R.layout.activity_dns_list_check);
  }
}
