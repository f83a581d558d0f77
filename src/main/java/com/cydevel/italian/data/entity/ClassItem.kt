/*
 * One lesson class's entry and its mutable progress: completed count, finished lesson numbers and
 * whether it is unlocked.
 */
package com.cydevel.italian.data.entity

data class ClassItem(
    val classNo: Int,
    val topic: String,
    val totalLessons: Int,
    var completedLessons: Int = 0,
    var classLogo: String = "",
    val isFree: Boolean = false,
    var isUnlocked: Boolean = isFree,
    var finishedLessons: MutableList<Int> = mutableListOf(),
) {
    /** The older spelling that utils/TestData.kt builds the classes with. */
    constructor(classNo: Int, name: String, totalLesson: Int, completedLessons: Int, img: String, isFree: Boolean = false) :
        this(classNo, name, totalLesson, completedLessons, img, isFree, isFree)
}
