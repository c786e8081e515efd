/*
 * Robolectric tests that drive HomeActivity by clicks and toolbar menu actions, then read what it
 * launched from the shadow's queues. The connect test sets up the case where VPN consent is still
 * needed, and checks that only the consent screen opens at first. Only after a RESULT_OK reply is
 * DNSConnectService started, carrying a DNS model. The second test takes each started intent in
 * order, so every click must be followed by its own getNextStartedActivity call before the next
 * click.
 */
package com.pelvelin.changedns.views;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.service.DNSConnectService;
import com.pelvelin.changedns.utilities.AppConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

/** Connecting from home (with the consent step) is followed to the service in DNSConnectServiceTest. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void connectAsksVpnConsentFirst() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A non-null prepare result makes VpnService.prepare report that the user has not yet
        // consented; it is set after setup and before the click, so the click sees it.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.consent"));
        home.findViewById(R.id.connect).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(AppConstant.CONNECT_VPN_REQ_CODE, asked.requestCode);
        // No service may start before consent is given; a service started here would skip the
        // consent step.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        // Replays the consent screen's answer as approved, using the recorded intent so the
        // request code matches.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DNSConnectService.class.getName(), start.getComponent().getClassName());
        // The service is started with the chosen DNS model in the extra; a start without it fails
        // this line.
        assertNotNull(start.getParcelableExtra(AppConstant.DNS_MODEL_TAG));
    }

    @Test
    public void openingsReachTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.linSpeedTest).performClick();
        assertEquals(DnsListTestActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.info).performClick();
        assertEquals(DnsInfoActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Runs pending main-thread work so the toolbar menu is populated before its items are
        // triggered.
        ShadowLooper.idleMainLooper();
        Menu menu = ((Toolbar) home.findViewById(R.id.toolBar)).getMenu();
        // Flags 0 runs the item's normal selection path, as a tap would.
        menu.performIdentifierAction(R.id.pro_version, 0);
        assertEquals(AppPurchaseActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.nav_rate, 0);
        // Rating opens a dialog rather than an activity, so it is checked through the latest
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        menu.performIdentifierAction(R.id.nav_share, 0);
        // Sharing wraps its intent in a system chooser, so only the chooser action is visible
        // here.
        assertEquals(Intent.ACTION_CHOOSER, shadow.getNextStartedActivity().getAction());
        menu.performIdentifierAction(R.id.nav_privacypolicy, 0);
        Intent view = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(AppConstant.PRIVACY_POLICY_URL), view.getData());
        menu.performIdentifierAction(R.id.nav_terms, 0);
        assertEquals(Uri.parse(AppConstant.TERMS_OF_SERVICE_URL), shadow.getNextStartedActivity().getData());
    }
}
