// Stand-in for the location SDK's obfuscated cipher helper that the service connection calls: RSA
// (PKCS#1) with a Base64 PKCS#8 private key, and AES with a raw key (the reverse of
// Base64Utils.encryptWithKey). A key that does not parse throws, as a wrong key would.
package com.welbelio;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class RsaCipher {
    public static byte[] encrypt(byte[] data, String privateKey) throws GeneralSecurityException {
        return rsa(Cipher.ENCRYPT_MODE, data, privateKey);
    }

    public static byte[] decrypt(byte[] data, String privateKey) throws GeneralSecurityException {
        return rsa(Cipher.DECRYPT_MODE, data, privateKey);
    }

    public static byte[] decryptWithKey(byte[] aesKey, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"));
        return cipher.doFinal(data);
    }

    private static byte[] rsa(int mode, byte[] data, String privateKey) throws GeneralSecurityException {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64Utils.decode(privateKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }
}
