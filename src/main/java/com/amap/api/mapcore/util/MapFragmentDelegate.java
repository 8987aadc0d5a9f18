/*
 * Adapts fragment lifecycle calls to a lazily created map, choosing one of three map
 * implementations by a type fixed at construction. The static application context must be set
 * through setContext, onInflate or the inflater in onCreateView before getMap can build anything.
 * onCreateView builds the map, restores options that onSaveInstanceState saved as a parceled byte
 * array, and applies them. Pause, resume, visibility and destroy are forwarded only once the map
 * exists.
 */
package com.amap.api.mapcore.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.autonavi.amap.mapcore.interfaces.IAMap;
import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate;

import unnamed.DensityScale;
import unnamed.MapViewDelegate;

public class MapFragmentDelegate implements IMapFragmentDelegate {

	/**
	 * Static, so one context is shared by every delegate; getMap returns null while it is unset.
	 */
	public static volatile Context appContext;
	// 地图视图
	private IAMap aMap;
	// 地图的可选项
	private AMapOptions mapOptions;
	/**
	 * Kept so that a visibility set before the map exists is applied when onCreateView builds it.
	 */
	public int visibility = View.VISIBLE;
	// 地图实现类型
	private int mapType = 0;
	private String tag = "MapFragmentDelegateImp";

	public MapFragmentDelegate(int mapViewType) {
		super();
		// Reduced modulo 3, so 4 becomes 1 and selects MapDelegateV2; a negative type stays
		// negative and falls to the MapViewDelegate branch in getMap.
		this.mapType = mapViewType % 3;
	}

	/**
	 * Does nothing when either the options or the map is missing, so it only takes effect after
	 * getMap has built the map.
	 */
	void applyOptions(AMapOptions options) throws RemoteException {
		if (options == null || aMap == null) {
			return;
		}
		// 地图状态
		CameraPosition camera = options.getCamera();
		if (camera != null) {
			aMap.moveCamera(CameraUpdateFactory.newCameraPosition(camera));
		}
		UiSettings uiSettings = aMap.getAMapUiSettings();
		uiSettings.setRotateGesturesEnabled(options.getRotateGesturesEnabled());
		uiSettings.setScrollGesturesEnabled(options.getScrollGesturesEnabled());
		uiSettings.setTiltGesturesEnabled(options.getTiltGesturesEnabled());
		uiSettings.setZoomControlsEnabled(options.getZoomControlsEnabled());
		uiSettings.setZoomGesturesEnabled(options.getZoomGesturesEnabled());
		uiSettings.setCompassEnabled(options.getCompassEnabled());
		uiSettings.setScaleControlsEnabled(options.getScaleControlsEnabled());
		uiSettings.setLogoPosition(options.getLogoPosition());
		aMap.setMapType(options.getMapType());
		aMap.setZOrderOnTop(options.getZOrderOnTop());
	}

	@Override
	public IAMap getMap() throws RemoteException {
		// Builds the map once; later calls return the same instance until onDestroy clears it.
		if (this.aMap == null) {
			if (appContext == null) {
				Log.w(tag,
						"Context 为 null 请在地图调用之前 使用 MapsInitializer.initialize(Context paramContext) 来设置Context");
				return null;
			} else {
				// 设置缩放系数
				int densityDpi = appContext.getResources().getDisplayMetrics().densityDpi;
				// Sets the global density scale before the map is created: for example, 240 dpi
				// gives 0.87, and anything above 640 gives 0.9.
				if (densityDpi <= 120) {
					DensityScale.scale = 0.5f;
				} else if (densityDpi <= 160) {
					DensityScale.scale = 0.8f;
				} else if (densityDpi <= 240) {
					DensityScale.scale = 0.87f;
				} else if (densityDpi <= 320) {
					DensityScale.scale = 1.0f;
				} else if (densityDpi <= 480) {
					DensityScale.scale = 1.5f;
				} else if (densityDpi <= 640) {
					DensityScale.scale = 1.8f;
				} else {
					DensityScale.scale = 0.9f;
				}
				if (this.mapType == 0) {
					aMap = new MapDelegateV1(appContext).createMap();
				} else if (this.mapType == 1) {
					aMap = new MapDelegateV2(appContext).createMap();
				} else {
					aMap = new MapViewDelegate(appContext).createMap();
				}
				return aMap;
			}
		}
		return aMap;
	}

	@Override
	public boolean isReady() throws RemoteException {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstance) throws RemoteException {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle bundle) throws RemoteException {
		if (appContext == null) {
			if (inflater != null) {
				appContext = inflater.getContext().getApplicationContext();
			}
		}
		try {
			aMap = getMap();
			aMap.setVisibilityEx(visibility);

			// Saved options are restored only when none were supplied through onInflate or
			// setOptions.
			if (mapOptions == null && bundle != null) {
				byte[] mOptionsbyte = bundle.getByteArray("MapOptions");
				if (mOptionsbyte != null) {
					Parcel obtain = Parcel.obtain();
					obtain.unmarshall(mOptionsbyte, 0, mOptionsbyte.length);
					// Rewinds the parcel after unmarshall so that reading starts at its first
					// byte.
					obtain.setDataPosition(0);
					mapOptions = AMapOptions.CREATOR.createFromParcel(obtain);
				}
			}
			applyOptions(mapOptions);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		return aMap.getView();
	}

	@Override
	public void onDestroy() throws RemoteException {
		if (aMap != null) {
			aMap.clear();
			aMap.destroy();
			// Clearing the field lets a later getMap build a new map.
			aMap = null;
		}
	}

	@Override
	public void onDestroyView() throws RemoteException {

	}

	@Override
	public void onInflate(Activity activity, AMapOptions options,
			Bundle savedInstance) throws RemoteException {
		// 获取应用的上下文
		appContext = activity.getApplicationContext();
		// 地图状态
		mapOptions = options;
	}

	@Override
	public void onLowMemory() throws RemoteException {
		Log.d("onLowMemory", "onLowMemory run");

	}

	@Override
	public void onPause() throws RemoteException {
		if (aMap != null) {
			aMap.onActivityPause();
		}
	}

	@Override
	public void onResume() throws RemoteException {
		if (aMap != null) {
			aMap.onActivityResume();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) throws RemoteException {
		if (aMap != null) {
			if (mapOptions == null) {
				mapOptions = new AMapOptions();
			}
			try {
				Parcel obtain = Parcel.obtain();
				// Stores the current camera in the options, under the key that onCreateView reads,
				// so a recreated view reopens at the same position.
				mapOptions = mapOptions.camera(getMap().getCameraPosition());
				mapOptions.writeToParcel(obtain, 0);
				outState.putByteArray("MapOptions", obtain.marshall());
			} catch (Throwable e) {
			}
		}
	}

	@Override
	public void setContext(Context context) {
		if (context != null) {
			// Keeps the application context rather than the given one, and a null context leaves
			// the shared value unchanged.
			appContext = context.getApplicationContext();
		}
	}

	@Override
	public void setOptions(AMapOptions options) {
		mapOptions = options;
	}

	@Override
	public void setVisibility(int visible) {
		visibility = visible;
		if (aMap != null) {
			aMap.setVisibilityEx(visible);
		}
	}

}
