package com.qk.bsl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test helper: runs stubs/server/BackendServer.java on a free loopback port, points the app at it
 * (bsl.server), reads the verification codes it prints and posts forms to it.
 */
public class StandInServer {
    private Process process;
    private final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
    public String url;

    /**
     * The app reads bsl.server once, so a server started after an earlier one has stopped takes its
     * port (as unnamed.TestBackend does); a port still being freed is tried again.
     */
    public StandInServer() throws Exception {
        String port = System.getProperty("bsl.server", ":0").replaceFirst(".*:", "");
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        for (int attempt = 0; attempt < 20 && url == null; attempt++) {
            Process p = new ProcessBuilder(java, "stubs/server/BackendServer.java", port).redirectErrorStream(true).start();
            process = p;
            Thread reader = new Thread(() -> {
                try (BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                    for (String line; (line = in.readLine()) != null; ) lines.add(line);
                } catch (Exception ignored) {
                }
            });
            reader.setDaemon(true);
            reader.start();
            String first = lines.poll(60, TimeUnit.SECONDS);
            if (first != null && first.contains("listening on ")) {
                url = first.replaceFirst(".*listening on ", "");
            } else {
                p.destroy();
                p.waitFor();
                lines.clear();
                Thread.sleep(500);
            }
        }
        if (url == null) throw new IllegalStateException("server did not start");
        System.setProperty("bsl.server", url);
    }

    public void stop() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }

    /** The code the server printed for the phone, waiting for it while the main looper runs. */
    public String code(String phone) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String line = lines.poll(50, TimeUnit.MILLISECONDS);
            if (line != null && line.startsWith("verification code for " + phone + ": ")) {
                return line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        throw new AssertionError("no code sent to " + phone);
    }

    /** POSTs a form to the server's path and returns the answer. */
    public String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url + "/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Logs the phone in on the server and returns its uid. */
    public String login(String phone) throws Exception {
        post("fz/api/power/userlogin/sendCode", "sysType=2&phoneNum=" + phone);
        return field(post("fz/api/power/userlogin/userLogin", "account=" + phone + "&code=" + code(phone)), "uid");
    }

    public static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    public static void await(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The data binding of the activity's content view. */
    public static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

}
