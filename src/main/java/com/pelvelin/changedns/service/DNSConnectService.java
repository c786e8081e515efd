/*
 * Runs a VPN session that sets a chosen DNS server for the device. onStartCommand picks the DNS
 * entry from the intent, schedules an hourly watchdog and starts a thread that establishes the
 * interface, opens a protected loopback datagram socket, broadcasts the connected status, posts
 * the foreground notification, stores the selection and then polls until stopped. Stopping goes
 * through a local "stop_kill" broadcast, sent by ActionReceiver from the notification's Disconnect
 * action, which clears the static flag and calls stopSelf. onDestroy then clears the stored
 * selection, broadcasts the final status and closes the interface; the thread and onDestroy share
 * mInterface and mThread.
 */
package com.pelvelin.changedns.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.graphics.BitmapFactory;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.utilities.AppConstant;
import com.pelvelin.changedns.utilities.AppPref;
import com.pelvelin.changedns.views.HomeActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.DatagramChannel;
import java.util.concurrent.TimeUnit;

public class DNSConnectService extends VpnService {
    String TAG = "DNSService";
    /**
     * Static so RestartVpnWorker can read it. While true, the VPN thread keeps looping; stopBr
     * sets it false to end that loop, and each start command sets it true again.
     */
    public static volatile boolean isServiceStop = true;
    /**
     * Holds the isServiceStop extra of the stop broadcast so onDestroy can report it; stays false
     * when the service ends any other way.
     */
    boolean isServiceStopF = false;
    /**
     * The entry chosen by the latest start command; the thread and the notification both read it.
     */
    DnsDataModel dnsServerModel;
    /**
     * Each start command gets its own builder, so a restart installs only its own DNS server.
     */
    VpnService.Builder builder = new VpnService.Builder();
    /**
     * The latest start command's VPN thread. An older thread, or any after onDestroy clears it,
     * leaves its loop and closes its own interface.
     */
    private volatile Thread mThread;
    /**
     * The running thread's interface; the thread sets it and onDestroy closes it, so the VPN goes
     * down even while the thread is still sleeping in its loop.
     */
    private ParcelFileDescriptor mInterface;
    int notificationId = 11;
    private boolean isReceiverRegistered = false;
    LocalBroadcastManager localBroadcastManager;

