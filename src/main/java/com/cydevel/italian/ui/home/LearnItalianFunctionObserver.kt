/*
 * Adapts a function into an Observer that hands each changed value straight to it, so the function
 * runs once per onChanged call.
 */
package com.cydevel.italian.ui.home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LearnItalianFunctionObserver(private val function: (t: Any?) -> Unit) :
        Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter wrapping an equal function, and
     * hashCode agrees, so two wrappers of one lambda match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
