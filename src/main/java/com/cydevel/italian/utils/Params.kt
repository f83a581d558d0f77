/*
 * Groups string key constants so code that stores and reads a value uses one spelling of its key.
 */
package com.cydevel.italian.utils

object Params {

    const val FROM = "from"
    const val CLASS_ITEM = "class_item"
    const val URL = "url"
    const val MAIN_CLASS = "main_class"
    const val SHOW_ALERT = "show_alert"
    const val E_OR_S = "e_or_s"
    const val LESSON_NO = "lesson_no"
    const val CLASS_NO = "class_no"
    /**
     * This constant and the next differ from their key text.
     */
    const val CORRECT_COUNT = "correct"
    const val QUESTIONS_COUNT = "questions"
    const val SCORE = "score"
    const val IS_ALREADY_COMPLETE = "is_already_complete"
}
