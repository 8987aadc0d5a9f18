/*
 * Runs a full login against TestBackend through the app's HTTP layer. It requests a code, reads it
 * from the server's output, and checks that a wrong code is refused while the right one gives
 * 10001 and a uid. It then queries user info by that uid, stops the server and expects the same
 * query to fail as ResponseThrowable. Every call goes through RxUtils.exceptionTransformer, and
 * blockingFirst makes each one synchronous.
 */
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

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Logs in through RetrofitClient and UserApi against the stand-in server of stubs/server, started
 * here on a free loopback port by TestBackend.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {
    private TestBackend server;

    @After
    public void stopServer() throws Exception {
        if (server != null) server.stop();
    }

    @Test
    public void loginAcceptsOnlyTheSentCodeAndFailuresBecomeResponseThrowable() throws Exception {
        server = new TestBackend().start();
        String phone = "13800001234";
        Map<String, Object> send = new HashMap<>();
        send.put("sysType", "2");
        send.put("phoneNum", phone);
        // The test treats 10001 as the success code throughout.
        assertEquals(10001, RetrofitClient.getInstance().create(ReportApi.class).sendCode(send)
                .compose(RxUtils.exceptionTransformer()).blockingFirst().getCode());
        // The server prints the code rather than sending it, and code() reads it from that output.
        String code = server.code(phone);

        UserApi api = RetrofitClient.getInstance().create(UserApi.class);
        // Picks a wrong code that surely differs from the real one: 111111 if the real code
        // happens to be 000000.
        BaseResponse<UserEntity> wrong = login(api, phone, code.equals("000000") ? "111111" : "000000");
        // A refused login still arrives as a response with a non-success code and a message, not
        // as an error.
        assertNotEquals(10001, wrong.getCode());
        assertNotNull(wrong.getMessage());
        BaseResponse<UserEntity> ok = login(api, phone, code);
        assertEquals(10001, ok.getCode());

        Map<String, String> query = new HashMap<>();
        query.put("uid", ok.getData().getUid());
        assertEquals(phone, api.queryUserInfo(query).compose(RxUtils.exceptionTransformer()).blockingFirst().getData().getBindPhone());

        // With the server gone the request fails at the connection, and the transformer must turn
        // that failure into ResponseThrowable; awaitDone limits the wait to 30 s.
        server.stop();
        api.queryUserInfo(query).compose(RxUtils.exceptionTransformer()).test()
                .awaitDone(30, TimeUnit.SECONDS).assertError(ResponseThrowable.class);
    }

    private BaseResponse<UserEntity> login(UserApi api, String phone, String code) {
        Map<String, String> params = new HashMap<>();
        params.put("account", phone);
        params.put("code", code);
        return api.login(params).compose(RxUtils.exceptionTransformer()).blockingFirst();
    }
}
