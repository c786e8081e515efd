/*
 * Turns a press of the notification's Disconnect button into an in-process "stop_kill" broadcast
 * with isServiceStop set to true, which the VPN service's stopBr receiver handles by stopping the
 * service.
 */
package com.pelvelin.changedns.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ActionReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        Intent dnspy_stopserver = new Intent("stop_kill");
        dnspy_stopserver.putExtra("isServiceStop", true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(dnspy_stopserver);
    }

}
