/*
 * Binds a list of AchieveItem values to achievement rows. The base adapter holds the items.
 * createItemViewHolder inflates one RowItemAchievementBinding per row, and bindItemViewHolder
 * hands the item at that position to the holder. The holder loads the icon and sets the title and
 * subtitle, and the rows take no clicks.
 */
package com.cydevel.italian.ui.onbording_flow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.base.BaseRecyclerViewAdapter
import com.cydevel.italian.base.BaseRecyclerViewHolder
import com.cydevel.italian.databinding.RowItemAchievementBinding
import com.cydevel.italian.extension.loadImage
import com.cydevel.italian.utils.AchieveItem

class AchieveAdapter :
    BaseRecyclerViewAdapter<AchieveItem, AchieveAdapter.AchieveViewHolder>() {

    override fun bindItemViewHolder(holder: AchieveViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): AchieveViewHolder {
        // The row is not attached here because RecyclerView adds the returned view to the parent
        // itself.
        val binding = RowItemAchievementBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AchieveViewHolder(binding)
    }

    inner class AchieveViewHolder(var binding: RowItemAchievementBinding) :
        BaseRecyclerViewHolder<AchieveItem>(binding) {

        override fun bind(item: AchieveItem) = with(binding) {
            imageViewAchieveOption.loadImage(item.icon)
            textViewTitleAchievement.text = item.title
            textViewSubTitleAchievement.text = item.subTitle
        }
    }
}
