/*
 * Gives typed access to one custom DNS row and to the DnsDataModel it shows. The menu field and
 * the model are the only state; setModel is left to the subclass, which stores the model and
 * schedules a binding pass that copies the model's text into the row. The static methods inflate
 * the row layout or attach to a view already inflated from it, and add DataBindingUtil's default
 * component when none is given.
 */
package com.pelvelin.changedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.model.DnsDataModel;

/**
 * Data binding base for a custom DNS row. The row shows the model's name and its four
 * addresses; menu opens the row's edit/delete popup.
 */
public abstract class CreateCustomDnsHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menu;

  /**
   * Written only by the subclass's setModel; it stays null until a model is set.
   */
  @Bindable
  protected DnsDataModel mModel;

  /**
   * Only menu is passed in; the five text views are held by the subclass, since only its binding
   * pass uses them.
   */
  protected CreateCustomDnsHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
  }

  /**
   * Implementations must store the model in mModel and schedule a rebind, or the row keeps showing
   * the previous values.
   */
  public abstract void setModel(@Nullable DnsDataModel model);

  @Nullable
  public DnsDataModel getModel() {
    // Returns the last model given to setModel, or null before the first call.
    return mModel;
  }

  @NonNull
  public static CreateCustomDnsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateCustomDnsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflated row take that parent's layout
    // parameters without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateCustomDnsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next are the two inflation paths, and both use the row layout id.
    return ViewDataBinding.<CreateCustomDnsHolderBinding>inflateInternal(inflater, R.layout.create_custom_dns_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreateCustomDnsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateCustomDnsHolderBinding>inflateInternal(inflater, R.layout.create_custom_dns_holder, null, false, component);
  }

  public static CreateCustomDnsHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateCustomDnsHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from the custom DNS row layout.
    return (CreateCustomDnsHolderBinding)bind(component, view, R.layout.create_custom_dns_holder);
  }
}
