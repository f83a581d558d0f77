/*
 * Renders each class as a card in a list. The holder works out a completion percentage from
 * finished versus total lessons and colors the progress bar and labels by class number. Once every
 * lesson is done it switches to a golden layout. Clicks are forwarded, with the item and the
 * tapped view, to the callback passed in at construction.
 */
package com.cydevel.italian.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseRecyclerViewAdapter
import com.cydevel.italian.base.BaseRecyclerViewHolder
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.RowClassItemsBinding
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.home.util.getBgColor
import com.cydevel.italian.ui.home.util.getBgIndicatorColor
import com.cydevel.italian.ui.home.util.getBorderColor
import com.cydevel.italian.ui.home.util.isTablet
import com.cydevel.italian.ui.home.util.toColor
import com.cydevel.italian.utils.ImageResource

/**
 * onItemClick receives the holder's current adapter position, the bound item and the clicked row
 * view.
 */
class HomeItemsAdapter constructor(val onItemClick: (position: Int, item: ClassItem, view : View) -> Unit) :
    BaseRecyclerViewAdapter<ClassItem, HomeItemsAdapter.HomeItemViewHolder>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): HomeItemViewHolder {
        val binding: RowClassItemsBinding = RowClassItemsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeItemViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: HomeItemViewHolder, position: Int) {
        holder.bind(items[position])
    }


    inner class HomeItemViewHolder(var binding: RowClassItemsBinding) :
        BaseRecyclerViewHolder<ClassItem>(binding) {
        override fun bind(item: ClassItem) {
            val context = itemView.context
            with(binding) {
                // The position is read when the tap happens, not at bind time, so it reflects rows
                // inserted or removed above this one since binding.
                itemView.setOnClickListener { v: View ->
                    onItemClick.invoke(adapterPosition, item, v)
                }
                val progressColorRes = getBgIndicatorColor(context , item.classNo)

                val progressBorderRes = getBgIndicatorColor(context,item.classNo, isProgress = true)

                // This is an integer percent, truncated: 5 finished of 12 gives 500 / 12 = 41, and
                // a full class gives exactly 100.
                val total =
                    item.finishedLessons.size * 100 / item.totalLessons
                textViewClassName.text = "Class ${item.classNo}"
                txtViewTopic.text = item.topic
                // The bar gets both the plain setter and setProgressCompat with animation off, so
                // a recycled row jumps straight to its value.
                linearProgress.progress = total
                linearProgress.setProgressCompat(total, false)
                linearProgress.setIndicatorColor(context.toColor(progressBorderRes))
                linearProgress.trackColor = context.toColor(progressColorRes)
                textViewProgress.text = String.format(
                    context.getString(R.string.txt_completed_lesson_out_of_total),
                    item.finishedLessons.size,
                    item.totalLessons
                )
                // The class-specific label colors set here are replaced by the golden color below
                // when the class is complete.
                textViewClassName.setTextColor(context.toColor(progressBorderRes))
                textViewProgress.setTextColor(context.toColor(progressBorderRes))
                // The two layouts get opposite flags, so the gradient one goes with a finished
                // class and the normal one with any other.
                constraintGradientView.show(item.finishedLessons.size == item.totalLessons)
                constraintNormalView.show(item.finishedLessons.size != item.totalLessons)
                if (item.finishedLessons.size == item.totalLessons) {
                    imgViewClassLogo.setImageResource(ImageResource.fromName(item.classLogo))
                    textViewClassName.setTextColor(context.toColor(R.color.colorDarkGolden))
                    textViewProgress.setTextColor(context.toColor(R.color.colorDarkGolden))
                    linearProgress.setIndicatorColor(context.toColor(R.color.colorDarkGolden))
                    // Tablets get their own gradient drawable, and other devices use the big
                    // variant.
                    constraintMain.setBackgroundResource(if (context.isTablet()) R.drawable.bg_rect_golden_gradient_tablet_new else R.drawable.bg_rect_golden_gradient_big_new)
                } else {
                    // The background comes from the same class-number lookup, with the progress
                    // flag, that supplied the bar's indicator color.
                    constraintMain.setBackgroundResource(
                        getBgIndicatorColor(
                            context,
                            item.classNo,
                            true
                        )
                    )
                    cardViewBorder.setCardBackgroundColor(context.toColor(getBorderColor(item.classNo)))
                    cardViewNormal.setCardBackgroundColor(context.toColor(getBgColor(item.classNo)))
                    // In this branch the logo goes into imgViewLogo, whereas the completed branch
                    // sets imgViewClassLogo.
                    imgViewLogo.setImageResource(ImageResource.fromName(item.classLogo))
                }
            }
        }

    }

}
