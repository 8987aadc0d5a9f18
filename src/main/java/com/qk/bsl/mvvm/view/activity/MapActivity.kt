/*
 * Shows a map with a marker at a target point read from the intent, follows the device location
 * once location permission is granted, and keeps the camera framed around both. initData copies
 * the intent extras into the view model and calls initTarget, which adds the target marker and
 * puts its point first in pointList. Each onResume requests permission; when it is granted,
 * showCurrentLocation turns on the my-location layer, and every location change writes the fix to
 * the view model, appends it to pointList and reframes the camera. Setting the view model's nav
 * flag starts routing from the current coordinates to the target. MapView lifecycle calls are
 * forwarded from the activity's own.
 */
package com.qk.bsl.mvvm.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.databinding.Observable
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.qk.bsl.BR
import com.qk.bsl.R
import com.qk.bsl.databinding.ActivityMapBinding
import com.qk.bsl.mvvm.view.activity.base.BaseActivity
import com.qk.bsl.mvvm.viewmodel.MapViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import unnamed.NavigationHelper

class MapActivity :
    BaseActivity<ActivityMapBinding, MapViewModel>() {

    /**
     * Set once by initTarget; zoomToSpanWithCenter dereferences it with !!, so the target must be
     * placed before any location fix arrives.
     */
    var centerMarker: Marker? = null
    /**
     * Holds the target first, then one entry per location change, so it grows for as long as
     * location updates arrive.
     */
    val pointList: MutableList<LatLng> = mutableListOf()
    var mLocationClient: AMapLocationClient? = null

    /**
     * Makes bounds centred on center by adding each point and its mirror image through center. For
     * example, center (30, 120) and point (31, 121) add (31, 121) and (29, 119), so the camera
     * keeps the target in the middle. If center is null, no point is added.
     */
    private fun getLatLngBounds(center: LatLng?, lstLatLngs: List<LatLng>): LatLngBounds {
        val latlngbuider = LatLngBounds.builder()
        center?.let {
            for (i in lstLatLngs.indices) {
                val northeast = lstLatLngs[i]
                val southwest = LatLng(
                    2 * it.latitude - northeast.latitude,
                    2 * it.longitude - northeast.longitude
                )
                latlngbuider.include(northeast)
                latlngbuider.include(southwest)
            }
        }

        return latlngbuider.build()
    }

    @SuppressLint("CheckResult")
    private fun initLocationPermission() {
        // RxPermissions emits one combined boolean for the two permissions, true only when both
        // are granted; a refusal shows nothing.
        RxPermissions(this).request(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe({
            if (it) {
                showCurrentLocation()
            }
        }, {
            it.printStackTrace()
        }, {

        })
    }

    /**
     * Reads targetLat/targetLng and the agency texts from the view model, so initData must fill
     * them before this runs.
     */
    private fun initTarget() {
        val markerOptions = MarkerOptions()
        val targetPoint = LatLng(viewModel.targetLat.get(), viewModel.targetLng.get())
        pointList.add(targetPoint)
        markerOptions.title(viewModel.agencyName.get()).snippet(viewModel.agencyAddress.get())
            .position(targetPoint)
        markerOptions.draggable(false)
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources, R.drawable.icon_location_up
                )
            )
        )
        markerOptions.setFlat(true)
        centerMarker = binding.mapView.map.addMarker(markerOptions)
        // Opens the info window at once so the agency name and address show without a tap.
        centerMarker?.showInfoWindow()
    }

    private fun nav() {
        // Passes all four coordinates as strings; the current ones are whatever the last location
        // change stored in the view model.
        NavigationHelper.route(
            this,
            viewModel.currentLat.get().toString(),
            viewModel.currentLng.get().toString(),
            viewModel.targetLat.get().toString(),
            viewModel.targetLng.get().toString()
        )
    }

    private fun showCurrentLocation() {
        // Each fix updates the view model, so a later nav() uses the latest position, and then
        // reframes the map around the target and every point collected so far.
        binding.mapView.map.setOnMyLocationChangeListener {
            viewModel.currentLat.set(it.latitude)
            viewModel.currentLng.set(it.longitude)
            pointList.add(LatLng(it.latitude, it.longitude))
            zoomToSpanWithCenter()
        }
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    resources, R.drawable.icon_location_down
                )
            )
        )
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW);
        binding.mapView.map.setMyLocationStyle(myLocationStyle);
        // Enabling the layer starts delivering location changes to the listener above; because
        // onResume calls this again, the listener and style are set again on each resume.
        binding.mapView.map.isMyLocationEnabled = true
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_map
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        super.initData()
        val n = intent?.getStringExtra("agencyName")
        val address = intent?.getStringExtra("agencyAddress")
        // A missing extra gives 0.0 rather than null, so the target falls back to (0, 0).
        val lat: Double? = intent?.getDoubleExtra("agencyLat", 0.0)
        val lng: Double? = intent?.getDoubleExtra("agencyLng", 0.0)
        viewModel.agencyName.set(n)
        viewModel.agencyAddress.set(address)
        viewModel.targetLat.set(lat!!)
        viewModel.targetLng.set(lng!!)
        initTarget()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.ifClickNav.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // Setting the flag back to false lets the next true count as a change again; that
                // set fires this callback once more, but get() is then false, so nav() is not
                // repeated.
                if (viewModel.ifClickNav.get()) {
                    nav()
                }
                viewModel.ifClickNav.set(false)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map view needs its own lifecycle calls; it is reached through binding, so this comes
        // after super.onCreate.
        binding.mapView.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
        // Asked on every resume, so granting permission in system settings takes effect when the
        // user returns.
        initLocationPermission()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    //缩放地图使所有点可见
    fun zoomToSpanWithCenter() {
        // Does nothing while there are no points or there is no map. Otherwise it frames the
        // mirrored bounds with 50 px padding; for example, target (30, 120) and a fix at (30.2,
        // 120.1) give bounds from (29.8, 119.9) to (30.2, 120.1).
        if (pointList.size > 0) {
            if (binding.mapView.map == null) {
                return
            }
            centerMarker!!.setVisible(true)
            centerMarker!!.showInfoWindow()
            val bounds = getLatLngBounds(centerMarker!!.position, pointList)
            binding.mapView.map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    bounds,
                    50
                )
            )
        }
    }
}
