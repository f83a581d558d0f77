/*
 * Runs initObservers once per onCreate, after BaseActivity's own setup has completed.
 */
package com.cydevel.italian.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity<VB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
    }

    /**
     * Overrides must call super, although this base body does nothing.
     */
    @CallSuper
    open fun initObservers() {
    }
}
