/*
 * Holds data-bound state for a map screen: agency name and address, and target and current
 * coordinates, which stay 0.0 until set. onNagClick only sets ifClickNav to true; this class never
 * clears it.
 */
package com.qk.bsl.mvvm.viewmodel

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import com.cydadex.mvvm.base.BaseViewModel

class MapViewModel(application: Application) : BaseViewModel(application) {

    val agencyName: ObservableField<String> = ObservableField("")

    val agencyAddress: ObservableField<String> = ObservableField("")

    val targetLat: ObservableDouble = ObservableDouble(0.0)

    val targetLng: ObservableDouble = ObservableDouble(0.0)

    val currentLat: ObservableDouble = ObservableDouble(0.0)

    val currentLng: ObservableDouble = ObservableDouble(0.0)

    val ifClickNav: ObservableBoolean = ObservableBoolean(false)

    fun onNagClick() {
        ifClickNav.set(true)
    }
}
