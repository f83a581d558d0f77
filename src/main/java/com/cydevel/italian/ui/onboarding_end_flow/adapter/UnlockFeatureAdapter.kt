/*
 * Shows unlock-feature cards in a RecyclerView, with one row binding per UnlockFeatureItem.
 * bindItemViewHolder takes the entry at the given position from items and passes it to the
 * holder's bind, which fills the logo, title, background and text colour. The isFromSecondRow flag
 * is fixed at construction and switches every card between a remove-ads layout and a gradient
 * layout.
 */
package com.cydevel.italian.ui.onboarding_end_flow.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseRecyclerViewAdapter
import com.cydevel.italian.base.BaseRecyclerViewHolder
import com.cydevel.italian.databinding.RowItemUnlockFeatureBinding
import com.cydevel.italian.extension.loadImage
import com.cydevel.italian.extension.logd
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.home.util.getBgUnlockFeatureItem
import com.cydevel.italian.utils.ImageResource
import com.cydevel.italian.utils.UnlockFeatureItem

class UnlockFeatureAdapter(val isFromSecondRow: Boolean = false): BaseRecyclerViewAdapter<UnlockFeatureItem, UnlockFeatureAdapter.UnlockFeatureViewHolder>() {

        override fun bindItemViewHolder(holder: UnlockFeatureViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun createItemViewHolder(parent: ViewGroup, viewType: Int) = UnlockFeatureViewHolder(RowItemUnlockFeatureBinding.inflate(LayoutInflater.from(parent.context), parent,false))



        /**
         * Declared inner so that bind can read the adapter's isFromSecondRow flag.
         */
        inner class UnlockFeatureViewHolder(var binding: RowItemUnlockFeatureBinding) : BaseRecyclerViewHolder<UnlockFeatureItem>(binding){

            override fun bind(item: UnlockFeatureItem) {

                with(binding) {

                    ("Position : $adapterPosition & Bg Name : ${item.bgName}").logd()

                    // The leading spacer shows only on the first card of a second-row list. For
                    // example, with the flag true, position 0 shows it and position 1 hides it.
                    viewStart.show(isFromSecondRow && adapterPosition == 0)
                    // Exactly one of the remove-ads and gradient containers is visible for any
                    // flag value.
                    constraintRemoveAds.show(isFromSecondRow)
                    constraintGradientView.show(isFromSecondRow.not())
                    // The background drawable is resolved from the item's bgName, not stored on
                    // the item.
                    bgUnlockFeature.setImageResource(ImageResource.fromBackgroundName(item.bgName))
                    imageViewLogo.loadImage(item.logo)
                    textViewLogo.text = item.featureName
                    // Only a title exactly equal to "Art & Music" gets white text. Every other
                    // title takes the colour resource that getBgUnlockFeatureItem returns for the
                    // item's background name.
                    textViewLogo.setTextColor(itemView.context.resources.getColor(
                        if(item.featureName == "Art & Music"){
                            R.color.commonWhiteColor
                        }else{
                            getBgUnlockFeatureItem(item.bgName, true)
                        }
                        , null))

                }
            }
        }
    }
