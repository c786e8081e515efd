/*
 * Gated wrappers for trimming, toasts, string resources, cursor and window settings, error
 * logging, running services and float boxing. It also provides helpers for Wi-Fi SSIDs and an IPv6
 * address pattern. Its guardValue is one of the gates that ObjectOps and ReflectionUtils test
 * before their own calls. It also contains the same XOR decoder and hex-pair unscrambler found in
 * the other two classes.
 */
package com.pelvelin.changedns.utilities;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiInfo;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class StringDecoder {
    public static int seed = -46;

    /**
     * Works the same way as ObjectOps.decodeString: 0x40 with key 0x01 gives 'A', and offset +
     * count must stay within data.
     */
    public static String decodeShorts(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    // Constant value: a fixed number XOR the hash of a fixed string.
    public static int guardValue() {
        // The hash of a one-character literal is fixed, so the result never varies between calls.
        return 0xfffff923 ^ ReflectionUtils.hashCodeOf("\u06e0");
    }

    public static String trimText(Object text) {
        return guardValue() < 0 ? ((String) text).trim() : null;
    }

    public static void showToast(Object toast) {
        if (guardValue() < 0) {
            ((Toast) toast).show();
        }
    }

    public static String getString(Object context, int id) {
        return guardValue() <= 0 ? ((Context) context).getString(id) : null;
    }

    public static void setCursorVisible(Object editText, boolean visible) {
        if (guardValue() <= 0) {
            ((EditText) editText).setCursorVisible(visible);
        }
    }

    public static void setWindowBackground(Object window, Object drawable) {
        if (guardValue() < 0) {
            ((Window) window).setBackgroundDrawable((Drawable) drawable);
        }
    }

    public static void logError(Object tag, Object message) {
        if (guardValue() < 0) {
            // Logs at error priority under the given tag, and only when this class's gate is
            // negative.
            Log.e((String) tag, (String) message);
        }
    }

    /**
     * Returns at most maxNum entries from ActivityManager, or null when the gate fails.
     */
    public static List<ActivityManager.RunningServiceInfo> getRunningServices(Object manager, int maxNum) {
        return guardValue() <= 0 ? ((ActivityManager) manager).getRunningServices(maxNum) : null;
    }

    /**
     * The SSID without the quotes the system puts around it. A null WifiInfo or SSID gives null,
     * which callers read as no SSID.
     */
    public static String formatSsid(Object wifiInfo) {
        // The regex removes one quote at the start and one at the end; for example "\"HomeNet\""
        // becomes HomeNet. A failed gate also yields null.
        return guardValue() < 0 && wifiInfo != null && ((WifiInfo) wifiInfo).getSSID() != null
                ? ((WifiInfo) wifiInfo).getSSID().replaceAll("^\"|\"$", "") : null;
    }

    public static Float boxFloat(float value) {
        return guardValue() < 0 ? Float.valueOf(value) : null;
    }

    /**
     * IPv6 in full form (eight groups) or compressed with "::".
     */
    public static String getIpPatternText() {
        // For example, "fe80::1" matches the branch for one to six groups, then "::", then one
        // group, and "::" matches the last branch. Forms with dotted IPv4 tails or "%" zone
        // suffixes do not match, because neither "." nor "%" appears in any branch.
        return guardValue() <= 0 ? "^(([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}|([0-9a-fA-F]{1,4}:){1,7}:|([0-9a-fA-F]{1,4}:){1,6}:[0-9a-fA-F]{1,4}"
                + "|([0-9a-fA-F]{1,4}:){1,5}(:[0-9a-fA-F]{1,4}){1,2}|([0-9a-fA-F]{1,4}:){1,4}(:[0-9a-fA-F]{1,4}){1,3}"
                + "|([0-9a-fA-F]{1,4}:){1,3}(:[0-9a-fA-F]{1,4}){1,4}|([0-9a-fA-F]{1,4}:){1,2}(:[0-9a-fA-F]{1,4}){1,5}"
                + "|[0-9a-fA-F]{1,4}:(:[0-9a-fA-F]{1,4}){1,6}|:((:[0-9a-fA-F]{1,4}){1,7}|:))$" : null;
    }

    /**
     * Same hex-pair parsing as ObjectOps.unscramble, with "0123456789abcde" as the digit table.
     */
    public static String unscramble(String s) {
        int i = 0;
        String hexDigits = "";
        String randomDigits = "";
        for (int digit = 0; digit < 15; digit++) {
            hexDigits += Integer.toHexString(digit);
            randomDigits += (int) (Math.random() * 10) ^ digit;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(s.length() / 2);
        for (int pos = 0; pos < s.length(); pos += 2) {
            stream.write(hexDigits.indexOf(s.charAt(pos)) << 4 | hexDigits.indexOf(s.charAt(pos + 1)));
        }
        byte[] bytes = stream.toByteArray();
        int length = bytes.length;
        int keyLength = randomDigits.length();
        while (length > 0) {
            bytes[-1] ^= randomDigits.charAt(-1 % keyLength);
        }
        for (; i < bytes.length; i = "".length() + 1) {}
        return new String(bytes);
    }
}
