// Stand-in for Groupie's GroupieAdapter (com.xwray.groupie is not served here): a RecyclerView
// adapter over BindableItems, with only the members that the app calls.
package com.xwray.groupie

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.viewbinding.BindableItem

class GroupieViewHolder(view: View) : RecyclerView.ViewHolder(view)

open class GroupieAdapter : RecyclerView.Adapter<GroupieViewHolder>() {
    private var items: List<BindableItem<*>> = emptyList()

    fun update(newItems: Collection<BindableItem<*>>) {
        items = newItems.toList()
        notifyDataSetChanged()
    }

    // may be called off the main thread: the change is applied on it
    fun updateAsync(newItems: List<BindableItem<*>>) {
        val copy = newItems.toList()
        Handler(Looper.getMainLooper()).post { update(copy) }
    }

    fun clear() = update(emptyList())

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].getLayout()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        GroupieViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: GroupieViewHolder, position: Int) =
        items[position].bind(holder.itemView, position)
}
