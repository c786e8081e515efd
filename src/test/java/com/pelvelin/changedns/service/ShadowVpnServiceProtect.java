package com.pelvelin.changedns.service;

import android.net.VpnService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVpnService;

import java.net.DatagramSocket;

/**
 * Robolectric's ShadowVpnService, plus protect(DatagramSocket), which the framework cannot run on the
 * JVM (no DatagramSocket.getFileDescriptor$): reports the socket protected, as a device does.
 */
@Implements(VpnService.class)
public class ShadowVpnServiceProtect extends ShadowVpnService {
    @Implementation
    protected boolean protect(DatagramSocket socket) {
        return true;
    }
}
