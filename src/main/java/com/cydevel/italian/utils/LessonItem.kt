package com.cydevel.italian.utils

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.cydevel.italian.ui.lessons.AlphabetQuizItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class LessonItem(
    val lessonNo: Int = 1,
    var lessonImg: String?,
    val lessonName: String,
    var percentageComplete: Int,
    @ColorRes
    val progressColor: Int,
    @ColorRes
    val roundColor: Int,
    var isUnLock: Boolean = false,
    var isCompleted: Boolean = false,
    var quizName: String = "",
    val subLessonName: String = "",
    val quizType: QuizType = QuizType.ALPHABETS,
    var listOfAlphabets: List<AlphabetItem>? = null,
    var listOfVowels: List<VowelItem>? = null,
    var alphabetQuizItems: List<AlphabetQuizItem>? = null,
    val theoryItem: TheoryItem? = null,
    val studyItem: StudyItem? = null,
    var listeningQuizItem: ListeningQuizItem? = null,
    var readingQuizItem: ReadingQuizItem? = null,
    var slideShowItem: SlideShowItem? = null,
    var isFirstLesson: Boolean = false,
    var isLastLesson: Boolean = false,
    val classNo: Int = 1,
    var isAlreadyComplete: Boolean = false,
    var isAllLessonCompleted: Boolean = false,

) : Parcelable
