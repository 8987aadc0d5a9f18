// Stand-in for the map SDK's obfuscated GL map delegate that MapFragmentDelegate creates (map type
// 0). The map renderer is not rebuilt: createMap hands out an IAMap whose view is an empty frame,
// whose visibility follows setVisibilityEx and whose other calls do nothing and return defaults.
package com.amap.api.mapcore.util;

import android.content.Context;
import android.widget.FrameLayout;

import com.amap.api.maps.UiSettings;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IUiSettings;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class MapDelegateV1 {
    private final Context context;

    public MapDelegateV1(Context context) {
        this.context = context;
    }

    public IAMap createMap() {
        final FrameLayout view = new FrameLayout(context);
        final InvocationHandler none = (proxy, method, args) -> defaultValue(method.getReturnType());
        final UiSettings uiSettings = new UiSettings((IUiSettings) Proxy.newProxyInstance(
                IUiSettings.class.getClassLoader(), new Class<?>[]{IUiSettings.class}, none));
        return (IAMap) Proxy.newProxyInstance(IAMap.class.getClassLoader(), new Class<?>[]{IAMap.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getView":
                            return view;
                        case "setVisibilityEx":
                            view.setVisibility((Integer) args[0]);
                            return null;
                        case "getAMapUiSettings":
                            return uiSettings;
                        default:
                            return none.invoke(proxy, method, args);
                    }
                });
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        if (type == long.class) return 0L;
        if (type.isPrimitive() && type != void.class) return 0;
        return null;
    }
}
