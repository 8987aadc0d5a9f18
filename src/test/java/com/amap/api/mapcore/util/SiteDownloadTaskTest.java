/*
 * Runs a SiteDownloadTask from download to unzip. A local HTTP server serves a one-entry zip built
 * in memory, and the test expects that entry to end up in a temporary city folder. The task reads
 * its URL, file name, code, zip path and unzip folder from a MapRequestConfig proxy.
 * OfflineAuth.authState is static, so the test sets it before running the task and tearDown puts
 * it back to -1.
 */
package com.amap.api.mapcore.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.MapRequestConfig;

@RunWith(RobolectricTestRunner.class)
public class SiteDownloadTaskTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        // Resets the static authorization state so a value set here cannot carry over into other
        // tests in the same run.
        OfflineAuth.authState = -1;
    }

    @Test
    public void aFinishedSiteDownloadIsUnzippedIntoTheCityFolder() throws Exception {
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("city.dat"));
            out.write("map data".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        byte[] content = zip.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/city.zip", ex -> {
            ex.sendResponseHeaders(200, content.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(content);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/city.zip";
        Context context = RuntimeEnvironment.getApplication();
        // The zip is saved under the download folder from BitmapUtil, and getBaseUrl hands that
        // same path on for unzipping.
        String zipPath = BitmapUtil.getDownloadDir(context) + "city.zip";
        File cityDir = tmp.newFolder("city");

        MapRequestConfig config = (MapRequestConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MapRequestConfig.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getUrl": return url;
                        case "getFileName": return "city.zip";
                        case "getCode": return "city";
                        // As with the UrlProvider in UnzipperTest, getBaseUrl names the zip to
                        // read and getCacheKey the folder to extract into.
                        case "getBaseUrl": return zipPath;
                        case "getCacheKey": return cityDir.getPath();
                        // A proxy that returns null from a method with a primitive return type
                        // throws NullPointerException, so boolean calls get false; any other
                        // primitive-returning call on this config would fail the test.
                        default: return m.getReturnType() == boolean.class ? false : null;
                    }
                });
        // The test begins behind the offline key check, which the SDK's service would grant.
        OfflineAuth.authState = 1;
        // The file is read right after execute() returns, so the test relies on download and unzip
        // both finishing within the call.
        new SiteDownloadTask(config, context).execute();

        assertEquals("map data", new String(Files.readAllBytes(new File(cityDir, "city.dat").toPath()), StandardCharsets.UTF_8));
    }
}
