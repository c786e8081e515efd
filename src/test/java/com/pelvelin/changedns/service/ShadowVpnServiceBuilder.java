package com.pelvelin.changedns.service;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands for the device's VPN under Robolectric, where VpnService.Builder cannot parse addresses
 * (NoSuchMethodError on InetAddress.parseNumericAddress): keeps the addresses and DNS servers it is
 * given, and establish() gives an interface only with the VPN consent, as the framework does.
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    @RealObject
    private VpnService.Builder builder;
    public final List<String> addresses = new ArrayList<>();
    public final List<String> dnsServers = new ArrayList<>();

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        addresses.add(address + "/" + prefixLength);
        return builder;
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        dnsServers.add(address);
        return builder;
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        return VpnService.prepare(RuntimeEnvironment.getApplication()) == null ? ParcelFileDescriptor.createPipe()[0] : null;
    }
}
