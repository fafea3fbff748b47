/*
 * Groupie adapter that wraps device sensitivity records in clickable items and narrows them by a
 * case-insensitive substring match on the title. The secondary constructor builds the items once,
 * keeps a copy as the filter source and shows them. The filter computes matches from that copy,
 * and publishResults swaps the adapter's contents for them. Filtering depends on fullItems, which
 * only the secondary constructor sets.
 */
package dev.leo.loshipeo.adapters

import android.content.Context
import android.widget.Filter
import android.widget.Filterable
import com.xwray.groupie.GroupieAdapter
import dev.leo.loshipeo.data.model.DeviceSensitivity
import dev.leo.loshipeo.util.items.DeviceItem

class FilteredAdapter() : GroupieAdapter(), Filterable {
    constructor(context: Context, items: List<DeviceSensitivity>, action: (DeviceSensitivity) -> Unit) : this() {
        mContext = context
        val list = generateItems(items, action)
        updateAsync(list)
        spinnerItems.addAll(list)
        // Copy, so later clears of spinnerItems or the adapter leave the filter source intact.
        fullItems = list.toList()
    }

    private lateinit var mContext: Context
    private lateinit var fullItems: List<DeviceItem>
    private val spinnerItems: MutableList<DeviceItem> = mutableListOf()

    private val myFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val res = mutableListOf<DeviceItem>()

            // A null or empty query keeps every item. A query such as "  " trims to "", which
            // every title contains, so it matches all items too.
            if (constraint.isNullOrEmpty()) {
                res.addAll(fullItems)
            } else {
                // For example, " Moto " becomes "moto" and matches the title "Motorola G8".
                val filteredPatters = constraint.toString().lowercase().trim()

                fullItems.forEach { item ->
                    if (item.deviceSensitivity.titulo.lowercase().contains(filteredPatters)) {
                        res.add(item)
                    }
                }
            }

            val filterRes = FilterResults().apply {
                values = res
            }

            return filterRes
        }

        // Keeps only DeviceItem entries from the results, then clears and refills the adapter with
        // them.
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            spinnerItems.clear()
            (results?.values as List<*>).forEach {
                if (it is DeviceItem) {
                    spinnerItems.add(it)
                }
            }

            this@FilteredAdapter.clear()
            this@FilteredAdapter.update(spinnerItems)
        }
    }

    override fun getFilter(): Filter = myFilter


    /**
     * Each item's click forwards its DeviceSensitivity to action.
     */
    private fun generateItems(list: List<DeviceSensitivity>, action: (DeviceSensitivity) -> Unit): List<DeviceItem> {
        return List(list.size) { i ->
            DeviceItem(list[i]) { device ->
                action(device)
            }
        }
    }
}
