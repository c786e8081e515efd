/*
 * Drives DNSConnectService under Robolectric from HomeActivity's connect button, from the
 * notification's disconnect action and from the RestartVpnWorker watchdog. Each test starts the
 * service through run, which creates it, sends one start command and waits for the foreground
 * notification, then checks the DNS servers recorded by the shadowed VpnService.Builder, the
 * notification text and whether the private VPN thread, read by reflection, is alive. The static
 * isServiceStop flag is shared by all tests and by the service, so setUp and tearDown reset it
 * around each test.
 */
package com.pelvelin.changedns.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.startup.InitializationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.Wait;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.utilities.AppConstant;
import com.pelvelin.changedns.utilities.AppPref;
import com.pelvelin.changedns.views.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowVpnService;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DNSConnectServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The static flag survives between tests; true is the state in which the watchdog test
        // expects a restart.
        DNSConnectService.isServiceStop = true;
        ShadowVpnService.setPrepareResult(null); // VPN consent given
        // Robolectric installs no content providers: start the manifest's one, as a process start does.
        Robolectric.setupContentProvider(InitializationProvider.class);
    }

    @After
    public void tearDown() {
        DNSConnectService.isServiceStop = false; // ends any VPN thread still looping
    }

    /**
     * Returns the thread held at call time, so tests take it before a change and compare it with
     * the one held afterwards.
     */
    private static Thread vpnThread(DNSConnectService service) throws Exception {
        Field field = DNSConnectService.class.getDeclaredField("mThread");
        field.setAccessible(true);
        return (Thread) field.get(service);
    }

    /** Starts the service as the system would and waits for its notification. */
    private DNSConnectService run(Intent intent) throws Exception {
        DNSConnectService service = Robolectric.buildService(DNSConnectService.class, intent).create().startCommand(0, 1).get();
        // The VPN work runs on its own thread, so the notification appears asynchronously and Wait
        // gives it up to 20 s.
        Wait.until(20, () -> shadowOf(service).getLastForegroundNotification() != null);
        return service;
    }

    @Test
    public void connectFromHomeInstallsDnsAndDisconnectStopsIt() throws Exception {
        // setup runs through onResume, which reads the service as not running, hence the
        // not-connected label.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView status = home.findViewById(R.id.connectedStatusTextview);
        assertEquals(home.getString(R.string.notConnected), status.getText().toString());
        ((Spinner) home.findViewById(R.id.dnsListServer)).setSelection(2);
        // With consent already given, connectDns goes straight to onActivityResult, and
        // Robolectric records the startService call instead of running it, which is why the intent
        // is fetched next.
        home.findViewById(R.id.connect).performClick();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        DnsDataModel chosen = AppConstant.getDnsList(app).get(2);
        DnsDataModel sent = start.getParcelableExtra(AppConstant.DNS_MODEL_TAG);
        assertEquals(chosen.getDnsName(), sent.getDnsName());

        DNSConnectService service = run(start);
        // service.builder is the service's VpnService.Builder; its shadow's list holding only the
        // chosen address means exactly one DNS server was set.
        ShadowVpnServiceBuilder vpn = Shadow.extract(service.builder);
        assertEquals(Collections.singletonList(chosen.getDnsAddress()), vpn.dnsServers);
        // The status arrives by broadcast to statusReceiver, which Wait delivers by running the
        // main looper.
        Wait.until(20, () -> home.getString(R.string.connected).equals(status.getText().toString()));
        // Connecting enqueues the unique watchdog work; WorkManager works here only because setUp
        // started InitializationProvider.
        assertFalse(WorkManager.getInstance(app).getWorkInfosForUniqueWork("VpnWatchdog").get(20, TimeUnit.SECONDS).isEmpty());

        // Another entry while connected replaces the DNS server instead of adding to it, and the
        // earlier VPN thread ends.
        Thread first = vpnThread(service);
        DnsDataModel other = AppConstant.getDnsList(app).get(3);
        // Called directly with startId 2 to act as a second start command reaching the running
        // service.
        service.onStartCommand(new Intent(app, DNSConnectService.class).putExtra(AppConstant.DNS_MODEL_TAG, other), 0, 2);
        // The notification text takes the form "name : address".
        Wait.until(20, () -> notificationText(service).equals(other.getDnsName() + " : " + other.getDnsAddress()));
        assertEquals(Collections.singletonList(other.getDnsAddress()), ((ShadowVpnServiceBuilder) Shadow.extract(service.builder)).dnsServers);
        Wait.until(20, () -> !first.isAlive());

        Thread thread = vpnThread(service);
        assertTrue(thread.isAlive());
        // isConnected is now true, so this click sends the local stop broadcast instead of
        // connecting.
        home.findViewById(R.id.connect).performClick();
        Wait.until(20, () -> !thread.isAlive());
        // isStoppedBySelf shows the service ended itself through stopSelf.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void notificationDisconnectsAndASecondConnectKeepsRunning() throws Exception {
        DnsDataModel model = AppConstant.getDnsList(app).get(1);
        Intent start = new Intent(app, DNSConnectService.class).putExtra(AppConstant.DNS_MODEL_TAG, model);
        DNSConnectService service = run(start);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Connected", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(model.getDnsName() + " : " + model.getDnsAddress(), notificationText(service));
        assertEquals("Disconnect", notification.actions[0].title.toString());

        Thread first = vpnThread(service);
        PendingIntent disconnect = notification.actions[0].actionIntent;
        // The disconnect action is an explicit intent to ActionReceiver, which relays the stop to
        // the service.
        assertEquals(ActionReceiver.class.getName(), shadowOf(disconnect).getSavedIntent().getComponent().getClassName());
        disconnect.send();
        Wait.until(20, () -> !first.isAlive());
        assertTrue(shadowOf(service).isStoppedBySelf());

        // Reuses the same start intent to check that a stop does not leave the service unable to
        // start again.
        DNSConnectService again = run(start);
        Thread second = vpnThread(again);
        // Gives a leftover stop signal 300 ms to end the new thread before checking it still runs.
        Thread.sleep(300);
        assertTrue(second.isAlive());
    }

    @Test
    public void withoutVpnConsentTheServiceStopsAndNeverReportsConnected() throws Exception {
        ShadowVpnService.setPrepareResult(new Intent()); // consent revoked: establish gives no interface
        DnsDataModel model = AppConstant.getDnsList(app).get(1);
        DNSConnectService service = run(new Intent(app, DNSConnectService.class).putExtra(AppConstant.DNS_MODEL_TAG, model));
        Thread thread = vpnThread(service);
        Wait.until(20, () -> !thread.isAlive());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // A failed establish leaves the model unsaved as the selected DNS.
        assertNotEquals(model, AppPref.getSelectedDns(app));
        // Checked over every broadcast sent during the test, not only the last one.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            assertFalse(sent.getBooleanExtra(AppConstant.isServiceStart, false));
        }
    }

    /**
     * Only called after run has seen a foreground notification.
     */
    private static String notificationText(DNSConnectService service) {
        return shadowOf(service).getLastForegroundNotification().extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void watchdogRestartsTheSelectedDnsOnlyWhileNoStopWasAsked() throws Exception {
        // Saved to preferences, where the worker reads the DNS to restart with.
        DnsDataModel selected = AppConstant.getDnsList(app).get(3);
        AppPref.setSelectedDns(selected, app);
        // doWork is called directly, so nothing here is scheduled by WorkManager.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                null, 0, 0, null, null, null, null, null);
        assertEquals(ListenableWorker.Result.success(), new RestartVpnWorker(app, params).doWork());
        // The worker starts the service with startService, which Robolectric records.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DNSConnectService.class.getName(), restart.getComponent().getClassName());
        DNSConnectService service = run(restart);
        assertEquals(selected.getDnsName() + " : " + selected.getDnsAddress(), notificationText(service));
        assertEquals(Collections.singletonList(selected.getDnsAddress()), ((ShadowVpnServiceBuilder) Shadow.extract(service.builder)).dnsServers);

        // While the service runs, the watchdog leaves it alone.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, DNSConnectService.class);
        ShadowActivityManager activityManager = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        // The worker sees this faked list as the running services.
        activityManager.setServices(Collections.singletonList(running));
        assertEquals(ListenableWorker.Result.success(), new RestartVpnWorker(app, params).doWork());
        // No recorded start means the worker saw the service running and did nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Cleared again so that in the last check only the flag differs.
        activityManager.setServices(Collections.emptyList());

        // With the flag false and no service running, the worker still starts nothing.
        DNSConnectService.isServiceStop = false;
        assertEquals(ListenableWorker.Result.success(), new RestartVpnWorker(app, params).doWork());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
