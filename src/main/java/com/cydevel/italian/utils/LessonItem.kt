/*
 * Holds one lesson's display data, progress flags and optional content for each kind of quiz, and
 * is Parcelable so it can be passed between Android components. The primary constructor takes
 * every field. The secondary constructor maps its older parameter names onto it, always starting
 * progress at 0 and leaving the unlock and completion flags false. Many fields are var so that
 * progress and unlock state can be changed in place after construction.
 */
package com.cydevel.italian.utils

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.cydevel.italian.ui.lessons.AlphabetQuizItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parcel writing and reading for every primary-constructor property, so each
 * nested type, such as TheoryItem or AlphabetQuizItem, must itself be parcelable for this to
 * compile. The two ColorRes fields hold resource ids, not resolved colour values.
 */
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

) : Parcelable {
    /** The older parameter set that utils/TestData.kt builds the lessons with; position carries the class number. */
    constructor(
        lessonNo: Int,
        img: String?,
        name: String,
        totalQuiz: Int,
        @ColorRes colorId: Int,
        @ColorRes colorDarkId: Int,
        isDescriptionAvailable: Boolean = false,
        isExpended: Boolean = false,
        position: Int = 1,
        quizType: QuizType = QuizType.ALPHABETS,
        alphabets: List<AlphabetItem>? = null,
        question: List<AlphabetQuizItem>? = null,
        Theory: TheoryItem? = null,
        study: StudyItem? = null,
        quiz2: ListeningQuizItem? = null,
        readingQuiz: ReadingQuizItem? = null,
        slideShow: SlideShowItem? = null,
        definition: String = "",
        description: String = "",
        isLastLesson: Boolean = false,
    ) : this(
        lessonNo, img, name, 0, colorId, colorDarkId, quizName = definition, subLessonName = description,
        quizType = quizType, listOfAlphabets = alphabets, alphabetQuizItems = question, theoryItem = Theory,
        studyItem = study, listeningQuizItem = quiz2, readingQuizItem = readingQuiz, slideShowItem = slideShow,
        isLastLesson = isLastLesson, classNo = position
    )
}
