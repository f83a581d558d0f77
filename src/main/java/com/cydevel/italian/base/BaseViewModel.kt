/*
 * Common ViewModel parent with no members of its own.
 */
package com.cydevel.italian.base

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