    private void cancelNotificcation() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }

    /**
     * Enqueues RestartVpnWorker hourly, running only while a network is connected; the unique name
     * with the UPDATE policy means each start command updates the one existing job instead of
     * adding another.
     */
    private void scheduleVpnWatchdog() {
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
                RestartVpnWorker.class,
                1, // interval
                TimeUnit.HOURS
        ).setConstraints(new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build())
                .build();

        WorkManager.getInstance(getApplicationContext())
                .enqueueUniquePeriodicWork("VpnWatchdog", ExistingPeriodicWorkPolicy.UPDATE, workRequest);
    }
    /**
     * Sends a global broadcast with two flags: the thread sends (false, true) once connected, and
     * onDestroy sends (isServiceStopF, false).
     */
    private void sendStatus(boolean isServiceStop, boolean isServiceStart) {
        Intent vpnStatusIntent = new Intent("com.pelvelin.changedns.chnageStatus");
        vpnStatusIntent.putExtra(AppConstant.isServiceStop, isServiceStop);
        vpnStatusIntent.putExtra(AppConstant.isServiceStart, isServiceStart);
        sendBroadcast(vpnStatusIntent);
    }

    private void setNotification() {
        String NOTIFICATION_CHANNEL_ID = getPackageName().concat("ANDROID_NOTIFICATION_DNS");
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (nm != null) {
            int color = ContextCompat.getColor(DNSConnectService.this, R.color.colorPrimary);
            // Channels exist only from Android O; creating a channel with an id that already
            // exists leaves the existing one in place, so this can run on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                channel.setDescription(getString(R.string.app_name));
                channel.enableLights(true);
                channel.enableVibration(false);
                channel.setShowBadge(false);
                nm.createNotificationChannel(channel);
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);

            String html = "<font color=\""+ContextCompat.getColor(this,R.color.sp1)+"\">Connected</font>";
            builder.setContentTitle(HtmlCompat.fromHtml(html,HtmlCompat.FROM_HTML_MODE_LEGACY));
            // Shows the name and primary IPv4 address, or "Unspecified" when that address is
            // empty.
            builder.setContentText(dnsServerModel.getDnsName()+" : "+dnsServerModel.getDnsAddress());
            builder.setOnlyAlertOnce(true);

            builder.addAction(R.drawable.stop, "Disconnect", actionButtonIntent());
            builder.setContentIntent(setContentIntent());
            builder.setSmallIcon(R.drawable.notification);
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            builder.setOngoing(true);
            builder.setColor(color);
            setNotificationBuilder(builder);
            // From Android R the foreground start passes the system-exempted service type; earlier
            // versions use the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForeground(notificationId, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
            } else {
                startForeground(notificationId, builder.build());
            }
        }
    }

    private void setNotificationBuilder(NotificationCompat.Builder builder) {
        builder.setCategory(NotificationCompat.CATEGORY_SERVICE);
        builder.setLocalOnly(true);
    }

    /**
     * Registered in onCreate and unregistered in onDestroy. Setting the static flag false ends the
     * polling loop after its current 100 ms sleep, and stopSelf leads to onDestroy; each call has
     * its own try block so a failure in one still lets the other run.
     */
    public BroadcastReceiver stopBr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if ("stop_kill".equals(intent.getAction())) {
                isServiceStopF = intent.getBooleanExtra(AppConstant.isServiceStop, false);
                isServiceStop = false;
                try {
                    stopForeground(STOP_FOREGROUND_REMOVE);
                } catch (Exception e) {

                }
                try {
                    stopSelf();
                } catch (Exception e) {

                }
            }
        }


    };


    /**
     * Request code 1 differs from the content intent's 0, and FLAG_IMMUTABLE stops senders from
     * changing its extras.
     */
    public PendingIntent actionButtonIntent() {
        Intent intent = new Intent(this, ActionReceiver.class);

        return PendingIntent.getBroadcast(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onCreate() {
        super.onCreate();


        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("stop_kill");
        localBroadcastManager.registerReceiver(stopBr, filter);
    }

    @Override
    public void onDestroy() {
        // Ends the VPN thread also when the system destroys the service without the stop broadcast.
        mThread = null;

        // Clears the selection the thread stored once it connected.
        AppPref.setSelectedDns(null,this);
        // Reports the final status; the stop flag is true only when the stop broadcast carried it.
        sendStatus(isServiceStopF, false);


        cancelNotificcation();
        localBroadcastManager.unregisterReceiver(stopBr);
        try {
            stopForeground(STOP_FOREGROUND_REMOVE);
        } catch (Exception e) {

        }


        // Closing here tears down the VPN even if the thread has not yet left its loop; the
        // thread's finally block also closes its own reference, inside a try block.
        if (mInterface != null) {
            try {
                mInterface.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mInterface = null;
        }
        Log.i(TAG, "onDestroy: ");

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Sticky restarts arrive with a null intent and fall back to the built-in resolver.
        if (intent!=null && intent.getParcelableExtra(AppConstant.DNS_MODEL_TAG) != null) {
            dnsServerModel = intent.getParcelableExtra(AppConstant.DNS_MODEL_TAG);
        }else{
            dnsServerModel = new DnsDataModel("Google DNS", "8.8.8.8", "8.8.4.4","2001:4860:4860::8888","2001:4860:4860::8844");
        }

        isServiceStop = true;
        VpnService.Builder builder = this.builder = new VpnService.Builder();

        // The thread captures the local builder, so a later start command replacing the builder
        // field does not change the builder this thread establishes.
        mThread = new Thread(() -> {
            ParcelFileDescriptor vpnInterface = null;
            try {

                // Only the primary IPv4 address is installed as the DNS server. If it is empty,
                // the getter returns "Unspecified", which is not an address, so the thread ends in
                // the catch, as it does when establish gives no interface (no VPN consent).
                mInterface = vpnInterface = builder.setSession(getString(R.string.app_name)).addAddress("192.168.0.1", 24).addDnsServer(dnsServerModel.getDnsAddress()).establish();
                if (vpnInterface == null) {
                    throw new IllegalStateException("VPN not prepared");
                }


                // Opens a UDP channel to port 8087 on loopback; protect keeps this socket's
                // traffic outside the VPN so it is not routed back into the interface.
                DatagramChannel tunnel = DatagramChannel.open();
                tunnel.connect(new InetSocketAddress("127.0.0.1", 8087));
                protect(tunnel.socket());


                // These run only after establish has returned an interface, so the connected
                // status, the notification and the stored selection all follow a live interface.
                sendStatus(false, true);
                setNotification();

                AppPref.setSelectedDns(dnsServerModel, this);
                // Polls every 100 ms; the loop ends when the static flag turns false or when
                // another start command or onDestroy has replaced mThread. An interrupt is only
                // logged, and the loop keeps going.
                while (DNSConnectService.isServiceStop && mThread == Thread.currentThread()) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                tunnel.close();
            } catch (Exception e) {
                e.printStackTrace();
                // A foreground start must reach startForeground even when the VPN fails; stopSelf
                // then removes the notification and reports not connected.
                try {
                    setNotification();
                } catch (Exception ignored) {

                }
                stopSelf();
            } finally {
                try {
                    if (vpnInterface != null) {
                        vpnInterface.close();
                        // Clears the shared field only if it still points at this thread's
                        // interface, so an older thread does not drop the reference a newer thread
                        // has set.
                        if (mInterface == vpnInterface) {
                            mInterface = null;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "MyVpnRunnable");
        scheduleVpnWatchdog();

        mThread.start();


        // START_STICKY asks the system to recreate the service after it is killed, which produces
        // the null-intent case handled above.
        return START_STICKY;
    }

    /**
     * Opens HomeActivity when the notification body is tapped; FLAG_UPDATE_CURRENT with request
     * code 0 keeps one PendingIntent for every notification that is posted.
     */
    public PendingIntent setContentIntent() {

        Intent notificationIntent;
        notificationIntent = new Intent(getBaseContext(), HomeActivity.class);

        return PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
    }
}
