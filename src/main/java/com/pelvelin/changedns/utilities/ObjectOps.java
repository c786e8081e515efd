/*
 * Static helpers, most of which take plain Object arguments, cast them to a platform or library
 * type (String, Iterator, Matcher, Intent, NetworkCapabilities, views and others) and make one
 * call. Each such call runs only when a gate value passes a sign test; otherwise the helper
 * returns false, 0, 0.0F or null, or does nothing. The gates come from this class's guardValue,
 * ReflectionUtils.guardValue, StringDecoder.guardValue and AndroidCallHelper.gateValue. The first
 * three call one another, so all three classes share them. The class also holds an XOR decoder for
 * short arrays and a hex-pair unscrambler.
 */
package com.pelvelin.changedns.utilities;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;

public class ObjectOps {
    public static int seed = -41;

    /**
     * Each output char is data[offset + i] XOR key, cut to 16 bits; for example 0x70 with key 0x20
     * gives 0x50, 'P'. A count of zero gives an empty string, and offset + count beyond data
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeString(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * A wrong argument type throws ClassCastException once the gate passes. This gate needs a
     * strictly positive value, while matchesPattern accepts zero on the same gate.
     */
    public static boolean hasTransport(Object capabilities, int transport) {
        return guardValue() > 0 ? ((NetworkCapabilities) capabilities).hasTransport(transport) : false;
    }

    public static boolean hasNextOf(Object iterator) {
        return StringDecoder.guardValue() < 0 ? ((Iterator) iterator).hasNext() : false;
    }

    /**
     * A null text throws NullPointerException when the gate passes, because isEmpty is called on
     * it.
     */
    public static boolean isEmptyString(Object text) {
        return ReflectionUtils.guardValue() <= 0 ? ((String) text).isEmpty() : false;
    }

    public static boolean matchesPattern(Object matcher) {
        return guardValue() >= 0 ? ((Matcher) matcher).matches() : false;
    }

    public static Uri parseUri(Object text) {
        return ReflectionUtils.guardValue() <= 0 ? Uri.parse((String) text) : null;
    }

    // Constant value: a fixed number XOR the hash of a fixed string.
    public static int guardValue() {
        // The hash of a fixed string literal never changes, so every call returns the same number;
        // the other classes test only its sign.
        return 0x1abd86 ^ ReflectionUtils.hashCodeOf("\u06e5\u06e0\u06e1");
    }

    /**
     * Returns the fixed message only when AndroidCallHelper.gateValue() is zero or negative.
     */
    public static String nullMessage() {
        return AndroidCallHelper.gateValue() <= 0 ? "dnsDataModelt is null" : null;
    }

    /**
     * When the gate fails, dest is left untouched and no error is raised. When it passes,
     * System.arraycopy's bounds and type checks apply.
     */
    public static void arraycopy(Object source, int sourcePos, Object dest, int destPos, int count) {
        if (ReflectionUtils.guardValue() <= 0) {
            System.arraycopy(source, sourcePos, dest, destPos, count);
        }
    }

    /**
     * StringBuilder.append returns the same builder, so callers can chain on the result unless the
     * gate failed and null came back.
     */
    public static StringBuilder appendText(Object builder, Object text) {
        return StringDecoder.guardValue() < 0 ? ((StringBuilder) builder).append((String) text) : null;
    }

    public static void printThrowable(Object throwable) {
        if (StringDecoder.guardValue() < 0) {
            ((Throwable) throwable).printStackTrace();
        }
    }

    /**
     * Passes the four address strings and both flags to AppConstant.validateDnsAddresses in the
     * same order and returns its array unchanged.
     */
    public static boolean[] checkDnsAddresses(Object context, Object first, Object second, Object third, Object fourth,
                                              boolean firstFlag, boolean secondFlag) {
        return ReflectionUtils.guardValue() <= 0
                ? AppConstant.validateDnsAddresses((Context) context, (String) first, (String) second, (String) third,
                (String) fourth, firstFlag, secondFlag) : null;
    }

    /**
     * Unboxing a null Float throws NullPointerException, and the 0.0F fallback also cannot be told
     * apart from a real zero.
     */
    public static float toFloat(Object value) {
        return ReflectionUtils.guardValue() < 0 ? ((Float) value).floatValue() : 0.0F;
    }

    public static String getClassName(Object component) {
        return StringDecoder.guardValue() <= 0 ? ((ComponentName) component).getClassName() : null;
    }

    public static void setClickListener(Object layout, Object listener) {
        if (StringDecoder.guardValue() <= 0) {
            ((LinearLayout) layout).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static Intent putExtra(Object intent, Object name, Object value) {
        return AndroidCallHelper.gateValue() < 0 ? ((Intent) intent).putExtra((String) name, (String) value) : null;
    }

    /**
     * ArrayList.add returns true, so false here means only that the gate failed; the raw list type
     * accepts any item.
     */
    public static boolean addToList(Object list, Object item) {
        return AndroidCallHelper.gateValue() < 0 ? ((ArrayList) list).add(item) : false;
    }

    public static String privacyPolicyUrl() {
        return guardValue() >= 0 ? AppConstant.PRIVACY_POLICY_URL : null;
    }

    public static int lengthOf(Object text) {
        return ReflectionUtils.guardValue() <= 0 ? ((String) text).length() : 0;
    }

    /**
     * An id with no resource throws Resources.NotFoundException.
     */
    public static Drawable getAppIcon(Object resources, int id) {
        return StringDecoder.guardValue() < 0 ? ((Resources) resources).getDrawable(id) : null;
    }

    public static void clearFocus(Object editText) {
        if (guardValue() > 0) {
            ((EditText) editText).clearFocus();
        }
    }

    public static WifiInfo getConnectionInfo(Object wifiManager) {
        return ReflectionUtils.guardValue() <= 0 ? ((WifiManager) wifiManager).getConnectionInfo() : null;
    }

    public static Intent createChooser(Object intent, Object title) {
        return ReflectionUtils.guardValue() < 0 ? Intent.createChooser((Intent) intent, (CharSequence) title) : null;
    }

    /**
     * The first loop builds hexDigits as "0123456789abcde" from toHexString of 0 to 14. Each step
     * also appends (a random 0–9) XOR digit as decimal text, so randomDigits differs on every
     * call. The second loop turns each pair of characters into one byte; for example "1a" gives 1
     * << 4 | 10 = 26. An odd-length s throws StringIndexOutOfBoundsException on the last pair.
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

    public static String buildString(Object builder) {
        return ReflectionUtils.guardValue() <= 0 ? ((StringBuilder) builder).toString() : null;
    }

    /**
     * Intent.setData returns the same Intent, so the result can be chained.
     */
    public static Intent setData(Object intent, Object uri) {
        return AndroidCallHelper.gateValue() < 0 ? ((Intent) intent).setData((Uri) uri) : null;
    }
}
