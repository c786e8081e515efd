package com.pelvelin.changedns.utilities;

import java.io.ByteArrayOutputStream;

public class StringDecoder {
    public static int seed = -46;

    /**
     * Works the same way as ObjectOps.decodeShorts: 0x40 with key 0x01 gives 'A', and offset +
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
        // The result is fixed because String.hashCode is defined by Java. The other two classes
        // compare it with zero to decide whether their calls run.
        return 0xfffff923 ^ ReflectionUtils.hashCodeOf("\u06e0");
    }

    public static String unscramble(String s) {
        int i = 0;
        String hexDigits = "";
        String randomDigits = "";
        for (int digit = 0; digit < 15; digit++) {
            hexDigits = new StringBuffer().append(hexDigits).append(Integer.toHexString(digit)).toString();
            randomDigits = new StringBuffer().append(randomDigits).append((int) (Math.random() * 10) ^ digit).toString();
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
