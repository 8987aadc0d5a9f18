/*
 * Serves 30000 generated bytes from a local HttpServer at a URL built from the device ABI and a
 * library name. It then runs SoLibraryDownloader once with a wrong MD5 and once with the right
 * one. A wrong digest must leave neither the installed file nor the temporary loctemp.so. The
 * right digest, given in upper case, must install the exact bytes served.
 */
package com.welbelio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Build;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class SoLibraryDownloaderTest {
    private final byte[] lib = new byte[30000];
    private HttpServer server;
    private String url;
    private Context context;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < lib.length; i++) {
            // Byte i is i*7 cut to 8 bits, so i=37 gives 259, stored as 3.
            lib[i] = (byte) (i * 7);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every path returns the same bytes, so the ABI part of the URL only has to be well
        // formed.
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, lib.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(lib);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/" + Build.CPU_ABI + "/libJni_wgs2gcj.so";
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private File download(String md5) throws Exception {
        SoLibraryDownloader downloader = new SoLibraryDownloader(context, "loc", url, md5);
        // join waits up to 10 s for the downloader to finish, so the file checks see its final
        // state.
        downloader.startIfNeeded();
        downloader.join(10000);
        // The installed library is looked up as libwgs2gcj.so, a different name from the one in
        // the URL.
        return new File(SoLibraryDownloader.getSoPath(context, "libwgs2gcj.so"));
    }

    @Test
    public void installsTheLibraryOnlyWhenItsMd5Matches() throws Exception {
        assertFalse(download("0123456789abcdef0123456789abcdef").exists());
        assertFalse(new File(SoLibraryDownloader.getSoPath(context, "loctemp.so")).exists());

        // %032x pads the digest's hex to 32 digits, keeping leading zeros that BigInteger would
        // drop.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(lib)));
        // Passing the digest in upper case shows that the comparison ignores case.
        File installed = download(md5.toUpperCase());
        assertArrayEquals(lib, Files.readAllBytes(installed.toPath()));
    }
}
