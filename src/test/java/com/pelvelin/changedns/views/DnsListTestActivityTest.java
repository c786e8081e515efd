/*
 * Tests DnsListTestActivity, which pings every DNS entry, keeps the results sorted by ping time in
 * SplashActivity's static speedTestDataArrayList and lets the user pick one. That list is static,
 * so it is cleared before each test. The tests wait on the screen's views, and read ShadowLog
 * lines under the SpeedTestTask tag, to know when a scan has finished. Choosing a row updates
 * HomeActivity's spinner, starts the service with the chosen model and closes the screen.
 * getPingTime is also checked on its own.
 */
package com.pelvelin.changedns.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.Wait;
import com.pelvelin.changedns.adapters.DnsSpeedCheckAdapter;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.model.SpeedTestData;
import com.pelvelin.changedns.utilities.AppConstant;
import com.pelvelin.changedns.utilities.AppPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DnsListTestActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private ArrayList<DnsDataModel> all;
    private HomeActivity home;
    private DnsListTestActivity screen;

    /** A custom entry with a primary address only, then the home screen and the speed test. */
    @Before
    public void setUp() {
        // The static list outlives each activity and would otherwise carry results from an earlier
        // test.
        SplashActivity.speedTestDataArrayList.clear();
        ArrayList<DnsDataModel> custom = new ArrayList<>();
        custom.add(new DnsDataModel("Mine", "192.0.2.1", ""));
        AppPref.setCustomDNS(app, custom);
        all = AppConstant.getDnsList(app);
        // The second entry becomes the stored selection, which the rows must mark Active.
        AppPref.setSelectedDns(all.get(1), app);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private void open() {
        screen = Robolectric.buildActivity(DnsListTestActivity.class).setup().get();
    }

    private void waitForScan() throws InterruptedException {
        // The default view hides once the scan ends. After that the list must hold one result per
        // entry in ascending ping order: pings of 12, 30, 30 pass, while 30, 12 fails.
        Wait.until(60, () -> screen.binding.defaultView.getVisibility() == View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        List<SpeedTestData> list = SplashActivity.speedTestDataArrayList;
        assertEquals(all.size(), list.size());
        for (int i = 1; i < list.size(); i++) {
            assertTrue(list.get(i - 1).getPingValue() <= list.get(i).getPingValue());
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void scanShowsEveryEntrySortedWithActiveOnTheStoredSelection() throws Exception {
        open();
        screen.binding.beginSpeedData.performClick();
        // Refresh while a scan runs must not restart it; it only shows the wait toast.
        Wait.until(60, () -> screen.isProgress);
        shadowOf(screen).clickMenuItem(R.id.refresh);
        assertEquals(screen.getString(R.string.wait_message), ShadowToast.getTextOfLatestToast());
        waitForScan();
        assertTrue(SplashActivity.speedTestDataArrayList.contains(all.get(all.size() - 1)));
        // Each address is pinged once: the custom entry, with no secondary, only once.
        int addresses = 0;
        for (DnsDataModel m : all) {
            // Entries with no secondary count as one address and the rest as two. Each ping logs a
            // line starting with "return" under the SpeedTestTask tag.
            addresses += m.getDnsAddress(m.getSecondDnsAddress()).isEmpty() ? 1 : 2;
        }
        int pings = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SpeedTestTask")) {
            pings += item.msg.startsWith("return") ? 1 : 0;
        }
        assertEquals(addresses, pings);
        // Every row, bound by the screen's adapter: "… ms", and "Active" on the stored selection only.
        int active = 0;
        for (int p = 0; p < all.size(); p++) {
            // Rows are created and bound directly through the screen's adapter, so every position
            // is checked, not only those laid out on screen.
            DnsSpeedCheckAdapter.DnsListViewHolder h = screen.dnsSpeedCheckAdapter.createViewHolder(screen.binding.dnsList, 0);
            screen.dnsSpeedCheckAdapter.bindViewHolder(h, p);
            assertTrue(text(h.itemView, R.id.txtPing).endsWith(" ms"));
            boolean selected = SplashActivity.speedTestDataArrayList.get(p).equals(all.get(1));
            assertEquals(selected ? "Active" : screen.getString(R.string.usetIt), text(h.itemView, R.id.use));
            active += selected ? 1 : 0;
        }
        assertEquals(1, active);
    }

    @Test
    public void refreshClearsAndRescansThenUseItConnectsAndCloses() throws Exception {
        // A stale result from an earlier run. Opening with a non-empty list shows it at once, with
        // the default view hidden.
        SplashActivity.speedTestDataArrayList.add(new SpeedTestData(new DnsDataModel("Old", "192.0.2.9", ""), 5));
        open();
        assertEquals(View.GONE, screen.binding.defaultView.getVisibility());
        shadowOf(screen).clickMenuItem(R.id.refresh);
        // Refresh clears the list and shows the default view again until the new scan ends.
        assertEquals(View.VISIBLE, screen.binding.defaultView.getVisibility());
        // While entries are tested, the list the adapter shows stays as it was last notified.
        Wait.until(60, () -> screen.binding.progressView.getProgress() >= 1);
        assertTrue(SplashActivity.speedTestDataArrayList.isEmpty());
        waitForScan();
        assertFalse(SplashActivity.speedTestDataArrayList.contains(new DnsDataModel("Old", "", "")));

        // With a null prepare result, VpnService.prepare reports that no consent is needed, so
        // "use it" can start the service directly.
        ShadowVpnService.setPrepareResult(null);
        SpeedTestData fastest = SplashActivity.speedTestDataArrayList.get(0);
        // The first child row holds the fastest result because the list is sorted ascending.
        screen.binding.dnsList.getChildAt(0).findViewById(R.id.use).performClick();
        // The home spinner moves to the chosen entry's position in the home list.
        assertEquals(home.dnsList.indexOf(fastest), home.binding.dnsListServer.getSelectedItemPosition());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(fastest, started.getParcelableExtra(AppConstant.DNS_MODEL_TAG));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void getPingTimeGivesTheAverageOrTheNoReplyMarker() {
        float ping = DnsListTestActivity.getPingTime("192.0.2.1");
        // A reachable address gives a positive average below one second.
        assertTrue(ping > 0 && ping < 1000);
        // -w 1 ends ping after the first reply, the second being due after -i 2: the one reply is the average.
        float one = DnsListTestActivity.getPingTime("-i 2 -w 1 192.0.2.1");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SpeedTestTask");
        // The last packnumMulti log line carries the parsed value after "--> ", which must equal
        // what getPingTime returned.
        String reply = logs.stream().filter(l -> l.msg.startsWith("packnumMulti")).reduce((a, b) -> b).get().msg;
        assertEquals(Float.parseFloat(reply.substring(reply.indexOf("--> ") + 4)), one, 0);
        // -q: replies come, but no line carries a time.
        assertEquals(Integer.MAX_VALUE, DnsListTestActivity.getPingTime("-q 192.0.2.1"), 0);
        // An unknown option: ping fails with no output.
        assertEquals(Integer.MAX_VALUE, DnsListTestActivity.getPingTime("-Z 192.0.2.1"), 0);
    }
}
