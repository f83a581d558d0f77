/*
 * Hosts the home screen as a Hilt-injected activity whose only own logic is inflating its view
 * binding for the shared base activity.
 */
package com.cydevel.italian.ui.home

import com.cydevel.italian.base.BaseActivity
import android.view.LayoutInflater
import com.cydevel.italian.databinding.HomeActivityBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity<HomeActivityBinding>() {
    override fun inflateLayout(layoutInflater: LayoutInflater): HomeActivityBinding {
        return HomeActivityBinding.inflate(layoutInflater)
    }
}
