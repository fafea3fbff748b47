/*
 * Shows the device categories as a list, where each entry opens that category's device screen
 * behind an interstitial ad. initData first attaches an empty Groupie adapter, then loads the
 * categories on an IO coroutine and fills the adapter with the items from generateItems. A banner
 * ad loads after initData returns.
 */
package dev.leo.loshipeo.presenter.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.jalvadex.AdsUtils
import com.xwray.groupie.GroupieAdapter
import dev.leo.loshipeo.data.model.DeviceCategory
import dev.leo.loshipeo.databinding.ActivityMainBinding
import dev.leo.loshipeo.presenter.activity.base.BaseActivity
import dev.leo.loshipeo.util.items.CategoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    internal val categoriesAdapter = GroupieAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initData()
        //Carga anuncio banner
        AdsUtils.loadBannerAdaptativeBanner(this, binding.adviewContainer)
    }

    private fun initData() {
        binding.elementsRecycler.adapter = categoriesAdapter

        launch(Dispatchers.IO) {
            val list = dataViewModel.getCategories()
            // This inner launch inherits the IO coroutine's context, so the update starts on an IO
            // thread, not on the main thread.
            launch {
                categoriesAdapter.updateAsync(generateItems(list))
            }
        }

        // Abrir la activity de ajustes
        binding.settingBtn.setOnClickListener {
            AdsUtils.showInterstitial(this) {
                ActivityUtils.startActivity(SettingsActivity::class.java)
            }
        }
    }

    /**
     * Each category becomes an item whose click shows an interstitial; the interstitial's callback
     * then starts DevicesListActivity with the category name stored under CATEGORY.
     */
    internal fun generateItems(list: List<DeviceCategory>): List<CategoryItem> {
        return list.map { x ->
            CategoryItem(x) { category ->
                AdsUtils.showInterstitial(this) {
                    ActivityUtils.startActivity(Bundle().also {
                        it.putString(CATEGORY, category.category)
                    }, DevicesListActivity::class.java)
                }
            }
        }
    }
}
