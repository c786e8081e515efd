/*
 * Declares the data binding type for the activity_connected_info layout, exposing each view that
 * has an ID as a public final field. The class is abstract: its static inflate and bind methods
 * ask ViewDataBinding to create the concrete subclass for this layout, such as
 * ActivityConnectedInfoBindingImpl. That subclass resolves the views and passes them to the
 * protected constructor. Overloads without a component argument use DataBindingUtil's default
 * component; those taking one are deprecated.
 */
package com.pelvelin.changedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelvelin.changedns.R;

public abstract class ActivityConnectedInfoBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and assigned once in the constructor from the subclass's resolved
   * views.
   */
  @NonNull
  public final FloatingActionButton addDns;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final TextView connectionName;

  @NonNull
  public final TextView connectionType;

  @NonNull
  public final RecyclerView customList;

  @NonNull
  public final LinearLayout dnsV6View;

  @NonNull
  public final FrameLayout frmMainBannerView;

  @NonNull
  public final FrameLayout frmShimmer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout nodata;

  @NonNull
  public final TextView provider;

  @NonNull
  public final TextView status;

  @NonNull
  public final Toolbar toolBar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * must arrive in this declared order, since the subclass passes them positionally.
   */
  protected ActivityConnectedInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addDns, AppBarLayout appbar, FrameLayout bannerView, CardView card1,
      CardView card2, CardView card3, CardView card4, TextView connectionName,
      TextView connectionType, RecyclerView customList, LinearLayout dnsV6View,
      FrameLayout frmMainBannerView, FrameLayout frmShimmer, ImageView imgBack,
      LinearLayout nodata, TextView provider, TextView status, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addDns = addDns;
    this.appbar = appbar;
    this.bannerView = bannerView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.connectionName = connectionName;
    this.connectionType = connectionType;
    this.customList = customList;
    this.dnsV6View = dnsV6View;
    this.frmMainBannerView = frmMainBannerView;
    this.frmShimmer = frmShimmer;
    this.imgBack = imgBack;
    this.nodata = nodata;
    this.provider = provider;
    this.status = status;
    this.toolBar = toolBar;
  }

  @NonNull
  public static ActivityConnectedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityConnectedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityConnectedInfoBinding>inflateInternal(inflater, R.layout.activity_connected_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityConnectedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attachment.
    return ViewDataBinding.<ActivityConnectedInfoBinding>inflateInternal(inflater, R.layout.activity_connected_info, null, false, component);
  }

  public static ActivityConnectedInfoBinding bind(@NonNull View view) {
    // For a view already inflated from activity_connected_info, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's ID.
    return (ActivityConnectedInfoBinding)bind(component, view, R.layout.activity_connected_info);
  }
}
