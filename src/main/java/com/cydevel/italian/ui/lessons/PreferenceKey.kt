/*
 * Holds string key constants in one object so that callers share the same literals.
 */
package com.cydevel.italian.ui.lessons

object PreferenceKey {
    const val KEY_1_ALPHABETS = "1_alphabets"
    const val KEY_ALPHABETS_QUIZ_LIST = "alphabets_quiz_list"
}
