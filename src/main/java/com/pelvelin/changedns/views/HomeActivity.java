/*
 * Lets the user pick a DNS entry in a spinner and start or stop DNSConnectService with it, keeping
 * the status label and button in step with the service. Connecting goes through VPN consent:
 * connectDns either opens the system consent screen or calls onActivityResult itself, and
 * onActivityResult starts the service with the spinner's model. Stopping sends a local "stop_kill"
 * broadcast. Both the service's status broadcast and onResume's check of whether the service runs
 * end in setStatus, whose isConnected flag decides what the next tap does. A static instance, set
 * when the layout is bound, gives outside code changeInList and dnsUseFromList.
 */
package com.pelvelin.changedns.views;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.pelvelin.changedns.BaseActivity;
import com.pelvelin.changedns.R;
import com.pelvelin.changedns.adapters.DnsListAdapter;
import com.pelvelin.changedns.databinding.ActivityMainBinding;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.model.SpeedTestData;
import com.pelvelin.changedns.service.DNSConnectService;
import com.pelvelin.changedns.utilities.AppConstant;
import com.pelvelin.changedns.utilities.AppPref;
import com.pelvelin.changedns.utilities.adBackScreenListener;

import java.util.ArrayList;

/**
 * Home screen: the DNS spinner, connect/disconnect and the status the service broadcasts.
 */
public class HomeActivity extends BaseActivity {
    /**
     * Set in setBinding and returned by getInstance; it is null until the layout has been bound.
     */
    private static HomeActivity instance;
    public boolean isScanRunning;
    ActivityMainBinding binding;
    ArrayList<DnsDataModel> dnsList = new ArrayList<>();
    DnsListAdapter dnsListAdapter;
    /**
     * Decides between connectDns and disconnectDns on each tap of the connect button; only
     * setStatus changes it.
     */
    boolean isConnected = false;

