/*
 * Groupie row that shows a DeviceSensitivity's titulo and passes the whole record to the
 * constructor callback when its container is tapped; the record stays public to code holding the
 * item.
 */
package dev.leo.loshipeo.util.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import dev.leo.loshipeo.R
import dev.leo.loshipeo.data.model.DeviceSensitivity
import dev.leo.loshipeo.databinding.DeviceItemBinding

class DeviceItem(
    val deviceSensitivity: DeviceSensitivity,
    private val action: (DeviceSensitivity) -> Unit
) : BindableItem<DeviceItemBinding>() {

    override fun bind(viewBinding: DeviceItemBinding, position: Int) {
        viewBinding.deviceName.text = deviceSensitivity.titulo

        // Re-set on each bind, replacing any listener left from an earlier item bound to a
        // recycled view.
        viewBinding.mainContainer.setOnClickListener {
            action(deviceSensitivity)
        }
    }

    override fun getLayout(): Int = R.layout.device_item

    override fun initializeViewBinding(view: View): DeviceItemBinding =
        DeviceItemBinding.bind(view)


}
