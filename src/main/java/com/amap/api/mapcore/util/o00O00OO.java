/*
 * Task whose trigger check passes at most once per process, only when o000OO0O.m reports 1 and the
 * stored flag record is absent or has its second flag set; it supplies no text for the SDK list.
 */
package com.amap.api.mapcore.util;

import android.content.Context;
import android.os.Looper;

import java.util.List;

import unnamed.FlagSet;
import unnamed.FlagSetStore;

public class o00O00OO extends o00O00o0 {
    private static boolean OooO0o = true; // Static flag to run only once

    protected o00O00OO(int taskId) {
        super(taskId);
    }

    @Override
    protected boolean OooO(Context context) {
        if (o000OO0O.m(context) != 1) {
            return false;
        }
        if (!OooO0o) {
            return false;
        }
        // The static flag is cleared before the stored record is read, so any later call returns
        // false whatever is stored.
        OooO0o = false;

        synchronized (Looper.getMainLooper()) {
            FlagSetStore storeTaskRecord = new FlagSetStore(context);
            FlagSet pro = storeTaskRecord.load();
            if (pro == null) {
                return true;
            }
            // Clearing and saving the flag keeps this branch from firing on a later process start.
            if (pro.isSecondFlag()) {
                pro.setSecondFlag(false);
                storeTaskRecord.save(pro);
                return true;
            }
        }
        return false;
    }

    @Override
    protected String OooO0Oo(List<SdkInfo> list) {
        return null;
    }


}