    /**
     * Receives the service's normal broadcast: connected after a successful start, not connected
     * when it is destroyed.
     */
    BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Both extras default to false when absent, so an intent without them reads as not
            // connected; start true with stop true also gives not connected.
            setStatus(intent.getBooleanExtra(AppConstant.isServiceStart, false)
                    && !intent.getBooleanExtra(AppConstant.isServiceStop, false));
        }
    };

    public static HomeActivity getInstance() {
        return instance;
    }

    /**
     * The app is ad-free (AppPref.getIsAdfree), so no ad is shown before going back.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener listener) {
        listener.BackScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sender must use this exact action string for statusReceiver to fire; registered here
        // and unregistered in onDestroy, the receiver also hears broadcasts while the activity is
        // paused.
        IntentFilter filter = new IntentFilter("com.pelvelin.changedns.chnageStatus");
        // The flag argument exists only from Android 13 (TIRAMISU); older releases have just the
        // two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The status comes from this app's own service.
            registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, filter);
        }
    }

    @Override
    public void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // binding is already set whenever getInstance returns this activity.
        instance = this;
    }

    @Override
    public void init() {
        dnsList = AppConstant.getDnsList(this);
        dnsListAdapter = new DnsListAdapter(this, R.layout.row_spinner_dnslist, dnsList);
        binding.dnsListServer.setAdapter(dnsListAdapter);
        // indexOf matches through DnsDataModel's equals; a saved model missing from the list, or
        // none saved, gives -1 and the spinner keeps its first position.
        int index = dnsList.indexOf(AppPref.getSelectedDns(this));
        if (index >= 0) {
            binding.dnsListServer.setSelection(index);
        }
        binding.connect.setOnClickListener(this);
        binding.linSpeedTest.setOnClickListener(this);
        binding.info.setOnClickListener(this);
    }

    @Override
    public void setToolbar() {
        setSupportActionBar(binding.toolBar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the real service state, so the label is right even for changes this activity
        // heard no broadcast for, such as a service already running before the receiver was
        // registered.
        setStatus(AppConstant.isServiceRunning(this));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; a receiver left registered would outlive the
        // activity.
        unregisterReceiver(statusReceiver);
        super.onDestroy();
    }

    private void setStatus(boolean connected) {
        isConnected = connected;
        binding.connectedStatusTextview.setText(connected ? R.string.connected : R.string.notConnected);
        binding.connect.setText(connected ? R.string.stop : R.string.connect);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.connect) {
            if (isConnected) {
                disconnectDns();
            } else {
                connectDns();
            }
        } else if (id == R.id.linSpeedTest) {
            startActivity(new Intent(this, DnsListTestActivity.class));
        } else if (id == R.id.info) {
            startActivity(new Intent(this, DnsInfoActivity.class));
        }
    }

    /**
     * Asks for the VPN consent if it is not given yet; the result arrives in onActivityResult.
     */
    private void connectDns() {
        // prepare returns null when consent is already granted, otherwise the system's consent
        // intent.
        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            startActivityForResult(intent, AppConstant.CONNECT_VPN_REQ_CODE);
        } else {
            // Passing RESULT_OK straight to onActivityResult makes earlier and freshly given
            // consent take the same start path.
            onActivityResult(AppConstant.CONNECT_VPN_REQ_CODE, RESULT_OK, null);
        }
    }

    /**
     * Sent the same way as ActionReceiver does: the service's stopBr listens only locally.
     */
    private void disconnectDns() {
        Intent stopIntent = new Intent("stop_kill");
        stopIntent.putExtra(AppConstant.isServiceStop, true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(stopIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused consent screen returns something other than RESULT_OK, and nothing is started.
        if (requestCode == AppConstant.CONNECT_VPN_REQ_CODE && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, DNSConnectService.class);
            // The spinner position indexes dnsList directly, so the adapter has to show this same
            // list in the same order.
            intent.putExtra(AppConstant.DNS_MODEL_TAG, dnsList.get(binding.dnsListServer.getSelectedItemPosition()));
            startService(intent);
        }
    }

    /**
     * op: 0 adds, 1 replaces the entry of the same name, 2 removes it.
     */
    public void changeInList(DnsDataModel dnsDataModel, int op) {
        if (op == 0) {
            dnsList.add(dnsDataModel);
        } else if (op == 1) {
            // indexOf and remove both match through DnsDataModel's equals; a missing entry makes
            // op 1 change nothing and op 2 remove nothing, and any other op only refreshes the
            // adapter.
            int index = dnsList.indexOf(dnsDataModel);
            if (index >= 0) {
                dnsList.set(index, dnsDataModel);
            }
        } else if (op == 2) {
            dnsList.remove(dnsDataModel);
        }
        dnsListAdapter.notifyDataSetChanged();
    }

    /**
     * Selects the speed test's choice and connects with it. A running service takes the new
     * model with its next start command.
     */
    public void dnsUseFromList(SpeedTestData data) {
        // ArrayList.indexOf calls data.equals on each DnsDataModel, so a match depends on
        // SpeedTestData's equals; without one nothing is selected or started.
        int index = dnsList.indexOf(data);
        if (index >= 0) {
            // Selecting first matters: onActivityResult reads the spinner position to choose the
            // model it sends.
            binding.dnsListServer.setSelection(index);
            connectDns();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.pro_version) {
            startActivity(new Intent(this, AppPurchaseActivity.class));
        } else if (id == R.id.nav_rate) {
            AppConstant.showRattingDialogAction(this, getString(R.string.menu_rate));
        } else if (id == R.id.nav_share) {
            AppConstant.shareApp(this);
        } else if (id == R.id.nav_privacypolicy) {
            AppConstant.openUrl(this, AppConstant.PRIVACY_POLICY_URL);
        } else if (id == R.id.nav_terms) {
            AppConstant.openUrl(this, AppConstant.TERMS_OF_SERVICE_URL);
        }
        return super.onOptionsItemSelected(item);
    }
}
