/*
 * A static entry that cannot be instantiated and sends an already-built PayReq, adding nothing to
 * it and returning nothing.
 */
package unnamed;

import com.qk.bsl.app.AppApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Hands a WeChat pay request to the WeChat app through the app's registered IWXAPI; the answer
 * comes back in wxapi.WXPayEntryActivity.
 */
public class PayHelper {
    private PayHelper() {
    }

    public static void pay(PayReq req) {
        AppApplication.getMWxApi().sendReq(req);
    }
}
