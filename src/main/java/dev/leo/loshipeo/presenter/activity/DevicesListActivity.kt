/*
 * Shows the devices of one category in a list split into three quality tabs, with a search box
 * that filters whichever tab is shown. onCreate inflates the layout and calls initData. initData
 * starts loading the category's devices on an IO coroutine, and it wires the buttons, tabs and
 * search box right away, so their handlers can run before any data exists. DevicesListInitData
 * then fills the three lists and creates the three adapters on the main thread. Until then the
 * adapter fields are unset, and both the tab handler and the search handler check for that before
 * using them.
 */
package dev.leo.loshipeo.presenter.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.blankj.utilcode.util.ActivityUtils
import com.jalvadex.AdsUtils
import dev.leo.loshipeo.R
import dev.leo.loshipeo.adapters.FilteredAdapter
import dev.leo.loshipeo.data.model.DeviceSensitivity
import dev.leo.loshipeo.databinding.ActivityDevicesListBinding
import dev.leo.loshipeo.presenter.activity.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Extras key that carries the category name: MainActivity writes it when opening this screen, and
 * initData reads it.
 */
const val CATEGORY = "CATEGORY"

class DevicesListActivity : BaseActivity() {

    /* LateInit */
    internal lateinit var binding: ActivityDevicesListBinding
    /**
     * Only DevicesListInitData assigns these, all three one after another on the main thread, so
     * checking devicesLowAdapter alone tells whether all three exist.
     */
    internal lateinit var devicesLowAdapter: FilteredAdapter
    internal lateinit var devicesMidAdapter: FilteredAdapter
    internal lateinit var devicesHighAdapter: FilteredAdapter
    /* Listas*/
    internal val devicesLow: MutableList<DeviceSensitivity> = mutableListOf()
    internal val devicesMid: MutableList<DeviceSensitivity> = mutableListOf()
    internal val devicesHigh: MutableList<DeviceSensitivity> = mutableListOf()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicesListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
    }


    private fun initData() {
        // Load the category's devices off the main thread, then fill the lists on the main thread
        launch(Dispatchers.IO) {
            // Without the extra, the lookup gets an empty category name instead of failing.
            val data = dataViewModel.getDevicesByCategory(intent.extras?.getString(CATEGORY) ?: "")

            launch(Dispatchers.Main, block = DevicesListInitData(this@DevicesListActivity, data))
        }

        binding.backBtn.setOnClickListener { finish() }

        binding.settingBtn.setOnClickListener {
            // Settings opens only from the interstitial's callback.
            AdsUtils.showInterstitial(this) {
                ActivityUtils.startActivity(SettingsActivity::class.java)
            }
        }

        // Controla el comportamiento de los controles
        initSelector()

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable) {
                // nothing to filter before the data has loaded
                if (!::devicesLowAdapter.isInitialized) return
                // The same lowercased query goes to all three adapters, so switching tabs keeps
                // the filter.
                devicesLowAdapter.filter.filter(str.toString().lowercase())
                devicesMidAdapter.filter.filter(str.toString().lowercase())
                devicesHighAdapter.filter.filter(str.toString().lowercase())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Carga el anuncio
        AdsUtils.loadBannerAdaptativeBanner(this, binding.adviewContainer)
    }

    private fun initSelector() {
        binding.apply {
            // Option 1 starts selected, which matches the low-quality list that
            // DevicesListInitData shows when no other tab is selected.
            option1.isSelected = true
            val radios = listOf(binding.option1, binding.option2, binding.option3)

            for (radio in radios) {
                radio.setOnClickListener {
                    radio.isSelected = true
                    radio.setTextColor(resources.getColor(R.color.colorGreen))

                    for (other in radios) {
                        if (other != radio) {
                            other.isSelected = false
                            other.setTextColor(resources.getColor(R.color.colorWhite))
                        }
                    }

                    // before the data has loaded, the lists show the selected tab when they are made
                    if (!::devicesLowAdapter.isInitialized) return@setOnClickListener
                    // Options 1, 2 and 3 map to the low, mid and high quality adapters.
                    binding.elementsRecycler.adapter =
                        if (radio == binding.option1) {
                            devicesLowAdapter
                        } else if (radio == binding.option2) {
                            devicesMidAdapter
                        } else {
                            devicesHighAdapter
                        }

                    binding.elementsRecycler.adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
