/*
 * Contract for screens that expose an optional toolbar, set its title, and configure a Toolbar and
 * ActionBar.
 */
package com.cydevel.italian.base

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

interface ConfigureToolbar {
    fun setToolbarTitle(title: String)
    val toolbar: Toolbar?

    fun setUpToolbar(toolbar: Toolbar)
    fun setUpActionBar(actionBar: ActionBar)
}
