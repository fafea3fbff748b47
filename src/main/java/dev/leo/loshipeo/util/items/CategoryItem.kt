/*
 * Groupie row that shows one DeviceCategory's category text; a tap on the row container hands that
 * category to the callback given at construction.
 */
package dev.leo.loshipeo.util.items

import android.view.View
import com.xwray.groupie.viewbinding.BindableItem
import dev.leo.loshipeo.R
import dev.leo.loshipeo.data.model.DeviceCategory
import dev.leo.loshipeo.databinding.BrandItemBinding

class CategoryItem(
    private val brand: DeviceCategory,
    private val action: (DeviceCategory) -> Unit
) : BindableItem<BrandItemBinding>() {

    override fun bind(viewBinding: BrandItemBinding, position: Int) {
        viewBinding.deviceBrand.text = brand.category

        // Set on every bind, so a recycled view's listener is replaced and taps report this item's
        // category.
        viewBinding.mainContainer.setOnClickListener {
            action(brand)
        }
    }

    override fun getLayout(): Int = R.layout.brand_item

    override fun initializeViewBinding(view: View): BrandItemBinding =
        BrandItemBinding.bind(view)


}
