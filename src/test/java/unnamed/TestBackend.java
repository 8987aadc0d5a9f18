/*
 * Runs the backend server script as a child JVM process and gives tests helpers around it. start
 * launches the server, copies its output lines into a shared queue on a daemon thread, and takes
 * the address from the first line. login, code and next all consume that same queue, so a line
 * taken by one helper is gone for the others. post and postText send form requests directly, and
 * the static helpers run Robolectric's main looper while waiting or search the view tree.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.robolectric.Shadows;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the stand-in server of stubs/server for a test and talks to it directly for the steps the
 * app itself does not take (login codes, the organisation's side, payment notices). The app's
 * clients keep the address of the first server the JVM used (ServerUrls is read once), so a later
 * server takes the same port once the earlier one has stopped.
 */
public class TestBackend {
    /**
     * The running server process; replaced on each start attempt and destroyed by stop.
     */
    private Process server;
    /**
     * Every line the server prints, in order; filled by the reader thread and drained by start,
     * code and next.
     */
    private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    /**
     * Base address taken from the server's startup line; null until start succeeds.
     */
    public String url;

    /** Starts the server, on its own seed file if one is given. */
    public TestBackend start(String... seedFile) throws Exception {
        // Reuses the port of a server already recorded in bsl.server, because clients keep that
        // address; otherwise port 0 lets the server choose. A value ending in ":5123" gives 5123,
        // since the greedy .*: removes everything through the last colon.
        String old = System.getProperty("bsl.server");
        String port = old == null ? "0" : old.replaceFirst(".*:", "");
        // Up to 20 attempts with 500 ms pauses between them give a reused port time to become
        // free.
        for (int attempt = 0; attempt < 20 && url == null; attempt++) {
            // Runs the script with the same JVM that runs the tests; the java launcher runs a
            // single source file directly.
            String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
            List<String> command = new ArrayList<>(Arrays.asList(java, "stubs/server/BackendServer.java", port));
            // A seed file, if given, follows the port as an extra argument; with none, nothing is
            // added.
            command.addAll(Arrays.asList(seedFile));
            server = new ProcessBuilder(command).redirectErrorStream(true).start();
            // The reader keeps draining output for the life of the process, so the child isn't
            // stalled by unread output, and it ends when the stream closes.
            Thread reader = new Thread(() -> {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()))) {
                    for (String line; (line = in.readLine()) != null; ) lines.add(line);
                } catch (Exception ignored) {
                }
            });
            reader.setDaemon(true);
            reader.start();
            // Waits up to 60 s for the first line, which must hold "listening on " followed by the
            // address.
            String first = lines.poll(60, TimeUnit.SECONDS);
            if (first != null && first.contains("listening on ")) {
                url = first.replaceFirst(".*listening on ", "");
            } else {
                // A failed attempt is killed and waited for, and its lines are cleared so the next
                // attempt's first line is its own.
                server.destroy();
                server.waitFor();
                lines.clear();
                Thread.sleep(500);
            }
        }
        if (url == null) throw new IllegalStateException("server did not start");
        // Records the address for later starts and for clients that read bsl.server, and points
        // the upload credential URL at the same server.
        System.setProperty("bsl.server", url);
        StsConfig.INSTANCE.setSTS_SERVER_URL(url + "/api/img/uploade/getOssSts");
        return this;
    }

    /**
     * Does nothing if no process was made; waitFor returns only once the process has exited.
     */
    public void stop() throws InterruptedException {
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
    }

    /** Logs a new user in with the code the server prints, and makes it the app's session user. */
    public String login(String phone) throws Exception {
        // Requests a code first so the server prints one for this phone.
        post("fz/api/power/userlogin/sendCode", "sysType", "2", "phoneNum", phone);
        String code = code(phone);
        // The uid comes from data.uid in the login answer, and it becomes the session user for the
        // app code under test.
        String uid = post("fz/api/power/userlogin/userLogin", "account", phone, "code", code)
                .getAsJsonObject("data").get("uid").getAsString();
        UserSession.setUserid(uid);
        return uid;
    }

    /** A form POST to the server, its JSON answer. */
    public JsonObject post(String path, String... form) throws Exception {
        StringBuilder body = new StringBuilder();
        // Reads name, value, name, value; values are URL-encoded and names are used as given, so
        // ("a", "x y", "b", "1") gives a=x+y&b=1.
        for (int i = 0; i < form.length; i += 2) {
            if (body.length() > 0) body.append('&');
            body.append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        String text = postText(path, body.toString());
        // A reply that doesn't start with { yields null instead of a parse error.
        return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : null;
    }

    /** The code the server printed for the phone, waiting for it while the main looper runs. */
    public String code(String phone) throws Exception {
        // 200 polls of 50 ms, about 10 s in all; each round first runs the main looper so that
        // requests posted there go out.
        for (int i = 0; i < 200; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            // Lines for other phones, and any other output, are taken from the queue and dropped.
            if (line != null && line.startsWith("verification code for " + phone + ": ")) {
                // The code is the last space-separated word of the line.
                return line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        throw new AssertionError("no code sent to " + phone);
    }

    /** The next line the server prints that holds the part, waiting up to 30 s for each line. */
    public String next(String part) throws InterruptedException {
        // The 30 s limit applies to each line, so the total wait can be longer; lines without the
        // part are dropped.
        for (String line; (line = lines.poll(30, TimeUnit.SECONDS)) != null; ) {
            if (line.contains(part)) return line;
        }
        throw new AssertionError("server printed no line with " + part);
    }

    /** POSTs an already encoded form to the server's path and returns the answer as text. */
    public String postText(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The value of the first field of that name in the JSON text, or null. */
    public static String field(String json, String name) {
        // Matches "name": followed by an optional quote and captures up to the next quote, comma
        // or closing brace, so for {"id":42,"n":"a"} the name id gives "42".
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** Runs the main looper (without moving its clock) until the condition holds. */
    public static void await(BooleanSupplier condition) throws Exception {
        // Up to 300 rounds of 50 ms, about 15 s; the condition is checked once more after the loop
        // to decide the outcome.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The data binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // Takes the first child of the content frame as the root of the bound layout.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Places an order for the child and pays it with the payment notice, as a paid order comes about. */
    public String placePaidOrder(String uid, String childId, String courseId, String agencyId) throws Exception {
        post("fz/api/ucenter/courseSigningOrder/addCourseOrder", "uid", uid, "childrenId", childId, "cid", courseId,
                "aid", agencyId, "orderType", "1");
        // The order just added is taken as the first entry of the user's trade list, fetched as
        // page 1 with limit 1.
        String orderId = post("fz/api/ucenter/payTrade/payTradeList", "uid", uid, "page", "1", "limit", "1")
                .getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        // Posting a TRADE_SUCCESS notice for that order id straight to the server marks it paid.
        post("ali/pay/notify", "out_trade_no", orderId, "trade_status", "TRADE_SUCCESS");
        return orderId;
    }

    /** Runs the main looper (and its frames) until the condition holds, while requests finish on their threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Unlike await, each round moves the looper clock by 50 ms so delayed messages and frames
        // run; about 10 s in all.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) return;
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The first TextView under root that shows the text, or null. */
    public static TextView findText(View root, String text) {
        // Checks this view before its children, depth first; contentEquals compares the shown
        // CharSequence without converting it.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
