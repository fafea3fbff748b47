package dev.leo.loshipeo.presenter.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvadex.AdsUtils
import dev.leo.loshipeo.adapters.FilteredAdapter
import dev.leo.loshipeo.data.model.DeviceSensitivity
import dev.leo.loshipeo.databinding.ActivityDeviceListBinding
import dev.leo.loshipeo.presenter.activity.base.BaseActivity
import kotlinx.coroutines.launch

const val CATEGORY = "CATEGORY"

class DevicesListActivity : BaseActivity() {

    /* LateInit */
    internal lateinit var binding: ActivityDeviceListBinding
    internal lateinit var devicesAdapter: FilteredAdapter<DeviceSensitivity>
    internal lateinit var devicesAdapter1: FilteredAdapter<DeviceSensitivity>
    internal lateinit var devicesAdapter2: FilteredAdapter<DeviceSensitivity>
    /* Listas*/
    internal val devicesLow: MutableList<DeviceSensitivity> = mutableListOf()
    internal val devicesMid: MutableList<DeviceSensitivity> = mutableListOf()
    internal val devicesHigh: MutableList<DeviceSensitivity> = mutableListOf()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
    }


    private fun initData() {
        launch {
            val data = dataViewModel.getSensitivities(bundle!!.getString(CATEGORY) ?: "")

            launch(block = DevicesListActivityInitDataClosure4x1(this@DevicesListActivity, data))
        }

        binding.backBtn.setOnClickListener { finish() }

        // Controla el comportamiento de los controles
        binding.lowQuality.setOnClickListener {
            binding.elementsRecycler.layoutManager = LinearLayoutManager(this)
            binding.elementsRecycler.adapter = devicesAdapter
        }
        
        binding.midQuality.setOnClickListener {
            binding.elementsRecycler.layoutManager = LinearLayoutManager(this)
            binding.elementsRecycler.adapter = devicesAdapter1
        }

        binding.highQuality.setOnClickListener {
            binding.elementsRecycler.layoutManager = LinearLayoutManager(this)
            binding.elementsRecycler.adapter = devicesAdapter2
        }

        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(str: Editable) {
                devicesAdapter.applyFilter(str.toString().lowercase(),
                                           doTrimmed = false,
                                           ignoreCase = true,
                                           doArrayFilter = true)
                devicesAdapter1.applyFilter(str.toString().lowercase(),
                                            doTrimmed = false,
                                            ignoreCase = true,
                                            doArrayFilter = true)
                devicesAdapter2.applyFilter(str.toString().lowercase(),
                                            doTrimmed = false,
                                            ignoreCase = true,
                                            doArrayFilter = true)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Carga el anuncio
        AdsUtils.loadBannerAdaptativeBanner(this, binding.adviewContainer)
    }
}
