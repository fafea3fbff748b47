/*
 * Feeds FilteredAdapter three rows inside a real RecyclerView and drives its Filter with several
 * constraints, reading titles from the bound item views. Filter results are published
 * asynchronously, so each expectation is polled with runUntil.
 */
package dev.leo.loshipeo.adapters

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dev.leo.loshipeo.AppTest
import dev.leo.loshipeo.R
import dev.leo.loshipeo.data.model.DeviceSensitivity
import org.junit.Test

class FilteredAdapterTest : AppTest() {

    @Test
    fun filterIsCaseInsensitiveAndTrimmedAndAnEmptyOrBlankOneRestoresAll() {
        val rows = listOf("Samsung Galaxy M23", "Xiaomi Mi 11", "Samsung A13")
            .map { DeviceSensitivity(it, 1, 40, "Any", null, 25, 90, 90, 90, 50, 90) }
        val adapter = FilteredAdapter(app, rows) {}
        val list = RecyclerView(app).also { it.layoutManager = LinearLayoutManager(app); it.adapter = adapter }
        fun shown() = (0 until adapter.itemCount).map { item(list, it).findViewById<TextView>(R.id.device_name).text.toString() }
        runUntil { shown() == rows.map { it.titulo } }

        // Per these cases the match is a trimmed, case-insensitive substring: " GALAXY " finds one
        // row, while blank or empty input brings all three back.
        mapOf(
            " GALAXY " to listOf("Samsung Galaxy M23"),
            "samsung" to listOf("Samsung Galaxy M23", "Samsung A13"),
            "Pixel" to emptyList(),
            "   " to rows.map { it.titulo },
            "mi 11" to listOf("Xiaomi Mi 11"),
            "" to rows.map { it.titulo }
        ).forEach { (constraint, expected) ->
            adapter.filter.filter(constraint)
            runUntil { shown() == expected }
        }
    }
}
