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

class DevicesListActivity : BaseActivity() {
    lateinit var binding: ActivityDevicesListBinding
    internal val devicesLow = mutableListOf<DeviceSensitivity>()
    internal val devicesMid = mutableListOf<DeviceSensitivity>()
    internal val devicesHigh = mutableListOf<DeviceSensitivity>()
    internal val devicesAdapter = FilteredAdapter(
        this,
        devicesLow
    ) {
        val bundle = Bundle()
        bundle.putParcelable("DEVICE_SENS", it)
        ActivityUtils.startActivity(bundle, DetailsActivity::class.java)
    }
    internal val devicesAdapter1 = FilteredAdapter(
        this,
        devicesMid
    ) {
        val bundle = Bundle()
        bundle.putParcelable("DEVICE_SENS", it)
        ActivityUtils.startActivity(bundle, DetailsActivity::class.java)
    }
    internal val devicesAdapter2 = FilteredAdapter(
        this,
        devicesHigh
    ) {
        val bundle = Bundle()
        bundle.putParcelable("DEVICE_SENS", it)
        ActivityUtils.startActivity(bundle, DetailsActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDevicesListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        AdsUtils.loadBannerAdaptativeBanner(this, binding.adviewContainer)
    }

    private fun initData() {
        binding.settingBtn.setOnClickListener {
            AdsUtils.showInterstitial(this) {
                ActivityUtils.startActivity(SettingsActivity::class.java)
            }
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                devicesAdapter.filter.filter(s)
                devicesAdapter1.filter.filter(s)
                devicesAdapter2.filter.filter(s)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.backBtn.setOnClickListener { finish() }
        initSelector()

        // Load the category's devices off the main thread, then fill the lists on the main thread
        launch(Dispatchers.IO) {
            val category = intent.extras?.getString("CATEGORY")!!
            val devices = dataViewModel.getDevicesByCategory(category)

            launch(Dispatchers.Main, block = DevicesListActivityInitDataClosure4x1(this@DevicesListActivity, devices))
        }
    }

    private fun initSelector() {
        binding.apply {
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

                    binding.elementsRecycler.adapter =
                        if (radio == binding.option1) {
                            devicesAdapter
                        } else if (radio == binding.option2) {
                            devicesAdapter1
                        } else {
                            devicesAdapter2
                        }

                    binding.elementsRecycler.adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
