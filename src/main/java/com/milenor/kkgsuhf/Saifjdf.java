/*
 * Converts strings to and from an encoded ciphertext form by pairing TextCodec with native byte
 * transforms, and also offers DES-keyed cipher helpers. Encryption goes text, UTF-8 bytes, native
 * transform, TextCodec; decryption runs the same steps in reverse. The static block must load the
 * native library before any native method is called.
 */
package com.milenor.kkgsuhf;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

import unnamed.TextCodec;

public class Saifjdf {

    static {
        // Runs once at class initialization; if loading fails, the class cannot be initialized and
        // no method here is usable.
        System.loadLibrary("restssvie");
    }

    public static String decryptString(String encrypted) {
        try {
            byte[] encoded = TextCodec.decode(encrypted);
            byte[] plain = urfjg(encoded);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            // Any decode or native failure is only printed, and an empty string comes back, so
            // callers cannot tell failure from empty input.
            ex.printStackTrace();
        }
        return "";
    }

    public static String fdhjodh(String encrypted) {
        return decryptString(encrypted);
    }

    public static String fgoi(String plaintext) {
        return encryptString(plaintext);
    }

    public static String encryptString(String plaintext) {
        try {
            byte[] raw = plaintext.getBytes(StandardCharsets.UTF_8);
            byte[] enc = fsoahs(raw);
            return TextCodec.encode(enc);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static byte[] decryptBytes(byte[] input, byte[] keyBytes, byte[] iv, String keyAlgorithm, String transformation) throws Exception {
        Key ret = toKey(keyBytes, keyAlgorithm);
        // An IvParameterSpec is always passed, so the transformation must accept an IV; for
        // DES/CBC that IV must be 8 bytes.
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.DECRYPT_MODE, ret, new IvParameterSpec(iv));
        return cipher.doFinal(input);
    }

    public static byte[] encryptBytes(byte[] input, byte[] keyBytes, byte[] iv, String keyAlgorithm, String transformation) throws Exception {
        Key ret = toKey(keyBytes, keyAlgorithm);
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, ret, new IvParameterSpec(iv));
        return cipher.doFinal(input);
    }

    // Builds a secret key from raw DES key material using the given factory algorithm.
    private static Key toKey(byte[] keyBytes, String algorithm) throws Exception {
        // DESKeySpec uses the first 8 key bytes and throws if fewer are given.
        DESKeySpec dks = new DESKeySpec(keyBytes);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(algorithm);
        return keyFactory.generateSecret(dks);
    }

    public static native byte[] fsoahs(byte[] raw);

    public static native String getStr(String input);

    public static native String t3fdghf(String hexString);

    public static native byte[] urfjg(byte[] payload);
}
