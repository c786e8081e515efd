/*
 * Static helpers in the same style as ObjectOps, gated by sign tests on guard values. They cover
 * connectivity lookups, dialogs, EditText focus settings, starting activities, running services,
 * regex matching and DNS v4 checks. hashCodeOf is the shared step that the guardValue methods in
 * all three utility classes use to compute their constants. The class also loads classes by name
 * and has two XOR decoders with identical logic.
 */
package com.pelvelin.changedns.utilities;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.EditText;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReflectionUtils {
    public static int guardValueC = -86;

    /**
     * Class.forName loads and initializes the named class with the caller's class loader, and
     * throws ClassNotFoundException when no such class exists.
     */
    public static Class<?> forName(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }

    /**
     * Same XOR as ObjectOps.decodeString: each char is data[offset + i] XOR key, and offset +
     * count must stay inside data.
     */
    public static String decodeString(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Identical to decodeString, so both return the same string for the same input.
     */
    public static String decodeShortsAlt(short[] data, int offset, int count, int key) {
        char[] chars = new char[count];
        for (int i = 0; i < count; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * ConnectivityManager also returns null when there is no default network, so a null result
     * does not show which case happened.
     */
    public static Network getActiveNetwork(Object connectivityManager) {
        return StringDecoder.guardValue() <= 0 ? ((ConnectivityManager) connectivityManager).getActiveNetwork() : null;
    }

    public static String[] split(Object text, Object regex) {
        return ObjectOps.guardValue() >= 0 ? ((String) text).split((String) regex) : null;
    }

    /**
     * The flags are ORed into the Intent's existing flags, and the same Intent is returned.
     */
    public static Intent addFlags(Object intent, int flags) {
        return AndroidCallHelper.gateValue() < 0 ? ((Intent) intent).addFlags(flags) : null;
    }

    // Constant value: a fixed number XOR the hash of a fixed string.
    public static int guardValue() {
        return 0xffe53e65 ^ hashCodeOf("\u06e6\u06e3\u06e6");
    }

    /**
     * The argument is cast to NumberFormatException, so any other Throwable type throws
     * ClassCastException once the gate passes.
     */
    public static void printStackTrace(Object exception) {
        if (ObjectOps.guardValue() > 0) {
            ((NumberFormatException) exception).printStackTrace();
        }
    }

    public static LayoutInflater from(Object context) {
        return ObjectOps.guardValue() > 0 ? LayoutInflater.from((Context) context) : null;
    }

    public static Window getWindow(Object dialog) {
        return StringDecoder.guardValue() <= 0 ? ((Dialog) dialog).getWindow() : null;
    }

    public static AlertDialog createDialog(Object builder) {
        return AndroidCallHelper.gateValue() <= 0 ? ((AlertDialog.Builder) builder).create() : null;
    }

    /**
     * Unlike most helpers, this one tests this class's own guardValue.
     */
    public static void show(Object dialog) {
        if (guardValue() <= 0) {
            ((Dialog) dialog).show();
        }
    }

    public static void setEnabled(Object editText, boolean enabled) {
        if (AndroidCallHelper.gateValue() < 0) {
            ((EditText) editText).setEnabled(enabled);
        }
    }

    /**
     * addAll returns false when items is empty, which is the same result as a failed gate.
     */
    public static boolean addAll(Object list, Object items) {
        return ObjectOps.guardValue() > 0 ? ((ArrayList) list).addAll((Collection) items) : false;
    }

    /**
     * All three guardValue methods feed fixed string literals through here; a null value throws
     * NullPointerException.
     */
    public static int hashCodeOf(Object value) {
        return value.hashCode();
    }

    public static NetworkInfo getActiveNetworkInfo(Object connectivityManager) {
        return StringDecoder.guardValue() <= 0 ? ((ConnectivityManager) connectivityManager).getActiveNetworkInfo() : null;
    }

    public static Resources getResourcesFrom(Object context) {
        return ObjectOps.guardValue() > 0 ? ((Context) context).getResources() : null;
    }

    public static void setFocusable(Object editText, boolean focusable) {
        if (AndroidCallHelper.gateValue() <= 0) {
            ((EditText) editText).setFocusable(focusable);
        }
    }

    public static void setFocusableInTouchMode(Object editText, boolean focusable) {
        if (StringDecoder.guardValue() <= 0) {
            ((EditText) editText).setFocusableInTouchMode(focusable);
        }
    }

    /**
     * Same steps as ObjectOps.unscramble: a hex table built from 0 to 14, a per-call random digit
     * string, and two input characters per byte.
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

    /**
     * A Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK on the intent, which addFlags
     * can set beforehand.
     */
    public static void startActivity(Object context, Object intent) {
        if (ObjectOps.guardValue() > 0) {
            ((Context) context).startActivity((Intent) intent);
        }
    }

    /**
     * Reads the public service field of the RunningServiceInfo directly, with no method call.
     */
    public static ComponentName getService(Object serviceInfo) {
        return StringDecoder.guardValue() <= 0 ? ((ActivityManager.RunningServiceInfo) serviceInfo).service : null;
    }

    /**
     * Forwards both address strings and flags in order to AppConstant.validateDnsV4 and returns
     * its array, or null when the gate fails.
     */
    public static boolean[] checkDnsV4(Object context, Object first, Object second, boolean firstFlag, boolean secondFlag) {
        return StringDecoder.guardValue() < 0
                ? AppConstant.validateDnsV4((Context) context, (String) first, (String) second, firstFlag, secondFlag) : null;
    }

    /**
     * The Matcher returned here is what ObjectOps.matchesPattern tests, and matches() there
     * requires the whole input to fit the pattern.
     */
    public static Matcher getMatcher(Object pattern, Object input) {
        return AndroidCallHelper.gateValue() < 0 ? ((Pattern) pattern).matcher((CharSequence) input) : null;
    }

    public static String model() {
        return StringDecoder.guardValue() < 0 ? Build.MODEL : null;
    }

    /**
     * String.equals returns false for a null or non-String other, but a null text throws
     * NullPointerException.
     */
    public static boolean equalsString(Object text, Object other) {
        return ObjectOps.guardValue() >= 0 ? ((String) text).equals(other) : false;
    }
}
