/*
 * Hashes a string's UTF-8 bytes with one shared MessageDigest and turns the result into a hex
 * string, two characters per byte.
 */
package app.util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashUtil {

    public static final MessageDigest digest;

    static {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("");
        } catch (NoSuchAlgorithmException ignored) {
            // When the algorithm lookup fails, digest stays null and hashHex returns "" for every
            // input.
            messageDigest = null;
        }
        digest = messageDigest;
    }

    public static final char[] hexDigits = {};

    public static String hashHex(String msg) {
        var digest = HashUtil.digest;
        // TextUtils.isEmpty is true for null as well as "", so both give "".
        if (digest == null || TextUtils.isEmpty(msg)) {
            return "";
        }
        var bytes = msg.getBytes(Charset.forName("UTF-8"));
        byte[] digested;
        // MessageDigest keeps internal state and is not thread-safe, so the shared instance is
        // used under the class lock.
        synchronized (HashUtil.class) {
            digested = digest.digest(bytes);
        }
        if (digested == null || digested.length == 0) {
            return null;
        }
        // Twice the digest length, because each byte becomes two characters.
        var hex = new char[digested.length << 1];
        int c = 0;
        for (var b : digested) {
            // Masking before the shift keeps negative bytes in range: for byte -1 (0xFF), (0xFF &
            // 0xf0) >> 4 is 15 and 0xFF & 0x0f is 15.
            hex[c++] = hexDigits[(b & 0xf0) >> 4];
            hex[c++] = hexDigits[b & 0x0f];
        }
        return new String(hex);
    }
}
