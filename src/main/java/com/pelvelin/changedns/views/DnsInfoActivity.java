/*
 * Shows the current network (Wi-Fi SSID or mobile name) and the DNS service status, and manages
 * the user's custom DNS list. init relies on binding, context and homeActivity, which setBinding
 * assigns. Each add, edit or delete changes the in-memory list, notifies the adapter, saves the
 * whole list through AppPref.setCustomDNS and reports the change to HomeActivity.changeInList with
 * code 0 for add, 1 for update and 2 for delete. Location permissions are requested through
 * EasyPermissions, and every path that ends with them granted calls setInfo to refresh the
 * connection name.
 */
package com.pelvelin.changedns.views;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.pelvelin.changedns.BaseActivity;
import com.pelvelin.changedns.R;
import com.pelvelin.changedns.adapters.CreateCustomDnsAdapter;
import com.pelvelin.changedns.databinding.ActivityConnectedInfoBinding;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.utilities.AdConstants;
import com.pelvelin.changedns.utilities.AppConstant;
import com.pelvelin.changedns.utilities.AppPref;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class DnsInfoActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final int REQUEST = 112;
    Context context;
    ActivityConnectedInfoBinding binding;
    HomeActivity homeActivity;
    ArrayList<DnsDataModel> dataModelArrayList = new ArrayList<>();
    CreateCustomDnsAdapter createCustomDnsAdapter;

    String[] PERMISSIONS = {permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION};

    private boolean hasPermission() {
        return EasyPermissions.hasPermissions(this.context, this.PERMISSIONS);
    }

    /**
     * Treats a null context or null permission array as granted; otherwise it returns false at the
     * first permission that is not granted.
     */
    private static boolean hasPermissions(Context context, String... perms) {
        if (context == null || perms == null) {
            return true;
        }
        for (String perm : perms) {
            if (ActivityCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void init() {

        setInfo();
        setProviderInfo();
        // The list loaded from preferences is the one handed to the adapter and changed by the
        // callbacks below.
        dataModelArrayList = AppPref.getCustomDNS(context);
        createCustomDnsAdapter = new CreateCustomDnsAdapter(context, dataModelArrayList, new CreateCustomDnsAdapter.CustomDnsItemClickListner() {
            public void onDNSDelete(final int pos) {
                // The removed model is kept so HomeActivity can be told which entry went away
                // (code 2), and setNoData then shows the empty state if this was the last entry.
                DnsDataModel remove = dataModelArrayList.remove(pos);
                createCustomDnsAdapter.notifyItemRemoved(pos);
                AppPref.setCustomDNS(context, dataModelArrayList);
                homeActivity.changeInList(remove, 2);
                setNoData();
            }

            public void onDNSUpdate(final int pos) {
                // The dialog is prefilled with the existing entry, and the result replaces it at
                // the same position; the speed value is not used.
                AppConstant.addDnsDialog(context, dataModelArrayList.get(pos), new AppConstant.AddDnsListner() {
                    public void onDNSAdd(DnsDataModel dataModel, float speed) {
                        dataModelArrayList.set(pos, dataModel);
                        createCustomDnsAdapter.notifyDataSetChanged();
                        AppPref.setCustomDNS(context, dataModelArrayList);
                        homeActivity.changeInList(dataModel, 1);
                    }
                });
            }
        });
        binding.customList.setAdapter(createCustomDnsAdapter);

        binding.addDns.setOnClickListener(this);
        binding.connectionName.setOnClickListener(this);

        setNoData();
    }

    /**
     * On return from the system settings screen opened by AppSettingsDialog, reqPermission runs
     * again to refresh the info or ask once more.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            reqPermission();
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.addDns) {
            AppConstant.addDnsDialog(context, null, new AppConstant.AddDnsListner() {
                public void onDNSAdd(DnsDataModel dataModel, float speed) {
                    // Duplicates are detected with contains, so what counts as a duplicate depends
                    // on DnsDataModel's equals.
                    if (dataModelArrayList.contains(dataModel)) {
                        Toast.makeText(context, "DNS name is already exist!!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    dataModelArrayList.add(dataModel);
                    createCustomDnsAdapter.notifyDataSetChanged();
                    AppPref.setCustomDNS(context, dataModelArrayList);
                    homeActivity.changeInList(dataModel, 0);
                    setNoData();

                }
            });
        } else if (id == R.id.connectionName) {
            // The connection name reads "Tap to give permission" when permissions are missing, so
            // tapping it starts the request.
            reqPermission();
        }
    }

    public void onPermissionsDenied(int requestCode, List<String> list) {
        Log.d("TAG", "onPermissionsDenied:" + requestCode + ":" + list.size());
        // Offers the app settings dialog only while the permissions are still missing; coming back
        // from settings is handled in onActivityResult.
        if (!hasPermission()) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    public void onPermissionsGranted(int requestCode, List<String> list) {
        Log.d("TAG", "onPermissionsGranted:" + requestCode + ":" + list.size());
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // EasyPermissions dispatches to the granted and denied callbacks and to the
            // @AfterPermissionGranted method; setInfo is then called directly as well if
            // everything is now granted.
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this.context);
            if (hasPermission()) {
                setInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @AfterPermissionGranted(REQUEST)
    public void reqPermission() {
        // Both branches request the same two location permissions and differ only in the rationale
        // text shown.
        if (hasPermission()) {
            setInfo();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            EasyPermissions.requestPermissions(this, "Android 10+ SSID Access\n\nAndroid 10+ requires fine location permissions to read the SSID.If this is not something you're comfortable with just deny the request and go without the functionality.", REQUEST, this.PERMISSIONS);
        } else {
            EasyPermissions.requestPermissions(this, "Android 8-9 SSID Access\n\nAndroid 8-9 requires coarse location permissions to read the SSID.If this is not something you're comfortable with just deny the request and go without the functionality.", REQUEST, this.PERMISSIONS);
        }
    }

    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_connected_info);
        context = this;
        homeActivity = HomeActivity.getInstance();
        AdConstants.loadBannerAd(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

    }

    public void setInfo() {
        if (AppConstant.isNetworkConnected(this.context)) {
            // Permissions are required only on API 26 and above; older versions read the SSID
            // without them.
            if (!hasPermissions(this.context, this.PERMISSIONS) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.connectionName.setText("Tap to give permission");
                return;
            }
            final NetworkInfo networkInfo = AppConstant.getNetworkInfo(this.context);
            if (networkInfo == null) {
                return;
            }
            // Any network type other than "Wifi" (case-insensitive) is shown as Mobile. An empty
            // SSID leaves the previous connection name unchanged.
            if (networkInfo.getTypeName().equalsIgnoreCase("Wifi")) {
                if (!TextUtils.isEmpty(AppConstant.getSSID(this.context))) {
                    binding.connectionType.setText("WIFI");
                    binding.connectionName.setText(AppConstant.getSSID(this.context));
                }
            } else {
                binding.connectionType.setText("Mobile");
                if (!TextUtils.isEmpty(networkInfo.getExtraInfo())) {
                    // An extra info of exactly "www" (any case), or none at all, is shown as
                    // unknown instead of a network name.
                    if (!networkInfo.getExtraInfo().equalsIgnoreCase("www")) {
                        binding.connectionName.setText(networkInfo.getExtraInfo());
                    } else {
                        binding.connectionName.setText(getString(R.string.unknown));
                    }
                } else {
                    binding.connectionName.setText(getString(R.string.unknown));
                }
            }
        } else {
            binding.connectionType.setText(getString(R.string.notConnected));
            binding.connectionName.setText(getString(R.string.unknown));
        }
    }

    public void setNoData() {
        if (dataModelArrayList.size() > 0) {
            binding.nodata.setVisibility(View.GONE);
        } else {
            binding.nodata.setVisibility(View.VISIBLE);
        }
    }

    public void setProviderInfo() {
        // Status follows whether the DNS service is running; a null stored selection leaves the
        // provider text unchanged.
        if (AppConstant.isServiceRunning(this.context)) {
            binding.status.setText(getString(R.string.connected));
            DnsDataModel selectedDns = AppPref.getSelectedDns(context);
            if (selectedDns != null) {
                binding.provider.setText(selectedDns.getDnsName());
            }
        } else {
            binding.status.setText(getString(R.string.notConnected));
            binding.provider.setText(getString(R.string.notConnected));
        }
    }

    public void setToolbar() {
        setSupportActionBar(binding.toolBar);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
    }
}
