package com.cydevel.italian.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerViewHolder<T>(binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root) {
    // bind the data to the view
    abstract fun bind(item: T)
}
