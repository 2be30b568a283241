/*
 * Hashes text as UTF-8 with MD5 or SHA-1 and returns the digest as lowercase hex, through one
 * shared helper.
 */
package cn.sytavia.eyes.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 摘要，结果为小写十六进制字符串
 */
public class EncryptUtil {

    public static String MD5(String text) {
        return digest("MD5", text);
    }

    public static String SHA1(String text) {
        return digest("SHA-1", text);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                // %02x keeps each byte's leading zero and prints a negative byte unsigned, so a
                // 16-byte MD5 digest gives 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure, including a null text, is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
