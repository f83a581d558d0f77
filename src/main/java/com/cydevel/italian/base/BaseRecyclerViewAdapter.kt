/*
 * Base list adapter over one shared items list: subclasses create and bind view holders,
 * getItemCount reads items, and each mutator redraws through a notify call.
 */
package com.cydevel.italian.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val items = ArrayList<T>()

    abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): VH

    abstract fun bindItemViewHolder(holder: VH, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createItemViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = bindItemViewHolder(holder, position)

    override fun getItemCount(): Int = items.size

    fun addAll(list: List<T>, clear: Boolean = false) {
        if (clear) items.clear()
        items.addAll(list)
        // notifyDataSetChanged redraws every row, with no item animations.
        notifyDataSetChanged()
    }

    fun clearAdapter() {
        items.clear()
        notifyDataSetChanged()
    }

    fun getItemAt(position: Int): T = items[position]

    fun updateItemAt(position: Int, item: T) {
        // Replaces an existing row only; a position outside items throws IndexOutOfBoundsException
        // before anything is notified.
        items[position] = item
        notifyItemChanged(position)
    }
}
