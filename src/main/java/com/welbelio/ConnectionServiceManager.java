/*
 * Binds to location services in the com.autonavi.minimap package and asks them for a coarse
 * location fix, turning the encrypted reply into an AMapLocationServer. initConnections must run
 * before bindServices, because bindServices hands the three ServiceConnection fields to
 * bindService and they stay null until initConnections creates them. The lbsConnection callbacks
 * keep serviceProxy and connected in step with the service, and requestLocation uses that proxy
 * only while lbsBound and serverValid both hold. AuthConfig decides which services may be bound
 * and supplies fallback class names and extra service descriptions. unbindServices releases what
 * was bound and resets all state, dropping the context too, so a later bindServices on the same
 * instance returns false.
 */
package com.welbelio;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import com.amap.api.location.DPoint;
import com.loc.dj;
import com.autonavi.aps.amapapi.model.AMapLocationServer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ConnectionServiceManager {
    /**
     * Set once by the constructor and cleared by unbindServices.
     */
    private Context context = null;
    private String appKey = null;
    /**
     * Cleared by parseResponse when the service answers with one of three errors; once false,
     * requestLocation returns null without calling the service until unbindServices resets it.
     */
    private boolean serverValid = true;
    /**
     * Written only by the lbsConnection callbacks and reset by unbindServices; nothing in this
     * class reads it.
     */
    public boolean connected = false;
    /**
     * Set when lbsConnection connects and cleared on disconnect, so it can still be null right
     * after a successful bindService while the connection callback has not yet arrived.
     */
    private LocationProviderService serviceProxy = null;
    private ServiceConnection lbsConnection = null;
    private ServiceConnection connectionServiceConnection = null;
    private ServiceConnection otherServiceConnection = null;
    /**
     * Reused for every location-service bind attempt, so after bindServices its component names
     * the last class tried.
     */
    private Intent intent = new Intent();
    private String minimapPackage = "com.autonavi.minimap";
    private String lbsServiceClass = "com.amap.api.service.AMapService";
    private String lbsConnectionServiceClass = "com.autonavi.minimap.LBSConnectionService";
    /**
     * These flags record bindService results so unbindServices only unbinds connections that were
     * actually bound.
     */
    private boolean lbsBound = false;
    private boolean connectionServiceBound = false;
    private boolean otherServiceBound = false;
    /**
     * Compared against the "error" field of a service reply in parseResponse.
     */
    private String errorInvalidType = "invaid type";
    private String errorEmptyAppKey = "empty appkey";
    private String errorRefused = "refused";
    private String errorFailed = "failed";

    /**
     * The app key from DeviceInfo2 is UTF-8 encoded, RSA-encrypted and Base64-encoded once here;
     * if any step throws, appKey stays null and null is what the "appkey" extras carry.
     */
    ConnectionServiceManager(Context context) {
        this.context = context;
        try {
            this.appKey = Base64Utils.encode(RsaCipher.encrypt(DeviceInfo2.getAppKey(context).getBytes("UTF-8"), "YOUR_RSA_PRIVATE_KEY"));
        } catch (Throwable th) {
            ErrorLogger.log(th, "ConnectionServiceManager", "ConnectionServiceManager");
        }
    }

    /**
     * Returns null for a null bundle, a missing "result", a reply holding "error", or any failure
     * while decrypting or parsing; otherwise a filled fix.
     */
    private AMapLocationServer parseResponse(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // "key" carries the encrypted key that protects the "result" payload
        byte[] keyBytes = null;
        // If "key" is absent or its decryption throws, keyBytes stays null but is still passed to
        // decryptWithKey below, where a failure is caught and gives null.
        if (bundle.containsKey("key")) {
            byte[] key = Base64Utils.decode(bundle.getString("key"));
            try {
                keyBytes = RsaCipher.decrypt(key, "YOUR_RSA_PRIVATE_KEY");
            } catch (Throwable th) {
                ErrorLogger.log(th, "ConnectionServiceManager", "parseData part");
            }
        }
        if (!bundle.containsKey("result")) {
            return null;
        }
        byte[] resultBytes = Base64Utils.decode(bundle.getString("result"));
        try {
            JSONObject json = new JSONObject(new String(RsaCipher.decryptWithKey(keyBytes, resultBytes), "utf-8"));
            if (!json.has("error")) {
                // The fix is filled from the decrypted JSON, then marked with provider "lbs" and
                // location type 7.
                AMapLocationServer aMapLocationServer = new AMapLocationServer("");
                aMapLocationServer.b(json);
                aMapLocationServer.setProvider("lbs");
                aMapLocationServer.setLocationType(7);
                // WGS84 positions are converted to the map's coordinate system
                if ("WGS84".equals(aMapLocationServer.d()) && ErrorLogger.isInOffsetArea(aMapLocationServer.getLatitude(), aMapLocationServer.getLongitude())) {
                    // Longitude is passed before latitude; the returned point's coordinates
                    // replace those of the fix.
                    DPoint point = dj.a(this.context, aMapLocationServer.getLongitude(), aMapLocationServer.getLatitude());
                    aMapLocationServer.setLatitude(point.getLatitude());
                    aMapLocationServer.setLongitude(point.getLongitude());
                }
                return aMapLocationServer;
            }
            // Only the three errors checked below disable the server; any other error returns null
            // but leaves serverValid true, so the next requestLocation asks again.
            String error = json.getString("error");
            if (this.errorInvalidType.equals(error)) {
                this.serverValid = false;
            }
            if (this.errorEmptyAppKey.equals(error)) {
                this.serverValid = false;
            }
            if (this.errorRefused.equals(error)) {
                this.serverValid = false;
            }
            this.errorFailed.equals(error);
            return null;
        } catch (Throwable th2) {
            ErrorLogger.log(th2, ConnectionServiceManager.class.getName(), "parseData");
            return null;
        }
    }

    /**
     * Returns true only when both the location service and the connection service were bound;
     * bindOtherServices runs either way and does not affect the result, and any throw yields
     * false.
     */
    final boolean bindServices() {
        try {
            if (AuthConfig.allowCall(this.context)) {
                intent.putExtra("appkey", this.appKey);
                intent.setComponent(new ComponentName(minimapPackage, lbsServiceClass));
                try {
                    // Flag 1 is Context.BIND_AUTO_CREATE, so the service is created if it is not
                    // running; an exception from bindService leaves lbsBound false.
                    lbsBound = this.context.bindService(intent, lbsConnection, 1);
                } catch (Throwable th) {
                }
                if (!lbsBound) {
                    // Fallback classes in the same package are tried in list order, skipping the
                    // default already tried, until one binds. Example: list [default, A, B] with A
                    // failing and B succeeding: default is skipped, A sets lbsBound false, B sets
                    // it true and the loop breaks.
                    ArrayList<String> lbsClasses = AuthConfig.getCallSerialNumbers();
                    if (lbsClasses != null) {
                        Iterator<String> it = lbsClasses.iterator();
                        while (true) {
                            boolean hasNext = it.hasNext();
                            boolean bound = false;
                            if (hasNext) {
                                String next = it.next();
                                if (!next.equals(lbsServiceClass)) {
                                    intent.setComponent(new ComponentName(minimapPackage, next));
                                    try {
                                        bound = this.context.bindService(intent, lbsConnection, 1);
                                    } catch (Throwable th) {
                                    }
                                    lbsBound = bound;
                                    if (lbsBound) {
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            if (AuthConfig.allowPush(this.context)) {
                // A separate intent is used so this component does not overwrite the
                // location-service intent; the fallback walk over the push list mirrors the one
                // above.
                Intent connectionIntent = new Intent();
                connectionIntent.putExtra("appkey", this.appKey);
                connectionIntent.setComponent(new ComponentName(minimapPackage, lbsConnectionServiceClass));
                try {
                    connectionServiceBound = this.context.bindService(connectionIntent, connectionServiceConnection, 1);
                } catch (Throwable th) {
                }
                if (!connectionServiceBound) {
                    ArrayList<String> connectionClasses = AuthConfig.getPushSerialNumbers();
                    if (connectionClasses != null) {
                        Iterator<String> it2 = connectionClasses.iterator();
                        while (true) {
                            boolean hasNext2 = it2.hasNext();
                            boolean bound2 = false;
                            if (hasNext2) {
                                String next2 = it2.next();
                                if (!next2.equals(lbsConnectionServiceClass)) {
                                    connectionIntent.setComponent(new ComponentName(minimapPackage, next2));
                                    try {
                                        bound2 = this.context.bindService(connectionIntent, connectionServiceConnection, 1);
                                    } catch (Throwable th) {
                                    }
                                    connectionServiceBound = bound2;
                                    if (connectionServiceBound) {
                                        break;
                                    }
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            }
            bindOtherServices();
            if (lbsBound) {
                if (connectionServiceBound) {
                    return true;
                }
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Sends a bundle with type "corse" and the encrypted app key; parseResponse then reads "key"
     * and "result" from that same bundle, so the reply has to arrive in it.
     */
    final AMapLocationServer requestLocation() {
        AMapLocationServer aMapLocationServer = null;
        try {
            // Without serverValid and lbsBound the service is not contacted and null is returned.
            if (this.serverValid && lbsBound) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "corse");
                bundle.putString("appkey", this.appKey);
                LocationProviderService proxy = this.serviceProxy;
                if (proxy == null) {
                    return null;
                }
                proxy.requestLocation(bundle);
                if (bundle.size() <= 0) {
                    return null;
                }
                // Stays null when serverValid or lbsBound is false, which is what the method then
                // returns.
                aMapLocationServer = parseResponse(bundle);
            }
            return aMapLocationServer;
        } catch (Throwable th) {
            ErrorLogger.log(th, "ConnectionServiceManager", "sendCommand");
        }
        return null;
    }

    /**
     * An exception from one unbindService skips the remaining unbinds, but the reset below still
     * runs because it sits after the catch.
     */
    public final void unbindServices() {
        try {
            if (lbsBound) {
                this.context.unbindService(lbsConnection);
            }
            if (connectionServiceBound) {
                this.context.unbindService(connectionServiceConnection);
            }
            if (otherServiceBound) {
                this.context.unbindService(otherServiceConnection);
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "ConnectionServiceManager", "unbindService");
        }
        // After this reset initConnections must run again before any new bind, since all three
        // connections are null.
        this.serviceProxy = null;
        this.context = null;
        this.serviceProxy = null;
        this.lbsConnection = null;
        this.connectionServiceConnection = null;
        this.otherServiceConnection = null;
        this.serverValid = true;
        this.connected = false;
        this.lbsBound = false;
        this.connectionServiceBound = false;
        this.otherServiceBound = false;
    }


    /**
     * Creates only connections that are missing, so repeated calls keep the existing objects that
     * bound services are tied to; only lbsConnection reacts to callbacks, the other two are empty
     * holders that bindService needs.
     */
    public final void initConnections() {
        try {
            if (this.lbsConnection == null) {
                this.lbsConnection = new ServiceConnection() {
                    @Override
                    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                        ConnectionServiceManager.this.connected = true;
                        // The wrapped binder is what requestLocation calls through.
                        ConnectionServiceManager.this.serviceProxy = LocationProviderService.Stub.asInterface(iBinder);
                    }

                    @Override
                    public final void onServiceDisconnected(ComponentName componentName) {
                        ConnectionServiceManager.this.connected = false;
                        ConnectionServiceManager.this.serviceProxy = null;
                    }
                };
            }
            if (this.connectionServiceConnection == null) {
                this.connectionServiceConnection = new ServiceConnection() {
                    @Override
                    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    }

                    @Override
                    public final void onServiceDisconnected(ComponentName componentName) {
                    }
                };
            }
            if (this.otherServiceConnection == null) {
                this.otherServiceConnection = new ServiceConnection() {
                    @Override
                    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                    }

                    @Override
                    public final void onServiceDisconnected(ComponentName componentName) {
                    }
                };
            }
        } catch (Throwable th) {
            ErrorLogger.log(th, "ConnectionServiceManager", "init");
        }
    }

    /**
     * For each enabled description from AuthConfig, builds an explicit intent with an optional
     * action and extras, optionally starts the service, then binds it with the shared
     * otherServiceConnection; a failure in one entry is logged and the loop moves on.
     */
    public final void bindOtherServices() {
        try {
            if (!AuthConfig.allowOther(this.context)) {
                return;
            }
            List<OtherService> otherServices = AuthConfig.getOtherServices();
            if (otherServices != null && otherServices.size() > 0) {
                Iterator<OtherService> it = otherServices.iterator();
                while (it.hasNext()) {
                    OtherService otherService = it.next();
                    if (otherService != null) {
                        try {
                            if (otherService.isEnabled()) {
                                Intent intent = new Intent();
                                intent.setComponent(new ComponentName(otherService.getPackageName(), otherService.getClassName()));
                                if (!TextUtils.isEmpty(otherService.getAction())) {
                                    intent.setAction(otherService.getAction());
                                }
                                List<Map<String, String>> extras = otherService.getExtras();
                                if (extras != null && extras.size() > 0) {
                                    for (int i = 0; i < extras.size(); i++) {
                                        // only the first entry of each map is used
                                        Iterator<Map.Entry<String, String>> it2 = extras.get(i).entrySet().iterator();
                                        if (it2.hasNext()) {
                                            Map.Entry<String, String> entry = it2.next();
                                            intent.putExtra(entry.getKey().toString(), entry.getValue().toString());
                                        }
                                    }
                                }
                                // startService runs before the "c" extra is added, so only the
                                // bind intent carries the caller info.
                                if (otherService.shouldStartService()) {
                                    this.context.startService(intent);
                                }
                                intent.putExtra("c", ErrorLogger.getCallerInfo(this.context));
                                boolean bindService = this.context.bindService(intent, this.otherServiceConnection, 1);
                                // The flag is only ever raised, so it is true if any one of the
                                // services bound, even when later ones fail.
                                if (bindService) {
                                    this.otherServiceBound = bindService;
                                }
                            }
                        } catch (Throwable th) {
                            ErrorLogger.log(th, "ConnectionServiceManager", "bindOtherService 1");
                        }
                    }
                }
            }
        } catch (Throwable th2) {
            ErrorLogger.log(th2, "ConnectionServiceManager", "bindOtherService");
        }
    }
}
