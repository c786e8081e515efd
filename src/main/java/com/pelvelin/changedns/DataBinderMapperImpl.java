/*
 * Turns inflated layouts into their generated binding objects. getDataBinder converts a layout
 * resource id into a local index from 1 to 12, checks the root view's tag string against the one
 * tag that layout expects, and constructs the matching binding class. getLayoutId does the
 * reverse, from tag string to resource id. convertBrIdToString maps binding variable ids to their
 * names. collectDependencies adds the androidx base adapters mapper as this mapper's one
 * dependency. All lookup tables are static, filled once, and never changed afterwards.
 */
package com.pelvelin.changedns;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelin.changedns.databinding.ActivityConnectedInfoBindingImpl;
import com.pelvelin.changedns.databinding.ActivityDnsListCheckBindingImpl;
import com.pelvelin.changedns.databinding.ActivityMainBindingImpl;
import com.pelvelin.changedns.databinding.ActivitySplashBindingImpl;
import com.pelvelin.changedns.databinding.AlarmPermissionDialogBindingImpl;
import com.pelvelin.changedns.databinding.CreateCustomDnsHolderBindingImpl;
import com.pelvelin.changedns.databinding.CreateDnsDialogBindingImpl;
import com.pelvelin.changedns.databinding.DnsSpeedcheckHolderBindingImpl;
import com.pelvelin.changedns.databinding.DnsinfoDialogBindingImpl;
import com.pelvelin.changedns.databinding.LayoutProVersionBindingImpl;
import com.pelvelin.changedns.databinding.RowSpinnerAllDnsListBindingImpl;
import com.pelvelin.changedns.databinding.RowSpinnerDnslistBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 12, one per layout. They start at 1 because SparseIntArray.get
   * returns 0 for a missing key, so 0 means the layout is not in this table.
   */
  private static final int LAYOUT_ACTIVITYCONNECTEDINFO = 1;

  private static final int LAYOUT_ACTIVITYDNSLISTCHECK = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_ALARMPERMISSIONDIALOG = 5;

  private static final int LAYOUT_CREATECUSTOMDNSHOLDER = 6;

  private static final int LAYOUT_CREATEDNSDIALOG = 7;

  private static final int LAYOUT_DNSSPEEDCHECKHOLDER = 8;

  private static final int LAYOUT_DNSINFODIALOG = 9;

  private static final int LAYOUT_LAYOUTPROVERSION = 10;

  private static final int LAYOUT_ROWSPINNERALLDNSLIST = 11;

  private static final int LAYOUT_ROWSPINNERDNSLIST = 12;

  /**
   * Maps each R.layout resource id, an arbitrary int, to the compact local index that the switch
   * in getDataBinder uses. It is sized for the twelve entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connected_info, LAYOUT_ACTIVITYCONNECTEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dns_list_check, LAYOUT_ACTIVITYDNSLISTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_permission_dialog, LAYOUT_ALARMPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_custom_dns_holder, LAYOUT_CREATECUSTOMDNSHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_dns_dialog, LAYOUT_CREATEDNSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dns_speedcheck_holder, LAYOUT_DNSSPEEDCHECKHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dnsinfo_dialog, LAYOUT_DNSINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pro_version, LAYOUT_LAYOUTPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_all_dns_list, LAYOUT_ROWSPINNERALLDNSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_spinner_dnslist, LAYOUT_ROWSPINNERDNSLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its single entry: the androidx base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 3. An id not put in the static block yields 0,
    // which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag holds the layout name with a _0 suffix, for example layout/activity_main_0. An
      // untagged view is rejected outright instead of being matched by id alone.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONNECTEDINFO: {
          // Each case accepts only the exact tag string for its own layout. A view carrying any
          // other tag throws IllegalArgumentException and reports the tag it received, instead of
          // returning null.
          if ("layout/activity_connected_info_0".equals(tag)) {
            return new ActivityConnectedInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_connected_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDNSLISTCHECK: {
          if ("layout/activity_dns_list_check_0".equals(tag)) {
            return new ActivityDnsListCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dns_list_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMPERMISSIONDIALOG: {
          if ("layout/alarm_permission_dialog_0".equals(tag)) {
            return new AlarmPermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATECUSTOMDNSHOLDER: {
          if ("layout/create_custom_dns_holder_0".equals(tag)) {
            return new CreateCustomDnsHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_custom_dns_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEDNSDIALOG: {
          if ("layout/create_dns_dialog_0".equals(tag)) {
            return new CreateDnsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_dns_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DNSSPEEDCHECKHOLDER: {
          if ("layout/dns_speedcheck_holder_0".equals(tag)) {
            return new DnsSpeedcheckHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dns_speedcheck_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_DNSINFODIALOG: {
          if ("layout/dnsinfo_dialog_0".equals(tag)) {
            return new DnsinfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dnsinfo_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPROVERSION: {
          if ("layout/layout_pro_version_0".equals(tag)) {
            return new LayoutProVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNERALLDNSLIST: {
          if ("layout/row_spinner_all_dns_list_0".equals(tag)) {
            return new RowSpinnerAllDnsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_all_dns_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNERDNSLIST: {
          if ("layout/row_spinner_dnslist_0".equals(tag)) {
            return new RowSpinnerDnslistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_dnslist is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only for layouts missing from the lookup, because every case above
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view is tagged still falls through
      // to null. An untagged first view throws above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the same "no layout" answer.
    if (tag == null) {
      return 0;
    }
    // This reverses getDataBinder's tag check: for example, "layout/dnsinfo_dialog_0" gives
    // R.layout.dnsinfo_dialog. The null test below guards the unboxing to int.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name stored for a variable id, for example 2 gives "model". Any id other than 0,
    // 1 or 2 gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The tables sit in nested holder classes, so each static block runs only when its table is
   * first touched, on the first convertBrIdToString or getLayoutId call, and not when the mapper
   * itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The keys and names match the constants declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder matches. The map is sized for the
     * twelve entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_connected_info_0", R.layout.activity_connected_info);
      sKeys.put("layout/activity_dns_list_check_0", R.layout.activity_dns_list_check);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/alarm_permission_dialog_0", R.layout.alarm_permission_dialog);
      sKeys.put("layout/create_custom_dns_holder_0", R.layout.create_custom_dns_holder);
      sKeys.put("layout/create_dns_dialog_0", R.layout.create_dns_dialog);
      sKeys.put("layout/dns_speedcheck_holder_0", R.layout.dns_speedcheck_holder);
      sKeys.put("layout/dnsinfo_dialog_0", R.layout.dnsinfo_dialog);
      sKeys.put("layout/layout_pro_version_0", R.layout.layout_pro_version);
      sKeys.put("layout/row_spinner_all_dns_list_0", R.layout.row_spinner_all_dns_list);
      sKeys.put("layout/row_spinner_dnslist_0", R.layout.row_spinner_dnslist);
    }
  }
}
