/*
 * Base for view-binding fragments: onCreateView inflates the binding and returns its root,
 * onViewCreated then runs initViews before initObservers, and onDestroyView sets the binding to
 * null, so the fragment keeps no views once they are destroyed.
 */
package com.cydevel.italian.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.cydevel.italian.R

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /** Valid between onCreateView and onDestroyView. */
    var binding: VB? = null
        private set

    abstract fun inflateLayout(layoutInflater: LayoutInflater): VB

    open fun getClassName(): String = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateLayout(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservers()
    }

    @CallSuper
    open fun initViews() {
    }

    @CallSuper
    open fun initObservers() {
    }

    /** Shows the title in the screen's custom_toolbar. */
    fun setToolbarTitle(title: String) {
        // Looks the id up in the fragment's own view; before onCreateView returns, or with no
        // tvTitle there, nothing changes.
        view?.findViewById<TextView>(R.id.tvTitle)?.text = title
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Null from here on, so code that runs after the view is gone must go through binding?.
        binding = null
    }
}
