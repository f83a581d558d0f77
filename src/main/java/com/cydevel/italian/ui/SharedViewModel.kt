/*
 * Holds SingleLiveEvent values that screens sharing this ViewModel use to pass a lesson, a
 * next-class lesson, a quiz next-class lesson or a class number to one another. Each update method
 * sets the value of the matching event.
 */
package com.cydevel.italian.ui

import androidx.lifecycle.ViewModel
import com.cydevel.italian.common.SingleLiveEvent
import com.cydevel.italian.utils.LessonItem

class SharedViewModel : ViewModel() {
    val sharedLessonData = SingleLiveEvent<LessonItem>()
    val sharedClassNoData = SingleLiveEvent<Int>()
    val sharedNextClassData = SingleLiveEvent<LessonItem>()
    val sharedQuizNextClassData = SingleLiveEvent<LessonItem>()


    /**
     * With no argument, class number 1 is published.
     */
    fun moveToTopClass(classNo : Int = 1){
        sharedClassNoData.value = classNo
    }

    // Update lesson data
    fun updateLessonData(lessonItem: LessonItem) {
        sharedLessonData.value = lessonItem
    }
    fun updateNextClassLessonData(lessonItem: LessonItem) {
        sharedNextClassData.value = lessonItem
    }
    fun updateQuizNextClassLessonData(lessonItem: LessonItem) {
        sharedQuizNextClassData.value = lessonItem
    }

}
