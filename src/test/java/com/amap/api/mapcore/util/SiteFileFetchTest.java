/*
 * Checks that SiteFileFetch resumes a partial download: the target file already holds the first
 * 7000 of 20000 bytes, so the fetch must request only the rest. The local server honours a Range
 * header of the form bytes=from-to and logs each header it sees, while the listener records
 * started, finished, stopped and error events in order. The test expects the ranged request,
 * exactly started then finished, and a file identical to the full content.
 */
package com.amap.api.mapcore.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import unnamed.SiteFileInfo;

@RunWith(RobolectricTestRunner.class)
public class SiteFileFetchTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private HttpServer server;
    private final List<String> ranges = new ArrayList<>();

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        OfflineAuth.authState = -1;
    }

    @Test
    public void resumesAPartialDownloadFromTheBytesOnDisk() throws Exception {
        byte[] content = new byte[20000];
        for (int i = 0; i < content.length; i++) {
            // Multiplying by 31 makes the bytes vary along the file, so a chunk written at the
            // wrong offset shows in the final comparison.
            content[i] = (byte) (i * 31);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A thread pool lets the server handle several connections at once instead of one at a
        // time on its dispatch thread.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/city.zip", ex -> {
            String range = ex.getRequestHeaders().getFirst("Range");
            // String.valueOf records a request without a Range header as "null".
            ranges.add(String.valueOf(range));
            int from = 0;
            int to = content.length - 1;
            if (range != null) {
                // Both ends must be present; an open-ended range such as bytes=7000- would not
                // parse here.
                String[] p = range.substring("bytes=".length()).split("-");
                from = Integer.parseInt(p[0]);
                to = Integer.parseInt(p[1]);
            }
            // Ranged replies use 206 and carry to - from + 1 bytes, 13000 for bytes=7000-19999.
            ex.sendResponseHeaders(range != null ? 206 : 200, to - from + 1);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(content, from, to - from + 1);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/city.zip";

        String dir = tmp.getRoot().getPath() + File.separator;
        File target = new File(dir, "city.zip");
        Files.write(target.toPath(), Arrays.copyOf(content, 7000));

        // The test begins behind the offline key check, which the SDK's service would grant.
        OfflineAuth.authState = 1;
        List<String> events = new ArrayList<>();
        SiteFileFetch fetch = new SiteFileFetch(new SiteFileInfo(url, dir, "city", 1, "city.zip"), url,
                RuntimeEnvironment.getApplication(), new DownloadListener() {
            @Override public void onError(ErrorType type) { events.add("error:" + type); }
            @Override public void onStarted() { events.add("started"); }
            @Override public void onProgress(long total, long downloaded) { }
            @Override public void onFinished() { events.add("finished"); }
            @Override public void onStopped() { events.add("stopped"); }
        });
        // The assertions follow start() directly, so it must finish the whole transfer before
        // returning.
        fetch.start();

        // The range must begin at the 7000 bytes already on disk and end at the last byte, 19999;
        // other requests may occur as long as this one is made.
        assertTrue(ranges.toString(), ranges.contains("bytes=7000-19999"));
        // onProgress is not recorded, so exactly started then finished, with no error or stop,
        // must be reported.
        assertEquals(List.of("started", "finished"), events);
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
    }
}
