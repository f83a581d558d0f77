/*
 * Binds a list of AlphabetItem entries to rows. createItemViewHolder inflates a row binding,
 * bindItemViewHolder hands items[position] to the holder, and the holder shows the letter and its
 * completion state. Taps go back to the onItemClick lambda given at construction, together with
 * the row position and this adapter.
 */
package com.cydevel.italian.ui.lessons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.base.BaseRecyclerViewAdapter
import com.cydevel.italian.base.BaseRecyclerViewHolder
import com.cydevel.italian.databinding.RowAlphabetItemBinding
import com.cydevel.italian.utils.AlphabetItem

class AlphabetItemsAdapter(val onItemClick: (position: Int, item: AlphabetItem, adapter: AlphabetItemsAdapter) -> Unit) :
    BaseRecyclerViewAdapter<AlphabetItem, AlphabetItemsAdapter.AlphabetItemViewHolder>() {
    override fun bindItemViewHolder(holder: AlphabetItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): AlphabetItemViewHolder {
        return AlphabetItemViewHolder(
            RowAlphabetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class AlphabetItemViewHolder(var binding: RowAlphabetItemBinding) :
        BaseRecyclerViewHolder<AlphabetItem>(binding) {
        override fun bind(item: AlphabetItem) {
            itemView.setOnClickListener {
                // adapterPosition is read when the tap happens, so it gives the row's current
                // place; while the row is being removed it can be RecyclerView.NO_POSITION (-1).
                onItemClick(adapterPosition, item, this@AlphabetItemsAdapter)
            }
            // The container and the letter both take isComplete as their selected state, so either
            // view can style a completed letter.
            binding.mainConstraintView.isSelected = item.isComplete

            binding.textViewAlphabet.isSelected = item.isComplete
            binding.textViewAlphabet.text = item.alphabet
        }
    }
}
