/*
 * Gives typed access to the add/edit DNS dialog layout and to the DnsDataModel that fills it. The
 * thirteen view fields are set once from the subclass's slot array. The model is stored by the
 * subclass's setModel, which schedules a pass that copies the model's name and addresses into the
 * five edit texts. The static methods inflate the dialog or attach to a view already inflated from
 * it, adding DataBindingUtil's default component when none is given.
 */
package com.pelvelin.changedns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.model.DnsDataModel;

import net.orandja.shadowlayout.ShadowLayout;

/**
 * Data binding base for the add/edit DNS dialog. An edited model fills the name and address
 * fields; the switches show or hide the IPv4 and IPv6 fields.
 */
public abstract class CreateDnsDialogBinding extends ViewDataBinding {
  /**
   * A ShadowLayout, not a button; ok has the same type.
   */
  @NonNull
  public final ShadowLayout cancel;

  /**
   * Receives the model's first address through a binding pass, and the user can edit it.
   */
  @NonNull
  public final EditText dns1Text;

  @NonNull
  public final EditText dns2Text;

  @NonNull
  public final EditText dnsName;

  @NonNull
  public final LinearLayout dnsv4Switch;

  /**
   * First of the two IPv6 address fields; dnsv62Text is the second.
   */
  @NonNull
  public final EditText dnsv61Text;

  @NonNull
  public final EditText dnsv62Text;

  /**
   * The container for the IPv6 toggle; its image is imgv6Switch.
   */
  @NonNull
  public final LinearLayout dnsv6Switch;

  /**
   * Image for the IPv4 toggle, from slot 7 of the subclass's array.
   */
  @NonNull
  public final ImageView imgv4Switch;

  @NonNull
  public final ImageView imgv6Switch;

  @NonNull
  public final ShadowLayout ok;

  /**
   * A text view inside progressView.
   */
  @NonNull
  public final TextView progressStatus;

  @NonNull
  public final LinearLayout progressView;

  /**
   * Null until setModel is called; the subclass writes it before scheduling a pass.
   */
  @Bindable
  protected DnsDataModel mModel;

  /**
   * Arguments arrive in this order from the subclass, which picks each view by its slot index.
   */
  protected CreateDnsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cancel, EditText dns1Text, EditText dns2Text, EditText dnsName,
      LinearLayout dnsv4Switch, EditText dnsv61Text, EditText dnsv62Text, LinearLayout dnsv6Switch,
      ImageView imgv4Switch, ImageView imgv6Switch, ShadowLayout ok, TextView progressStatus,
      LinearLayout progressView) {
    // The fields are assigned only here and are final, so each view reference is fixed for the
    // binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dns1Text = dns1Text;
    this.dns2Text = dns2Text;
    this.dnsName = dnsName;
    this.dnsv4Switch = dnsv4Switch;
    this.dnsv61Text = dnsv61Text;
    this.dnsv62Text = dnsv62Text;
    this.dnsv6Switch = dnsv6Switch;
    this.imgv4Switch = imgv4Switch;
    this.imgv6Switch = imgv6Switch;
    this.ok = ok;
    this.progressStatus = progressStatus;
    this.progressView = progressView;
  }

  /**
   * Implementations must store the model in mModel and request a rebind, or the fields keep their
   * old text.
   */
  public abstract void setModel(@Nullable DnsDataModel model);

  @Nullable
  public DnsDataModel getModel() {
    // Returns the model last given to setModel, or null before any call.
    return mModel;
  }

  @NonNull
  public static CreateDnsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateDnsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes the parent and attach choice on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateDnsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation overloads pass R.layout.create_dns_dialog to ViewDataBinding.
    return ViewDataBinding.<CreateDnsDialogBinding>inflateInternal(inflater, R.layout.create_dns_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreateDnsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateDnsDialogBinding>inflateInternal(inflater, R.layout.create_dns_dialog, null, false, component);
  }

  public static CreateDnsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateDnsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to come from the add/edit DNS dialog layout.
    return (CreateDnsDialogBinding)bind(component, view, R.layout.create_dns_dialog);
  }
}
