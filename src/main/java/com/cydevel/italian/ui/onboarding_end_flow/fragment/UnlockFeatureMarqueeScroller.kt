package com.cydevel.italian.ui.onboarding_end_flow.fragment

import androidx.recyclerview.widget.RecyclerView

// Scrolls the list by one pixel and reposts itself to keep the marquee moving
class UnlockFeatureMarqueeScroller(private val recyclerView: RecyclerView,private val fragment: UnlockFeatureFragment) : Runnable {
    override fun run() {
        recyclerView.scrollBy(1, 0)
        // A zero delay reposts at once, so the main looper never runs out of tasks while this
        // scroller is posted.
        fragment.handler.postDelayed(this, 0)
    }
}
