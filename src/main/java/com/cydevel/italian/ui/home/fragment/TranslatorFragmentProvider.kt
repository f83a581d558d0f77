package com.cydevel.italian.ui.home.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class TranslatorFragmentProvider(private val thisViewModels: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.thisViewModels
    }
}
