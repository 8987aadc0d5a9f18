/*
 * Loads a cloud-config answer listing one enabled service, then lets ConnectionServiceManager
 * start it. The test checks the started Intent's component, action and extras. AuthConfig is
 * loaded before initConnections and bindOtherServices, because the services come from its list.
 * tearDown clears that shared list and the URL property so that other tests start empty.
 */
package com.welbelio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ConnectionServiceManagerTest {
    private HttpServer server;

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("sdk.config.url");
        // The loaded services are process-wide; other tests count them.
        AuthConfig.getOtherServices().clear();
    }

    @Test
    public void startsAServiceOfTheCloudConfigWithItsActionAndParameters() throws Exception {
        // Only the other section is sent. Its single entry has able 1, so it is kept, with action
        // wake and one parameter, from=sdk.
        byte[] answer = ("{\"other\":{\"able\":\"1\",\"sysTime\":1700000000000,\"n\":-1,\"nh\":-1,"
                + "\"l\":[{\"able\":\"1\",\"pn\":\"com.example.nav\",\"cn\":\"com.example.nav.Svc\",\"a\":\"wake\","
                + "\"b\":[{\"k\":\"from\",\"v\":\"sdk\"}],\"is\":\"1\"}]}}").getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/config", ex -> {
            ex.sendResponseHeaders(200, answer.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(answer);
            }
        });
        server.start();
        System.setProperty("sdk.config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/config");
        Application app = RuntimeEnvironment.getApplication();
        // Its result is not asserted here; the checks below fail if the service list did not load.
        AuthConfig.loadConfig(app);

        ConnectionServiceManager manager = new ConnectionServiceManager(app);
        manager.initConnections();
        manager.bindOtherServices();

        Intent started = null;
        // Drains every started service Intent and keeps the one aimed at the configured class.
        // Other services started alongside it are skipped.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if ("com.example.nav.Svc".equals(i.getComponent().getClassName())) {
                started = i;
            }
        }
        assertNotNull(started);
        assertEquals("com.example.nav", started.getComponent().getPackageName());
        assertEquals("wake", started.getAction());
        // Each b entry becomes a string extra, with k as the name and v as the value.
        assertEquals("sdk", started.getStringExtra("from"));
    }
}
