/*
 * Binds OptionItem values to selectable option rows and reports taps through onItemClick as an
 * adapter position. The holder sets the option text and image. Each item's isSelected drives both
 * the row's selected state and its text color. Nothing in this adapter changes isSelected, so a
 * row's look only changes when it is bound again.
 */
package com.cydevel.italian.ui.onbording_flow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseRecyclerViewAdapter
import com.cydevel.italian.base.BaseRecyclerViewHolder
import com.cydevel.italian.databinding.RowItemOptionBinding
import com.cydevel.italian.extension.loadImage
import com.cydevel.italian.utils.OptionItem

class OptionsAdapter(val onItemClick: (Int) -> Unit) :
    BaseRecyclerViewAdapter<OptionItem, OptionsAdapter.OptionViewHolder>() {

    override fun bindItemViewHolder(holder: OptionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = RowItemOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OptionViewHolder(binding)
    }

    inner class OptionViewHolder(var binding: RowItemOptionBinding) :
        BaseRecyclerViewHolder<OptionItem>(binding) {

        override fun bind(item: OptionItem) = with(binding) {
            // adapterPosition is read when the tap happens, not at bind time, so the reported
            // index follows the row if items shift after binding.
            itemView.setOnClickListener {
                onItemClick.invoke(adapterPosition)
            }
            textViewOption.text = item.optionName
            // Setting the selected state lets state-based backgrounds on the row switch between
            // their selected and normal look.
            itemView.isSelected = item.isSelected
            if (item.isSelected) {
                // A null theme resolves the color without theme attributes. Selected rows use
                // commonLightBlack and the others use lightBlack.
                textViewOption.setTextColor(
                    itemView.context.resources.getColor(
                        R.color.commonLightBlack,
                        null
                    )
                )
            } else {
                textViewOption.setTextColor(
                    itemView.context.resources.getColor(
                        R.color.lightBlack,
                        null
                    )
                )
            }
            imageViewOption.loadImage(item.optionImage)
        }
    }
}
