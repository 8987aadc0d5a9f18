/*
 * Serves one fixed JSON answer from a local HttpServer on a free port and points AuthConfig at it
 * through the sdk.config.url system property. It then checks what loadConfig keeps from each
 * section. The handler records every request body, so the test can see a single request that
 * carries a product field. The property is cleared and the server stopped after the test, because
 * both are shared by the whole process.
 */
package com.welbelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AuthConfigTest {
    private HttpServer server;
    /**
     * Written on the server's thread. The test reads it only after loadConfig has returned.
     */
    private final List<String> bodies = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // ht and at are read back in milliseconds, so 10 gives 600000. mpn 1000 lies above the
        // ceiling. gpsGeo is enabled with the string true rather than 1. The second entry of l has
        // able 0.
        String answer = "{\"offlineLimit\":5,"
                + "\"interval\":{\"ht\":10,\"at\":20,\"ila\":\"1\"},"
                + "\"upload\":{\"able\":\"1\",\"json\":{\"fn\":50,\"mpn\":1000,\"igu\":\"1\"}},"
                + "\"cache\":{\"able\":\"1\",\"c\":120},"
                + "\"gpsGeo\":{\"able\":\"true\",\"c\":12},"
                + "\"other\":{\"able\":\"1\",\"sysTime\":1700000000000,\"n\":5,\"nh\":2,"
                + "\"l\":[{\"able\":\"1\",\"pn\":\"com.example.loc\",\"cn\":\"com.example.loc.Svc\",\"a\":\"go\","
                + "\"b\":[{\"k\":\"x\",\"v\":\"1\"}],\"is\":\"1\"},{\"able\":\"0\",\"pn\":\"off\"}]}}";
        // Port 0 lets the system choose a free port, which is read back below to build the URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", ex -> {
            bodies.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        System.setProperty("sdk.config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/config");
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("sdk.config.url");
    }

    @Test
    public void appliesTheSwitchesOfTheCloudConfigAnswer() {
        assertTrue(AuthConfig.loadConfig(RuntimeEnvironment.getApplication()));

        assertEquals(1, bodies.size());
        assertTrue(bodies.get(0), bodies.get(0).contains("product="));
        assertEquals(5, AuthConfig.getOfflineLimit());
        // 10 × 60 × 1000 = 600000 ms, and 20 gives 1200000 the same way.
        assertEquals(10 * 60 * 1000, AuthConfig.getHtInterval());
        assertEquals(20 * 60 * 1000, AuthConfig.getAtInterval());
        assertTrue(AuthConfig.isIndoorAble());
        // mpn is clamped to 500.
        assertEquals(500, AuthConfig.getMaxPendingNum());
        assertTrue(AuthConfig.isExceptionAble());
        // cache c is 120, so an entry 119 s old is allowed and one 121 s old is not. The 120000 ms
        // limit falls between them.
        assertTrue(AuthConfig.allowCache(System.currentTimeMillis() - 119_000));
        assertFalse(AuthConfig.allowCache(System.currentTimeMillis() - 121_000));
        assertEquals(12, AuthConfig.getGpsGeoCount());
        // Only the enabled service of the list is kept, with its parameters.
        assertEquals(1, AuthConfig.getOtherServices().size());
        OtherService service = AuthConfig.getOtherServices().get(0);
        assertEquals("com.example.loc", service.packageName);
        assertEquals("com.example.loc.Svc", service.className);
        assertEquals("go", service.action);
        // b becomes a list of maps, with k as the key and v as the value, so here it is [{x=1}].
        assertEquals("1", service.params.get(0).get("x"));
        // An is value of 1 gives checkEnable true.
        assertTrue(service.checkEnable);
    }
}
