/*
 * Serves as a click callback that shows an interstitial ad and, in that ad's completion block,
 * starts DetailsActivity carrying the chosen device.
 */
package dev.leo.loshipeo.presenter.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.jalvadex.AdsUtils
import dev.leo.loshipeo.data.model.DeviceSensitivity

internal class OpenDeviceDetails(private val activity: DevicesListActivity) : (DeviceSensitivity) -> Unit {
    override fun invoke(device: DeviceSensitivity) {
        AdsUtils.showInterstitial(activity) {
            val bundle = Bundle()
            // The device travels as a Parcelable under the DEVICE_SENS key.
            bundle.putParcelable(DEVICE_SENS, device)
            ActivityUtils.startActivity(bundle, DetailsActivity::class.java)
        }
    }
}
