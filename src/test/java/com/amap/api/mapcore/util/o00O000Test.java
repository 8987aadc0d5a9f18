/*
 * Checks the request built from an 80-byte zip body and the string "7". It expects headers with
 * application/zip and length 80, and a URL filled from UploadConstants.URL_FORMAT with an MD5
 * signature. The signature is the lower-case hex MD5 of the body's first 50 bytes followed by the
 * Base64-decoded UploadConstants.KEY.
 */
package com.amap.api.mapcore.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;

import unnamed.UploadConstants;

@RunWith(RobolectricTestRunner.class)
public class o00O000Test {

    @Test
    public void zipBodyGoesOutWithItsLengthAndASignedUrl() throws Exception {
        byte[] zip = new byte[80];
        for (int i = 0; i < zip.length; i++) {
            zip[i] = (byte) i;
        }
        o00O000 request = new o00O000(zip, "7");
        byte[] sent = zip.clone();
        // The caller's array changes after construction, yet the original bytes are still
        // expected, so the request must not share that array.
        zip[0] = 99;

        assertArrayEquals(sent, request.g());
        assertEquals("application/zip", request.a().get("Content-Type"));
        assertEquals("80", request.a().get("Content-Length"));

        byte[] key = Base64.decode(UploadConstants.KEY, Base64.NO_WRAP);
        // copyOf keeps the first 50 bytes and pads to 50 plus the key length; the key then fills
        // that padding.
        byte[] signed = Arrays.copyOf(sent, 50 + key.length);
        System.arraycopy(key, 0, signed, 50, key.length);
        // BigInteger with signum 1 reads the digest as positive, and %032x restores any leading
        // zeros to give 32 hex digits.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(signed)));
        String url = request.c();
        assertTrue(url, url.startsWith("http://127.0.0.1"));
        assertEquals(String.format(UploadConstants.URL_FORMAT, "1", "7", "1", "open", md5), url);
    }
}
