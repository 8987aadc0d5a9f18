/*
 * Runs BaseHttpRequest2 against a local HTTP server. It checks that a request sends its parameters
 * in the body and parses the reply, and that a parse failure is retried maxRetries times before
 * the exception reaches the caller. The server records each body in bodies and replies with
 * whatever answer holds, so each test sets answer before executing. VersionRequest aims at that
 * server, builds its parameters from requestData and parses the reply as an integer.
 */
package com.amap.api.mapcore.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BaseHttpRequest2Test {
    private HttpServer server;
    private final List<String> bodies = new ArrayList<>();
    private String answer;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which getBaseUrl reads back from the server
        // address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v", ex -> {
            // Every attempt is recorded here, which is how the retry test counts requests.
            bodies.add(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // stop(0) closes the server at once, freeing its port so the next test can start a fresh
        // one.
        server.stop(0);
    }

    private class VersionRequest extends BaseHttpRequest2<String, Integer> {
        VersionRequest(int retries) {
            // The second argument is what getParams reads back as requestData, giving the body
            // ver=5.0.0.
            super(RuntimeEnvironment.getApplication(), "5.0.0");
            maxRetries = retries;
        }

        @Override
        public String getBaseUrl() {
            return "http://127.0.0.1:" + server.getAddress().getPort() + "/v";
        }

        @Override
        public Map<String, String> getParams() {
            Map<String, String> params = new HashMap<>();
            params.put("ver", requestData);
            return params;
        }

        @Override
        protected Integer parseString(String dataStr) throws ProtocolException {
            try {
                // trim() lets a reply with surrounding whitespace or a newline still parse.
                return Integer.parseInt(dataStr.trim());
            } catch (NumberFormatException e) {
                throw new ProtocolException("bad answer " + dataStr);
            }
        }
    }

    @Test
    public void postsTheParametersAndParsesTheAnswer() throws Exception {
        answer = "42";
        assertEquals(Integer.valueOf(42), new VersionRequest(1).execute());
        // A single recorded body means a successful parse makes no further attempts.
        assertEquals(List.of("ver=5.0.0"), bodies);
    }

    @Test
    public void retriesAParseFailureUpToMaxRetriesThenThrowsIt() {
        answer = "x";
        try {
            new VersionRequest(3).execute();
            fail();
        } catch (ProtocolException e) {
            assertEquals("bad answer x", e.getErrorInfo());
        }
        // Three bodies for maxRetries 3: every attempt reaches the server, and the exception comes
        // out only after the third.
        assertEquals(3, bodies.size());
    }
}
