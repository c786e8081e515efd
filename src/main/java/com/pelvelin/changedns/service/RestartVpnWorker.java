package com.pelvelin.changedns.service;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.pelvelin.changedns.utilities.AppConstant;
import com.pelvelin.changedns.utilities.AppPref;

/**
 * Periodic watchdog that restarts the VPN service when it is not running while the static flag is
 * still true. That means no stop has been requested in this process; a fresh process starts with
 * true.
 */
public class RestartVpnWorker extends Worker {

    public RestartVpnWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Log.d("RestartVpnWorker", "Attempting to restart DNSVpnService...");

        try {


            if(DNSConnectService.isServiceStop && !AppConstant.isServiceRunning(getApplicationContext())){
                // The restart carries the stored selection, so the service installs the same DNS server.
                Intent intent = new Intent(getApplicationContext(), DNSConnectService.class);
                intent.putExtra(AppConstant.DNS_MODEL_TAG, AppPref.getSelectedDns(getApplicationContext()));
                ContextCompat.startForegroundService(getApplicationContext(), intent);
                Log.d("RestartVpnWorker", "restart DNSVpnService...");

            }
            return Result.success();
        } catch (Exception e) {
            Log.e("RestartVpnWorker", "Restart failed", e);
            return Result.failure();
        }
    }
}
