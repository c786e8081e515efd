/*
 * Keeps the five views of the pro version screen, which are two cards, a close image and two
 * texts, and builds the binding through static inflate and bind factories. The inflate overloads
 * all end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, with
 * the shorter ones adding DataBindingUtil's default component. No variable is declared, so this
 * class holds views only. LayoutProVersionBindingImpl extends it and supplies the views from the
 * mapped layout.
 */
package com.pelvelin.changedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.R;

/**
 * Data binding base for the pro version screen. Its view fields are set once in the constructor
 * and are never null.
 */
public abstract class LayoutProVersionBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBuyPlan;

  @NonNull
  public final CardView cardPrice;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textPrice;

  /**
   * The subclass passes each view in this parameter order, taking it from the bindings array
   * filled by mapBindings.
   */
  protected LayoutProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBuyPlan, CardView cardPrice, ImageView imgClose, TextView textDesc,
      TextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBuyPlan = cardBuyPlan;
    this.cardPrice = cardPrice;
    this.imgClose = imgClose;
    this.textDesc = textDesc;
    this.textPrice = textPrice;
  }

  @NonNull
  public static LayoutProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the screen is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProVersionBinding>inflateInternal(inflater, R.layout.layout_pro_version, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with no parent and no attachment.
    return ViewDataBinding.<LayoutProVersionBinding>inflateInternal(inflater, R.layout.layout_pro_version, null, false, component);
  }

  public static LayoutProVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast here.
    return (LayoutProVersionBinding)bind(component, view, R.layout.layout_pro_version);
  }
}
