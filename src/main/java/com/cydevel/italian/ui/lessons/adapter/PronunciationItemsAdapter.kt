/*
 * Binds VowelItem entries to rows. Each row shows the vowel text and is marked selected when the
 * item is complete. Taps go to onItemClick with the tapped position, the item and this adapter.
 */
package com.cydevel.italian.ui.lessons.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseRecyclerViewAdapter
import com.cydevel.italian.base.BaseRecyclerViewHolder
import com.cydevel.italian.databinding.RowPronunciationItemBinding
import com.cydevel.italian.utils.VowelItem

class PronunciationItemsAdapter(val onItemClick: (position: Int, item: VowelItem, adapter: PronunciationItemsAdapter) -> Unit) :
    BaseRecyclerViewAdapter<VowelItem, PronunciationItemsAdapter.PronunciationItemViewHolder>() {
    override fun bindItemViewHolder(holder: PronunciationItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): PronunciationItemViewHolder {
        // Passing false leaves attaching the row to RecyclerView, which adds and removes its child
        // views itself.
        return PronunciationItemViewHolder(
            RowPronunciationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PronunciationItemViewHolder(var binding: RowPronunciationItemBinding) :
        BaseRecyclerViewHolder<VowelItem>(binding) {
        override fun bind(item: VowelItem) {
            itemView.setOnClickListener {
                onItemClick(adapterPosition, item, this@PronunciationItemsAdapter)
            }
            binding.textViewPronunciation.text = item.vowel
            binding.textViewPronunciation.isSelected = item.isComplete
            // A resource id of 0 leaves a slot empty, so only completed vowels get the green
            // speaker on the right. Setting 0 for other vowels also clears an icon left over on a
            // recycled row.
            binding.textViewPronunciation.setCompoundDrawablesWithIntrinsicBounds(
                /* left = */ 0,
                /* top = */ 0,
                /* right = */ if (item.isComplete) R.drawable.ic_speaker_green else 0,
                /* bottom = */ 0
            )
        }
    }
}
