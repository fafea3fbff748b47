package dev.leo.loshipeo.presenter.activity

import androidx.recyclerview.widget.LinearLayoutManager
import dev.leo.loshipeo.adapters.FilteredAdapter
import dev.leo.loshipeo.data.model.DeviceSensitivity
import kotlinx.coroutines.CoroutineScope

// Splits the loaded devices by quality and shows the selected tab's list, the low-quality one first
internal class DevicesListActivityInitDataClosure4x1(
    private val activity: DevicesListActivity,
    private val data: List<DeviceSensitivity>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.devicesLow.addAll(data.filter { element -> element.quality == 1 })
        activity.devicesMid.addAll(data.filter { element -> element.quality == 2 })
        activity.devicesHigh.addAll(data.filter { element -> element.quality == 3 })

        activity.devicesAdapter = FilteredAdapter(activity, activity.devicesLow, DevicesListActivityInitDataClosure4x1x4(activity))
        activity.devicesAdapter1 = FilteredAdapter(activity, activity.devicesMid, DevicesListActivityInitDataClosure4x1x5(activity))
        activity.devicesAdapter2 = FilteredAdapter(activity, activity.devicesHigh, DevicesListActivityInitDataClosure4x1x6(activity))

        activity.binding.elementsRecycler.layoutManager = LinearLayoutManager(activity)
        activity.binding.elementsRecycler.adapter = with(activity.binding) {
            if (option2.isSelected) activity.devicesAdapter1 else if (option3.isSelected) activity.devicesAdapter2 else activity.devicesAdapter
        }
    }
}
