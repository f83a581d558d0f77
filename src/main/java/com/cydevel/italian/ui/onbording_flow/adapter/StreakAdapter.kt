/*
 * Binds StreakItem values to selectable streak rows, each showing a streak value and its category
 * label. Taps are reported through onItemClick as the row's current adapter position. Selection is
 * read from each item's isSelected and drives the row's selected state and two text colors. For
 * example, a selected item gets commonLightBlack for the day and colorSelectedLightBlackOpacity60
 * for the label. The adapter never changes selection itself, so the caller must update the items
 * and rebind them for a new choice to show.
 */
package com.cydevel.italian.ui.onbording_flow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseRecyclerViewAdapter
import com.cydevel.italian.base.BaseRecyclerViewHolder
import com.cydevel.italian.databinding.RowItemStreakBinding
import com.cydevel.italian.utils.StreakItem

class StreakAdapter(val onItemClick: (Int) -> Unit) :
    BaseRecyclerViewAdapter<StreakItem, StreakAdapter.StreakViewHolder>() {

    override fun bindItemViewHolder(holder: StreakViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): StreakViewHolder {
        val binding =
            RowItemStreakBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreakViewHolder(binding)
    }

    inner class StreakViewHolder(var binding: RowItemStreakBinding) :
        BaseRecyclerViewHolder<StreakItem>(binding) {

        override fun bind(item: StreakItem) = with(binding) {
            // The listener is set again on every bind, replacing the previous one, so a recycled
            // row reports only its current position.
            itemView.setOnClickListener {
                onItemClick.invoke(adapterPosition)
            }
            itemView.isSelected = item.isSelected
            textViewStreakDay.text = item.streak
            labelStreakCategory.text = item.streakCategory
            // Both text colors are set in each branch, so a recycled row never keeps the colors of
            // the item it showed before.
            if (item.isSelected) {
                textViewStreakDay.setTextColor(
                    itemView.context.resources.getColor(
                        R.color.commonLightBlack,
                        null
                    )
                )
                labelStreakCategory.setTextColor(
                    itemView.context.resources.getColor(
                        R.color.colorSelectedLightBlackOpacity60,
                        null
                    )
                )
            } else {
                textViewStreakDay.setTextColor(
                    itemView.context.resources.getColor(
                        R.color.lightBlack,
                        null
                    )
                )
                labelStreakCategory.setTextColor(
                    itemView.context.resources.getColor(
                        R.color.colorLightBlackOpacity60,
                        null
                    )
                )
            }
        }
    }

}
