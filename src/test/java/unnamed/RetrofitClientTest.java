package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.cydadex.mvvm.http.BaseResponse;
import com.cydadex.mvvm.http.ResponseThrowable;
import com.qk.bsl.mvvm.model.pojo.UserEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Logs in through RetrofitClient and UserApi against the stand-in server of stubs/server, started
 * here on a free loopback port.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {
    private Process server;

    @After
    public void stopServer() {
        if (server != null) server.destroy();
    }

    @Test
    public void loginAcceptsOnlyTheSentCodeAndFailuresBecomeResponseThrowable() throws Exception {
        BlockingQueue<String> out = startServer();
        System.setProperty("bsl.server", out.poll(60, TimeUnit.SECONDS).replaceFirst(".*listening on ", ""));
        String phone = "13800001234";
        Map<String, Object> send = new HashMap<>();
        send.put("sysType", "2");
        send.put("phoneNum", phone);
        assertEquals(10001, RetrofitClient.getInstance().create(ReportApi.class).sendCode(send)
                .compose(RxUtils.exceptionTransformer()).blockingFirst().getCode());
        String code = out.poll(10, TimeUnit.SECONDS).replaceFirst(".*: ", "");

        UserApi api = RetrofitClient.getInstance().create(UserApi.class);
        BaseResponse<UserEntity> wrong = login(api, phone, code.equals("000000") ? "111111" : "000000");
        assertNotEquals(10001, wrong.getCode());
        assertNotNull(wrong.getMessage());
        BaseResponse<UserEntity> ok = login(api, phone, code);
        assertEquals(10001, ok.getCode());

        Map<String, String> query = new HashMap<>();
        query.put("uid", ok.getData().getUid());
        assertEquals(phone, api.queryUserInfo(query).compose(RxUtils.exceptionTransformer()).blockingFirst().getData().getBindPhone());

        server.destroy();
        server.waitFor();
        api.queryUserInfo(query).compose(RxUtils.exceptionTransformer()).test()
                .awaitDone(30, TimeUnit.SECONDS).assertError(ResponseThrowable.class);
    }

    private BaseResponse<UserEntity> login(UserApi api, String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("account", phone);
        params.put("code", code);
        return api.login(params).compose(RxUtils.exceptionTransformer()).blockingFirst();
    }

    private BlockingQueue<String> startServer() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/server/BackendServer.java",
                System.getProperty("bsl.server", ":0").replaceFirst(".*:", "")).redirectErrorStream(true).start();
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(server.getInputStream()))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        return lines;
    }
}
