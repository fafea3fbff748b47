/*
 * Runs on the main thread once the category's devices are loaded. It turns one flat list into the
 * activity's three quality lists and their adapters, and attaches one of them to the recycler.
 */
package dev.leo.loshipeo.presenter.activity

import androidx.recyclerview.widget.LinearLayoutManager
import dev.leo.loshipeo.adapters.FilteredAdapter
import dev.leo.loshipeo.data.model.DeviceSensitivity
import kotlinx.coroutines.CoroutineScope

// Splits the loaded devices by quality and shows the selected tab's list, the low-quality one first
internal class DevicesListInitData(
    private val activity: DevicesListActivity,
    private val data: List<DeviceSensitivity>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Quality 1 goes to low, 2 to mid and 3 to high; an item with any other quality appears in
        // no list.
        activity.devicesLow.addAll(data.filter { element -> element.quality == 1 })
        activity.devicesMid.addAll(data.filter { element -> element.quality == 2 })
        activity.devicesHigh.addAll(data.filter { element -> element.quality == 3 })

        activity.devicesLowAdapter = FilteredAdapter(activity, activity.devicesLow, OpenDeviceDetails(activity))
        activity.devicesMidAdapter = FilteredAdapter(activity, activity.devicesMid, OpenDeviceDetails(activity))
        activity.devicesHighAdapter = FilteredAdapter(activity, activity.devicesHigh, OpenDeviceDetails(activity))

        activity.binding.elementsRecycler.layoutManager = LinearLayoutManager(activity)
        activity.binding.elementsRecycler.adapter = with(activity.binding) {
            // Reads which tab is selected at this moment, so a tab tapped during loading is kept;
            // with neither option 2 nor 3 selected, it falls back to low.
            if (option2.isSelected) activity.devicesMidAdapter else if (option3.isSelected) activity.devicesHighAdapter else activity.devicesLowAdapter
        }
    }
}
