/*
 * Exercises DnsInfoActivity, the screen for adding, editing and deleting custom DNS entries and
 * for showing connection status. Each test stores a starting custom list in AppPref, opens
 * HomeActivity and then the info screen, and works the add dialog or a row's popup menu.
 * assertAgree then checks that the stored list, the screen's list and adapter, the no-data view
 * and HomeActivity's dnsList all match, since changes must reach the home screen too. Saving waits
 * for the ping test that closes the dialog. The last tests cover the status fields and an
 * unreachable server.
 */
package com.pelvelin.changedns.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.Wait;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.service.DNSConnectService;
import com.pelvelin.changedns.utilities.AppConstant;
import com.pelvelin.changedns.utilities.AppPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DnsInfoActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so each test can check that the home list was reloaded after a change.
     */
    private HomeActivity home;
    private DnsInfoActivity screen;
    /**
     * The dialog opened last, which field and ok read from.
     */
    private Dialog dialog;

    /** Stores the given custom entries, then opens the home screen and the info screen. */
    private void open(DnsDataModel... custom) {
        // Stored before either activity opens, so both load the list when created.
        AppPref.setCustomDNS(app, new ArrayList<>(Arrays.asList(custom)));
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        screen = Robolectric.buildActivity(DnsInfoActivity.class).setup().get();
        // Lets posted work and short delays on the main thread finish before views are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private EditText field(int id) {
        return dialog.findViewById(id);
    }

    private void openDialog(View opener) {
        opener.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    private View row(int position) {
        // A RecyclerView binds only the rows that are laid out, so scrolling and idling come
        // first. Without them findViewHolderForAdapterPosition returns null.
        screen.binding.customList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen.binding.customList.findViewHolderForAdapterPosition(position).itemView;
    }

    private boolean rowShows(int position, String text) {
        ArrayList<View> found = new ArrayList<>();
        row(position).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private void pick(int position, int item) {
        row(position).findViewById(R.id.menu).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the chosen item, the same call a tap on that
        // menu item makes.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** OK, then waits for the ping test to close the dialog. */
    private void ok() throws InterruptedException {
        dialog.findViewById(R.id.ok).performClick();
        // The dialog closes only after the ping test finishes off the main thread, so this polls
        // instead of asserting at once.
        Wait.until(20, () -> !dialog.isShowing());
    }

    /** The stored custom list, the rows of the info screen and the home list agree. */
    private void assertAgree(int count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ArrayList<DnsDataModel> stored = AppPref.getCustomDNS(app);
        assertEquals(count, stored.size());
        assertEquals(stored, screen.dataModelArrayList);
        // The adapter count must match as well, so the rows shown follow the list.
        assertEquals(count, screen.binding.customList.getAdapter().getItemCount());
        assertEquals(count == 0 ? View.VISIBLE : View.GONE, screen.binding.nodata.getVisibility());
        // HomeActivity's list must equal a fresh getDnsList, that is, the built-ins followed by
        // the stored custom entries.
        assertEquals(AppConstant.getDnsList(app), home.dnsList);
    }

    @Test
    public void addChecksTheFieldsThenSavesAndShowsEachEntry() throws Exception {
        open();
        assertAgree(0);
        openDialog(screen.binding.addDns);
        // The name is checked before any address: OK on an empty form gives the name toast.
        dialog.findViewById(R.id.ok).performClick();
        assertEquals("Please enter DNS name", ShadowToast.getTextOfLatestToast());
        field(R.id.dnsName).setText("Lab");
        // An octet above 255 is refused with the invalid-address message, and the dialog stays
        // open.
        field(R.id.dns1Text).setText("192.0.2.300");
        dialog.findViewById(R.id.ok).performClick();
        assertEquals(app.getString(R.string.dns_not_valid_message), ShadowToast.getTextOfLatestToast());
        // The switches show and hide their fields.
        dialog.findViewById(R.id.dnsv4Switch).performClick();
        assertEquals(View.GONE, field(R.id.dns1Text).getVisibility());
        // Turning IPv4 back on and IPv6 on shows both primary fields.
        dialog.findViewById(R.id.dnsv4Switch).performClick();
        dialog.findViewById(R.id.dnsv6Switch).performClick();
        assertEquals(View.VISIBLE, field(R.id.dns1Text).getVisibility());
        assertEquals(View.VISIBLE, field(R.id.dnsv61Text).getVisibility());
        field(R.id.dns1Text).setText("192.0.2.1");
        field(R.id.dnsv61Text).setText("2001:db8::1");
        ok();
        assertAgree(1);
        assertEquals("2001:db8::1", AppPref.getCustomDNS(app).get(0).getDnsV6address());

        openDialog(screen.binding.addDns);
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertAgree(1);

        openDialog(screen.binding.addDns);
        // A new dialog starts with the IPv6 switch off again, so its field is hidden.
        assertEquals(View.GONE, field(R.id.dnsv61Text).getVisibility());
        field(R.id.dnsName).setText("Lab2");
        field(R.id.dns1Text).setText("192.0.2.2");
        field(R.id.dns2Text).setText("192.0.2.3");
        ok();
        assertAgree(2);
        // The newest custom entry is last in the home list, with its secondary kept.
        assertEquals("192.0.2.3", home.dnsList.get(home.dnsList.size() - 1).getSecondDnsAddress());
        // The first row shows its IPv6 primary and the second its IPv4 secondary, so rows display
        // both kinds of address.
        assertTrue(rowShows(0, "2001:db8::1") && rowShows(1, "192.0.2.3"));
    }

    @Test
    public void editKeepsTheNameAndChangesTheAddresses() throws Exception {
        open(new DnsDataModel("Lab", "192.0.2.1", ""), new DnsDataModel("Lab2", "192.0.2.2", "192.0.2.3"));
        pick(1, R.id.edit);
        dialog = ShadowDialog.getLatestDialog();
        // In edit mode the name is shown but disabled, so only the addresses can be changed.
        assertFalse(field(R.id.dnsName).isEnabled());
        assertEquals("Lab2", field(R.id.dnsName).getText().toString());
        assertEquals("192.0.2.3", field(R.id.dns2Text).getText().toString());
        field(R.id.dns1Text).setText("192.0.2.4");
        // Clearing the secondary must store it as empty, not keep the old value.
        field(R.id.dns2Text).setText("");
        ok();
        assertAgree(2);
        DnsDataModel edited = AppPref.getCustomDNS(app).get(1);
        assertEquals("192.0.2.4", edited.getDnsAddress());
        // The secondary is read through the one-argument getter, the same form the speed-test
        // count uses, and must come back empty.
        assertEquals("", edited.getDnsAddress(edited.getSecondDnsAddress()));
        // The home list picks up the edited primary on its last entry.
        assertEquals("192.0.2.4", home.dnsList.get(home.dnsList.size() - 1).getDnsAddress());
        assertTrue(rowShows(1, "192.0.2.4"));
    }

    @Test
    public void deleteRemovesTheEntryEverywhereAndShowsNoData() throws Exception {
        open(new DnsDataModel("Lab", "192.0.2.1", ""));
        assertAgree(1);
        pick(0, R.id.delete);
        assertAgree(0);
        // The home list must no longer hold the deleted entry. The probe carries only its name,
        // with blank addresses.
        assertFalse(home.dnsList.contains(new DnsDataModel("Lab", "", "")));
    }

    @Test
    public void aNameThatExistsIsRefused() throws Exception {
        open(new DnsDataModel("Lab", "192.0.2.1", ""));
        openDialog(screen.binding.addDns);
        field(R.id.dnsName).setText("Lab");
        field(R.id.dns1Text).setText("192.0.2.5");
        // showedToast searches every toast shown since the last reset, not only the latest, so
        // later toasts cannot hide the refusal.
        ok();
        assertTrue(ShadowToast.showedToast("DNS name is already exist!!"));
        assertAgree(1);
        // The stored entry keeps its first address, so the duplicate did not overwrite it.
        assertEquals("192.0.2.1", AppPref.getCustomDNS(app).get(0).getDnsAddress());
    }

    @Test
    public void showsStatusProviderAndTheWifiNameAfterThePermission() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is set by reflection so that the connection type reads WIFI.
        ReflectionHelpers.setField(info, "mTypeName", "WIFI");
        shadowOf(cm).setActiveNetworkInfo(info);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("HomeNet");
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifi);

        open();
        // Status and provider both read not connected while DNSConnectService is absent from the
        // reported services.
        assertEquals(app.getString(R.string.notConnected), screen.binding.status.getText().toString());
        assertEquals(app.getString(R.string.notConnected), screen.binding.provider.getText().toString());
        // Without location permission the name field asks for it instead of showing the SSID.
        assertEquals("Tap to give permission", screen.binding.connectionName.getText().toString());

        // Once permission is granted, a tap on the name rereads the connection and shows its type
        // and SSID.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.binding.connectionName.performClick();
        assertEquals("WIFI", screen.binding.connectionType.getText().toString());
        assertEquals("HomeNet", screen.binding.connectionName.getText().toString());

        // With the service running, the provider is the stored selection.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, DNSConnectService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        // The selection is stored before reopening, so the new screen reads it when created.
        AppPref.setSelectedDns(AppConstant.getDnsList(app).get(2), app);
        open();
        assertEquals(app.getString(R.string.connected), screen.binding.status.getText().toString());
        assertEquals(AppConstant.getDnsList(app).get(2).getDnsName(), screen.binding.provider.getText().toString());
    }

    @Test
    public void anUnreachableServerReadsInvalid() throws Exception {
        // -1 marks that no callback has come yet. onPost overwrites both slots, and the wait ends
        // once the validity slot is 0 or 1.
        float[] result = {-1, -1};
        // -q: ping answers with no time line, as for a server that gives no reply.
        AppConstant.validateDNS(new DnsDataModel("x", "-q 192.0.2.1", ""), new AppConstant.ValidCallback() {
            public void onPre() {
            }

            public void onPost(float pingValue, boolean isValid) {
                result[0] = pingValue;
                result[1] = isValid ? 1 : 0;
            }
        });
        Wait.until(20, () -> result[1] >= 0);
        // An unreachable server gives a ping value of 0 and is reported invalid.
        assertEquals(0, result[0], 0);
        assertEquals(0, result[1], 0);
    }
}
