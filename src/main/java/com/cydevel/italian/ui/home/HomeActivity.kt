package com.cydevel.italian.ui.home

import android.view.LayoutInflater
import com.cydevel.italian.databinding.HomeActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<HomeActivityBinding>() {
    override fun inflateLayout(layoutInflater: LayoutInflater): HomeActivityBinding {
        return HomeActivityBinding.inflate(layoutInflater)
    }
}
