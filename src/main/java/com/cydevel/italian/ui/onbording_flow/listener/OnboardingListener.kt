/*
 * Interface through which onboarding screens ask to move to another screen, identified by an Int.
 */
package com.cydevel.italian.ui.onbording_flow.listener

interface OnboardingListener {
    fun onNextScreen(screen: Int)
}
