/*
 * Patches class and lesson lists, then saves both through the fragment's view model. Each class
 * takes its logo from the map keyed by class number, and each lesson gets an image, with class 1
 * lessons 1 and 2 also getting alphabet data. The saves run on the main dispatcher once both lists
 * are built.
 */
package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.utils.LessonItem
import com.cydevel.italian.utils.getLessonImage
import com.cydevel.italian.utils.listOfAlphabetQuiz
import com.cydevel.italian.utils.getUpdatedAlphabetList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ClassDetailsCacheRefresh(
    private val allClasses: List<ClassItem>,
    private val lessons: List<LessonItem>,
    private val classItemMap: Map<Int, ClassItem>,
    private val fragment: ClassDetailsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Take each class logo from the map, falling back to an empty logo
        val updatedClasses = allClasses.map { classItem ->
            val cachedClassItem = classItemMap[classItem.classNo]
            // apply mutates and returns the same ClassItem, so the caller's list objects change
            // too; a classNo missing from the map leaves the logo as an empty string.
            classItem.apply {
                classLogo = cachedClassItem?.classLogo ?: ""
            }
        }

        // Lessons are mutated in place and returned as the same objects. For example, class 1
        // lesson 2 receives the quiz list and then its image.
        val updatedLessons = lessons.map { lesson ->
            // Refresh the alphabet list of class 1, lesson 1
            if (lesson.classNo == 1 && lesson.lessonNo == 1) {
                lesson.listOfAlphabets = lesson.listOfAlphabets.getUpdatedAlphabetList()
            }

            // Assign alphabet quiz list to lesson 2 from the code
            if (lesson.classNo == 1 && lesson.lessonNo == 2) {
                lesson.alphabetQuizItems = listOfAlphabetQuiz
            }

            lesson.lessonImg = getLessonImage(lesson.classNo, lesson.lessonNo)
            lesson
        }

        // Both saves run on the main thread in this order, and the caller's context resumes only
        // after both finish.
        withContext(Dispatchers.Main) {
            fragment.learnItalianViewModel.saveClasses(updatedClasses)
            fragment.learnItalianViewModel.saveLessons(updatedLessons)
        }
    }
}
