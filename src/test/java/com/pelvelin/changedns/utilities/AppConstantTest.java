/*
 * Checks AppConstant's DNS helpers under Robolectric. checkValidDns reports a refusal by toast,
 * and validateDnsAddresses returns one flag per field. getDnsList appends stored custom entries to
 * the built-in list, and isServiceRunning looks for DNSConnectService among the services
 * ActivityManager reports. The check helper pairs every call with a toast count, so each refusal
 * must show exactly one toast and each acceptance none. One test writes AppPref's custom list and
 * reads it back through getDnsList.
 */
package com.pelvelin.changedns.utilities;

import static org.junit.Assert.*;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import com.pelvelin.changedns.R;
import com.pelvelin.changedns.model.DnsDataModel;
import com.pelvelin.changedns.service.DNSConnectService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppConstantTest {
    private final Context c = RuntimeEnvironment.getApplication();

    /** null when accepted, else the one toast shown. */
    private String check(String v4a, String v4b, String v6a, String v6b, boolean v4, boolean v6) {
        // Resets the toast record first because Robolectric keeps toasts from earlier calls in the
        // same test. The count assertion then ties the boolean to the toast: a false result needs
        // exactly one toast and yields its text, and a true result needs none and yields null.
        ShadowToast.reset();
        boolean ok = AppConstant.checkValidDns(c, v4a, v4b, v6a, v6b, v4, v6);
        assertEquals(ok ? 0 : 1, ShadowToast.shownToastCount());
        return ok ? null : ShadowToast.getTextOfLatestToast();
    }

    private String s(int id) {
        return c.getString(id);
    }

    @Test
    public void checkValidDnsRefusesBadFieldsAndAcceptsGoodPairs() {
        // Empty primary fields are refused, but with a message other than the invalid-address one,
        // so emptiness is reported apart from bad format.
        String empty = check("", "", "", "", true, false);
        assertNotNull(empty);
        assertNotEquals(s(R.string.dns_not_valid_message), empty);
        assertEquals(s(R.string.dns_not_valid_message), check("1.2.3", "", "", "", true, false));
        assertEquals(s(R.string.dns_not_valid_message), check("1.2.3.999", "", "", "", true, false));
        // A good primary with a malformed secondary gets the optional-field message instead of the
        // primary one.
        assertEquals(s(R.string.dns_not_valid_message_optional), check("192.0.2.10", "1.2.3", "", "", true, false));
        // A blank-only IPv6 primary is refused, again not with the invalid-IPv6 message.
        String emptyV6 = check("192.0.2.10", "", " ", "", true, true);
        assertNotNull(emptyV6);
        assertNotEquals(s(R.string.dns_not_valid_message_v6), emptyV6);
        assertEquals(s(R.string.dns_not_valid_message_v6), check("192.0.2.10", "", "2001:db8::1::2", "", true, true));
        // Three colons in the secondary give the optional IPv6 message even though "::1" passes as
        // the primary.
        assertEquals(s(R.string.dns_not_valid_message_v6_optional), check("192.0.2.10", "", "::1", "fe80:::1", true, true));
        assertNull(check("192.0.2.10", "192.0.2.11", "2001:db8::1111", "2001:db8::1001", true, true));
        // With the IPv6 flag false the IPv6 text is not checked, so "not v6" passes.
        assertNull(check("198.51.100.8", "", "not v6", "", true, false));
        assertNull(check("198.51.100.9", "203.0.113.112", "", "", true, false));
    }

    @Test
    public void validationRules() {
        // The arguments are the two IPv4 fields, the two IPv6 fields and two flags, and the four
        // results follow that field order. Both ends of the IPv4 range and the two shortest IPv6
        // forms pass.
        assertArrayEquals(new boolean[]{true, true, true, true},
                AppConstant.validateDnsAddresses(c, "0.0.0.0", "255.255.255.255", "::1", "::", false, true));
        // With the flags false and true, an empty second IPv4 and an Unspecified second IPv6 both
        // pass, and the fully written eight-group IPv6 form is accepted.
        assertArrayEquals(new boolean[]{true, true, true, true}, AppConstant.validateDnsAddresses(c,
                "10.0.0.1", "", "2001:0db8:0000:0000:0000:0000:0000:0001", s(R.string.unspecified), false, true));
        // dots and octets
        assertArrayEquals(new boolean[]{false, false, false, false},
                AppConstant.validateDnsAddresses(c, "1.2.3.4.", "1..2.3", "1:2:3:4:5:6:7:8:9", "12345::1", false, true));
        assertArrayEquals(new boolean[]{false, false, false, false},
                AppConstant.validateDnsAddresses(c, "256.1.1.1", "a.b.c.d", "2001:db8::g", "1.2.3.4", false, true));
        // A leading minus and a three-octet address fail, while "::ffff" and eight one-digit hex
        // groups pass.
        assertArrayEquals(new boolean[]{false, false, true, true},
                AppConstant.validateDnsAddresses(c, "-1.2.3.4", "1.2.3", "::ffff", "a:b:c:d:e:f:0:1", false, true));
        // empty and "Unspecified": allowed only where the flag says so
        assertArrayEquals(new boolean[]{false, false, false, false},
                AppConstant.validateDnsAddresses(c, "", s(R.string.unspecified), "", "", false, false));
        assertArrayEquals(new boolean[]{true, true, true, true},
                AppConstant.validateDnsAddresses(c, s(R.string.unspecified), "", "", s(R.string.unspecified), true, true));
    }

    @Test
    public void getDnsListPutsCustomEntriesAfterTheBuiltInOnes() {
        List<DnsDataModel> builtIn = AppConstant.getDnsList(c);
        assertFalse(builtIn.isEmpty());
        for (DnsDataModel m : builtIn) {
            // Built-in entries with no IPv6 server carry the literal "Unspecified", so IPv6 is
            // validated only where an address is given.
            boolean v6 = !m.getDnsV6address().equals("Unspecified");
            // The entry's name is the assertion message, so a failing built-in entry is named in
            // the report.
            assertNull(m.getDnsName(), check(m.getDnsAddress(), m.getSecondDnsAddress(),
                    m.getDnsV6address(), m.getSecondDnsV6address(), true, v6));
        }
        // The second entry uses the five-argument constructor, whose fourth argument is read back
        // as the IPv6 address.
        AppPref.setCustomDNS(c, new ArrayList<>(Arrays.asList(new DnsDataModel("Mine", "10.0.0.1", ""),
                new DnsDataModel("Mine 6", "10.0.0.2", "", "fd00::2", ""))));
        List<DnsDataModel> list = AppConstant.getDnsList(c);
        assertEquals(builtIn.size() + 2, list.size());
        // Built-in entries keep their order and values, and custom ones follow in stored order.
        assertEquals(builtIn, list.subList(0, builtIn.size()));
        assertEquals("Mine", list.get(builtIn.size()).getDnsName());
        assertEquals("fd00::2", list.get(builtIn.size() + 1).getDnsV6address());
    }

    @Test
    public void isServiceRunningFindsDnsConnectService() {
        assertFalse(AppConstant.isServiceRunning(c));
        // Creating the service alone does not make the check true. The false result with only a
        // foreign entry shows that it goes by the list ActivityManager reports.
        ServiceController<DNSConnectService> controller = Robolectric.buildService(DNSConnectService.class).create();
        ActivityManager.RunningServiceInfo other = new ActivityManager.RunningServiceInfo();
        other.service = new ComponentName("other.app", "other.app.SomeService");
        ActivityManager.RunningServiceInfo ours = new ActivityManager.RunningServiceInfo();
        // The ComponentName is built from the service's own context and class, so it names this
        // app's package and DNSConnectService.
        ours.service = new ComponentName(controller.get(), DNSConnectService.class);
        // Robolectric's ActivityManager reports only the services it is given.
        ActivityManager am = (ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE);
        Shadows.shadowOf(am).setServices(Arrays.asList(other));
        assertFalse(AppConstant.isServiceRunning(c));
        // Adding this component to the reported list is what turns the result true.
        Shadows.shadowOf(am).setServices(Arrays.asList(other, ours));
        assertTrue(AppConstant.isServiceRunning(c));
        // Destroying the controller ends the service created for this test.
        controller.destroy();
    }
}
