// Stand-in for Groupie's viewbinding BindableItem (com.xwray.groupie is not served here).
package com.xwray.groupie.viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BindableItem<T : ViewBinding> {
    abstract fun bind(viewBinding: T, position: Int)

    abstract fun getLayout(): Int

    protected abstract fun initializeViewBinding(view: View): T

    fun bind(view: View, position: Int) = bind(initializeViewBinding(view), position)
}
