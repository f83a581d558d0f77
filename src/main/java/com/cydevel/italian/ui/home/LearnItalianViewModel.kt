/*
 * Holds the state behind the lesson screens: the class and lesson lists, a set of per-user
 * settings and counters, and subscription and product data from the in-app billing helper. Each
 * piece of state is a private MutableLiveData exposed as read-only LiveData. Settings are copied
 * from AppPreferences by getAllPreferenceValues, which construction runs, and every set method
 * writes the preference first and then the LiveData, so the two stay equal. Class and lesson lists
 * live in preferences as Gson JSON under "classes" and "lessons"; they are read back whole,
 * changed in memory and written back whole. The navigation methods turn a class and lesson number
 * into a navigation action plus a Bundle of arguments, and finishing the last lesson of a class
 * also advances the stored current class.
 */
package com.cydevel.italian.ui.home

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.app.miinapp.ProductOrPlanDetails
import com.google.gson.Gson
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.MiInAppState
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseViewModel
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.extension.logd
import com.cydevel.italian.utils.Constants
import com.cydevel.italian.utils.LessonItem
import com.cydevel.italian.utils.getMainClass
import com.cydevel.italian.utils.classItems
import com.cydevel.italian.utils.lessonsType1
import com.cydevel.italian.utils.lessonsType2
import com.cydevel.italian.utils.lessonsType45
import com.cydevel.italian.utils.lessonsType3
import com.cydevel.italian.utils.lessonsType4
import dagger.hilt.android.lifecycle.HiltViewModel
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt supplies AppPreferences for persistence and MiInAppState for billing; every field this view
 * model owns is one of the LiveData pairs below.
 */
@HiltViewModel
class LearnItalianViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    private val miInAppState: MiInAppState
) :
    BaseViewModel() {

    /**
     * Product or plan details as published by the billing helper, mirrored here by
     * subscribeToAppStates; the map keys come from that helper and are passed through unchanged.
     */
    private var _productOrPlanList = MutableLiveData<Map<String, List<ProductOrPlanDetails>>>()
    val productOrPlanData: LiveData<Map<String, List<ProductOrPlanDetails>>> =
        _productOrPlanList

    /**
     * Mirrors the billing client connection flag and has no value until the helper's LiveData
     * first emits.
     */
    private var _isBillingClientConnected = MutableLiveData<Boolean>()
    val isBillingClientConnected: LiveData<Boolean> =
        _isBillingClientConnected

    /**
     * Carries the Boolean that the last restorePurchase callback received.
     */
    private var _restorePurchaseResult = MutableLiveData<Boolean>()
    val restorePurchaseResult: LiveData<Boolean> =
        _restorePurchaseResult

    /**
     * Set from two places: checkSubscription posts the helper's answer, and the listener in
     * subscribeToAppStates sets it when a reported id's membership in
     * Constants.listOfSubscriptions differs from the current value.
     */
    private var _isSubscribed = MutableLiveData<Boolean>()
    val isSubscribed: LiveData<Boolean> =
        _isSubscribed

    /**
     * In-memory copy of the stored class list; every read or save of the "classes" JSON also sets
     * it, so observers see each reload.
     */
    private var _classList = MutableLiveData<List<ClassItem>>()
    val allClasses: LiveData<List<ClassItem>> =
        _classList

    /**
     * In-memory copy of the stored lesson list, refreshed by every read or save of the "lessons"
     * JSON.
     */
    private var _lessonList = MutableLiveData<List<LessonItem>>()
    val lessons: LiveData<List<LessonItem>> =
        _lessonList

    private var _classItem = MutableLiveData<ClassItem>()
    val classItem: LiveData<ClassItem> =
        _classItem

    /**
     * From here on, each field mirrors one preference key from the companion object:
     * getAllPreferenceValues fills it, and a matching set method writes the key and the field
     * together.
     */
    private var _isDarkMode = MutableLiveData<Boolean>()
    val isSetDarkMode: LiveData<Boolean> =
        _isDarkMode

    private var _currentClassNo = MutableLiveData<Int>()
    val currentClassNo: LiveData<Int> = _currentClassNo

    private var _isEnjoyedGame = MutableLiveData<Int>()
    val isEnjoyGame: LiveData<Int> = _isEnjoyedGame

    private var _isFirstMistake = MutableLiveData<Int>()
    val isFirstMistake: LiveData<Int> = _isFirstMistake

    private var _strikesDate = MutableLiveData<String>()
    val strikesDate: LiveData<String> = _strikesDate

    private var _strikes = MutableLiveData<Int>()
    val strikes: LiveData<Int> = _strikes

    private var _lives = MutableLiveData<Int>()
    val lives: LiveData<Int> = _lives

    private var _challengeDays = MutableLiveData<Int>()
    val challengeDays: LiveData<Int> = _challengeDays

    private var _remindStartTime = MutableLiveData<String>()
    val reminderStartTime: LiveData<String> = _remindStartTime

    private var _remindEndTime = MutableLiveData<String>()
    val reminderEndTime: LiveData<String> = _remindEndTime

    private var _remindTimes = MutableLiveData<Int>()
    val remindTimes: LiveData<Int> = _remindTimes

    private var _isNotificationOn = MutableLiveData<Boolean>()
    val isNotificationOn: LiveData<Boolean> = _isNotificationOn

    private var _scrollPos = MutableLiveData<Int>()
    val scrollPos: LiveData<Int> = _scrollPos

    private var _launchRatingCount = MutableLiveData<Int>()
    val launchRatingCount: LiveData<Int> = _launchRatingCount

    private var _isAnswerOnTop = MutableLiveData<Boolean>()
    val isAnswerOnTop: LiveData<Boolean> = _isAnswerOnTop

    private var _isHideAnsDialog = MutableLiveData<Boolean>()
    val isHideAnswerDialog: LiveData<Boolean> = _isHideAnsDialog

    private var _isInfinite = MutableLiveData<Boolean>()
    val isInfinite: LiveData<Boolean> = _isInfinite

    private var _isShowSoundIssue = MutableLiveData<Boolean>()
    val isShowSoundIssue: LiveData<Boolean> = _isShowSoundIssue

    private var _isShowUnlockFeature = MutableLiveData<Boolean>()
    val isShowUnlockFeature: LiveData<Boolean> = _isShowUnlockFeature

    private var _isFirstTime = MutableLiveData<Boolean>()
    val isFirstTimeInstallApp: LiveData<Boolean> = _isFirstTime

    private var _hasUpdatedFeatures = MutableLiveData<Boolean>()
    val hasUpdatedFeatures: LiveData<Boolean> = _hasUpdatedFeatures
    private var _lastAppVersion = MutableLiveData<Int>()
    val lastAppVersion: LiveData<Int> = _lastAppVersion

    /**
     * loadClasses and getProductData launch coroutines in viewModelScope, so their work can finish
     * after this block returns. subscribeToAppStates also calls getProductData, so product data is
     * requested twice during construction.
     */
    init {
        loadClasses()
        subscribeToAppStates()
        getProductData()
        getAllPreferenceValues()
    }

    /**
     * Asks the billing helper whether any id in Constants.listOfSubscriptions is subscribed.
     * postValue hands the answer to the main thread, so it is delivered whatever thread the
     * callback runs on.
     */
    fun checkSubscription() {
        miInAppState.isSubscribe(Constants.listOfSubscriptions) {
            _isSubscribed.postValue(it)
        }
    }

    /**
     * Picks the default lesson template for a class number, using the same class ranges as
     * navigateTo and navigateToNextPuzzle. Example: 20 falls in 18..41 and returns
     * lessonsType3(20); 9 falls in 6..17 and returns lessonsType4(9); 1 and 2 return fixed lists,
     * and anything outside 1..41 returns lessonsType45.
     */
    private fun getDefaultListOfLesson(class_no: Int): ArrayList<LessonItem> {
        return if (class_no == 1) {
            lessonsType1
        } else if (class_no == 2) {
            lessonsType2
        } else if (class_no in 3..5 || class_no in 18..41) {
            lessonsType3(class_no)
        } else if (class_no in 6..17) {
            lessonsType4(class_no)
        } else {
            lessonsType45
        }
    }

    /**
     * Requests product or plan data from the helper in a viewModelScope coroutine; the results
     * arrive through the helper's productOrPlanData, which subscribeToAppStates mirrors.
     */
    private fun getProductData() {
        viewModelScope.launch {
            miInAppState.loadProductOrPlanData()
        }
    }

    /**
     * Restores the class and lesson lists on start. When the stored class list is empty, the
     * built-in classItems list is saved and published. When the stored lesson list is empty,
     * storeLessons builds defaults for classes 1 to 41 instead.
     */
    private fun loadClasses() {
        viewModelScope.launch {
            val classes = getClasses()
            // getClasses has already published the parsed list; updateClassList writes it back and
            // publishes it again.
            if (classes.isNotEmpty()) {
                updateClassList(classes)
            } else {
                val classList = classItems

                updateClassList(classList)
            }
            val lessons = readLessons()
            if (lessons.isNotEmpty()) {
                updateLessonList(lessons)
            } else {
                // No stored lessons, as on a first run, so defaults are generated rather than
                // read.
                storeLessons()
            }
        }
    }

    /**
     * Restores earlier purchases through the helper; a true result also turns on infinite lives.
     */
    fun restorePurchase() {
        miInAppState.restorePurchase {
            _restorePurchaseResult.postValue(it)
            if (it) {
                // setInfiniteLives uses setValue, so this branch needs the restore callback to run
                // on the main thread.
                setInfiniteLives(true)
            }
        }
    }

    /**
     * Copies every preference-backed value into its LiveData with setValue, so it must run on the
     * main thread. Keys read without a second argument take whatever fallback AppPreferences
     * applies.
     */
    fun getAllPreferenceValues() {
        // Among the Int reads, those with a second argument use 1 for the class number, 0 for
        // enjoy game, strikes and challenge days, 1 for first mistake and 5 for lives; each equals
        // the default argument of its set method.
        _currentClassNo.value = appPreferences.getInt(CLASS_NO, 1)
        _isInfinite.value = appPreferences.getBoolean(IS_INFINITE_LIVES)
        _isEnjoyedGame.value = appPreferences.getInt(IS_ENJOY_GAME, 0)
        _isFirstMistake.value = appPreferences.getInt(IS_FIRST_MISTAKE, 1)
        _lives.value = appPreferences.getInt(LIVES, 5)
        _strikesDate.value = appPreferences.getString(STRIKES_DATE)
        _strikes.value = appPreferences.getInt(STRIKES, 0)
        _challengeDays.value = appPreferences.getInt(CHALLENGE_DAYS, 0)
        _isDarkMode.value = appPreferences.getBoolean(IS_SET_DARK_MODE)
        _remindStartTime.value = appPreferences.getString(REMIND_START_TIME)
        _remindEndTime.value = appPreferences.getString(REMIND_END_TIME)
        _remindTimes.value = appPreferences.getInt(REMIND_TIMES)
        _isNotificationOn.value = appPreferences.getBoolean(IS_NOTIFICATION_ON)
        _scrollPos.value = appPreferences.getInt(SCROLL_POS)
        _launchRatingCount.value = appPreferences.getInt(LAUNCH_RATING_COUNT)
        _isAnswerOnTop.value = appPreferences.getBoolean(IS_ANSWER_ON_TOP)
        _isShowSoundIssue.value = appPreferences.getBoolean(IS_SHOW_SOUND_ISSUE)
        _isShowUnlockFeature.value = appPreferences.getBoolean(IS_UNLOCK_FEATURE_SHOW)
        _isHideAnsDialog.value = appPreferences.getBoolean(IS_HIDE_ANS_DIALOG)
        _isFirstTime.value = appPreferences.getBoolean(IS_FIRST_TIME_INSTALL_APP)
        _hasUpdatedFeatures.value = appPreferences.getBoolean(HAS_UPDATED_FEATURES)
        _lastAppVersion.value = appPreferences.getInt(LAST_APP_VERSION)
    }

    /**
     * Parses the "classes" JSON from preferences into a list and publishes it before returning it.
     * An empty stored string gives an empty list, which loadClasses treats as no saved classes.
     */
    fun getClasses(): List<ClassItem> {
        val classItemsAsString = appPreferences.getString("classes")

        logd("JSON DATA : $classItemsAsString")

        val list: List<ClassItem> = if (classItemsAsString.isEmpty()) {
            ArrayList()
        } else {
            // The type token gives Gson the full generic list type, which a plain class literal
            // would lose to erasure.
            val type: Type = ReadClassesTypeToken().type
            Gson().fromJson(
                classItemsAsString,
                type
            )
        }

        // Because of this line, callers that only read, such as updateOnlyClass, also refresh
        // observers.
        _classList.value = list

        return list
    }

    /**
     * Same read-and-publish steps as getClasses, for the "lessons" key.
     */
    fun readLessons(): List<LessonItem> {
        val lessonItemsAsString = appPreferences.getString("lessons")

        logd("JSON DATA : $lessonItemsAsString")

        // For a list type Gson builds an ArrayList, which both updateLesson overloads cast to and
        // then edit in place.
        val lessonList: MutableList<LessonItem> = if (lessonItemsAsString.isEmpty()) {
            ArrayList()
        } else {
            val type: Type = ReadLessonsTypeToken().type
            Gson().fromJson(
                lessonItemsAsString,
                type
            )
        }

        _lessonList.value = lessonList
        return lessonList
    }

    /**
     * Opens the screen for a chosen lesson from the class details screen. The class number selects
     * a group (1, 2, 3..5 with 18..41, or 6..17) and the lesson number selects the destination;
     * reading and listening quizzes also get an "e_or_s" string. Example: class 2, lesson 9 lies
     * in 9..12, so the listening quiz opens with class_no 2, lesson_no 9 and "stoe". Numbers that
     * match no branch cause no navigation.
     */
    fun navigateTo(
        navController: NavController,
        class_no: Int,
        lesson_no: Int,
        showAlert: Int = 0
    ) {
        // The bundle is built once and shared by every branch, so each destination reached through
        // navigateToFragment receives class_no, lesson_no and show_alert under these keys.
        val bundle = Bundle()
        bundle.putInt("class_no", class_no)
        bundle.putInt("lesson_no", lesson_no)
        bundle.putInt("show_alert", showAlert)

        if (class_no == 1) {
            if (lesson_no == 1) {
                // The alphabets screen is opened without the bundle, so it receives none of the
                // values above.
                navController.safeNavigate(R.id.action_classDetailsFragment_to_alphabetsFragment)
            } else if (lesson_no == 2) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_quizFragment
                )
            } else if (lesson_no == 3 || lesson_no == 9 || lesson_no == 11 || lesson_no == 13) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_theoryWebViewFragment
                )
            } else if (lesson_no == 4 || lesson_no == 10 || lesson_no == 12 || lesson_no == 14) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_studyListFragment
                )
            } else if (lesson_no in 5..8) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_listeningQuizFragment,
                    "stoe"
                )
            }
        } else if (class_no == 2) {
            // Class 2 runs in blocks: lessons 1 to 6 are two blocks of theory, study list and one
            // quiz; from lesson 7 on, each block of six is theory, study list and four listening
            // quizzes, up to lesson 36.
            if (lesson_no == 1 || lesson_no == 4 || lesson_no == 7 ||
                lesson_no == 13 || lesson_no == 19 || lesson_no == 25 || lesson_no == 31
            ) {

                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_theoryWebViewFragment
                )

            } else if (lesson_no == 2 || lesson_no == 5 || lesson_no == 8 ||
                lesson_no == 14 || lesson_no == 20 || lesson_no == 26 || lesson_no == 32
            ) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_studyListFragment
                )
            } else if (lesson_no == 3 || lesson_no == 6 || lesson_no in 9..12 || lesson_no in 15..18 || lesson_no in 21..24 || lesson_no in 27..30 || lesson_no in 33..36) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_listeningQuizFragment,
                    "stoe"
                )
            }
        } else if (class_no in 3..5 || class_no in 18..41) {

            if (lesson_no == 1) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_studyListFragment
                )
            } else if (lesson_no == 2) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_slideShowFragment
                )
            } else if (lesson_no in 3..6) {
                // Lessons 3..6 and 7..10 reach the same reading quiz and differ only in the
                // "e_or_s" string; 11..14 and 15..18 do the same for the listening quiz.
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_readingQuizFragment,
                    "etos"
                )
            } else if (lesson_no in 7..10) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_readingQuizFragment,
                    "stoe"
                )
            } else if (lesson_no in 11..14) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_listeningQuizFragment,
                    "etos"
                )
            } else if (lesson_no in 15..18) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_listeningQuizFragment,
                    "stoe"
                )
            } else if (lesson_no == 19) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_theoryWebViewFragment
                )
            }

        } else if (class_no in 6..17) {
            // Classes 6..17 map only lessons 1 to 6; any other lesson number causes no navigation.
            if (lesson_no == 1) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_studyListFragment
                )
            } else if (lesson_no == 2) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_theoryWebViewFragment
                )
            } else if (lesson_no in 3..6) {
                navigateToFragment(
                    navController,
                    bundle,
                    R.id.action_classDetailsFragment_to_listeningQuizFragment,
                    "etos"
                )
            }
        }
    }

    /**
     * Moves from a finished lesson to the next one. The bundle carries lesson_no + 1 and its
     * main_class, while the branch is chosen on the finished lesson number and selects both the
     * action and the screen to pop back to. Example: finishing class 1 lesson 4 stores lesson_no 5
     * in the bundle and takes the next-lesson screen's action to the listening quiz, popping to
     * nextLessonFragment.
     */
    fun navigateToNextPuzzle(
        navController: NavController,
        class_no: Int,
        lesson_no: Int,
        popInclusive: Boolean = true
    ) {

        val bundle = Bundle()
        bundle.putInt("class_no", class_no)
        // All branches share this increment; only the removeExtra branches overwrite it with
        // lesson 1 of the next class.
        bundle.putInt("lesson_no", lesson_no + 1)
        bundle.putString("main_class", getMainClass(class_no, lesson_no + 1))
        if (class_no == 1) {
            if (lesson_no == 1) {
                // Actions that start from the next-lesson screen pass nextLessonFragment as
                // popUpTo; actions that start from the game-over screen keep navigatePuzzle's
                // default of gameOverFragment.
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_quizFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no == 2 || lesson_no == 8) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_theoryWebViewFragment
                )
            } else if (lesson_no == 3 || lesson_no == 9 || lesson_no == 11) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_studyListFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no == 4) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_listeningQuizFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no == 10 || lesson_no == 12) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_theoryWebViewFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no in 5..7) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_listeningQuizFragment
                )
            } else if (lesson_no == 13) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_studyListFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no == 14) {
                // The trailing true is removeExtra, so finishing lesson 14 of class 1 opens theory
                // for class 2, lesson 1, and stores 2 as the current class; navigateTo also opens
                // theory for that lesson.
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_theoryWebViewFragment,
                    R.id.nextLessonFragment,
                    true
                )
            }
        } else if (class_no == 2) {
            if (lesson_no == 1 || lesson_no == 4 || lesson_no == 7 ||
                lesson_no == 13 || lesson_no == 19 || lesson_no == 25 || lesson_no == 31
            ) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_studyListFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no == 2 || lesson_no == 5 || lesson_no == 8 ||
                lesson_no == 14 || lesson_no == 20 || lesson_no == 26 || lesson_no == 32
            ) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_listeningQuizFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no == 3 || lesson_no == 6 || lesson_no == 12 ||
                lesson_no == 18 || lesson_no == 24 || lesson_no == 30
            ) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_theoryWebViewFragment
                )
            } else if (lesson_no in 9..11 || lesson_no in 15..17 || lesson_no in 21..23 || lesson_no in 27..29 || lesson_no in 33..35) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_listeningQuizFragment
                )
            } else if (lesson_no == 36) {
                // Finishing lesson 36 of class 2 opens the study list for class 3, lesson 1, the
                // same screen navigateTo picks for lesson 1 in that group.
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_studyListFragment,
                    removeExtra = true
                )
            }
        } else if (class_no in 3..5 || class_no in 18..41) {

            if (lesson_no == 1) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_slideShowFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no == 2) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_readingQuizFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no in 3..9) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_readingQuizFragment
                )
            } else if (lesson_no in 10..17) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_listeningQuizFragment
                )
            } else if (lesson_no == 18) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_theoryWebViewFragment
                )
            } else if (lesson_no == 19) {
                // Lesson 19 is the last mapped lesson in this group; removeExtra moves on to
                // lesson 1 of class_no + 1. Example: class 5 becomes class 6, whose lesson 1 is
                // also a study list in navigateTo.
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_studyListFragment,
                    R.id.nextLessonFragment,
                    true
                )
            }

        } else if (class_no in 6..17) {
            if (lesson_no == 1) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_theoryWebViewFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no == 2) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_nextLessonFragment_to_listeningQuizFragment,
                    R.id.nextLessonFragment
                )
            } else if (lesson_no in 3..5) {
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_listeningQuizFragment
                )
            } else if (lesson_no == 6) {
                // Lesson 6 closes a class in 6..17, and the next class starts on the study list at
                // lesson 1; for example, class 17 moves to 18.
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_studyListFragment,
                    removeExtra = true
                )
            } else {
                // Any other finished lesson in this range, including 0 or numbers above 6, goes to
                // the reading quiz.
                navigatePuzzle(
                    class_no,
                    bundle,
                    navController,
                    popInclusive,
                    R.id.action_gameOverFragment_to_readingQuizFragment,
                )
            }
        }
    }

    /**
     * Adds the "e_or_s" string only when one is given, then navigates with the bundle; the Bundle
     * object itself is changed, so the caller's bundle holds the string afterwards.
     */
    private fun navigateToFragment(
        navController: NavController,
        bundle: Bundle,
        destinationId: Int,
        keyCharacter: String? = null
    ) {
        keyCharacter?.let {
            bundle.putString("e_or_s", it)
        }
        navController.safeNavigate(destinationId, bundle)
    }

    /**
     * Navigates along destinationId with the prepared bundle and passes popUpTo and popInclusive
     * on to safeNavigate. With removeExtra, class_no is the finished class, and the arguments are
     * rewritten before navigating.
     */
    private fun navigatePuzzle(
        class_no: Int,
        bundle: Bundle,
        navController: NavController,
        popInclusive: Boolean,
        destinationId: Int,
        popUpTo: Int = R.id.gameOverFragment,
        removeExtra: Boolean = false
    ) {
        // Moves on to the first lesson of the next class
        if (removeExtra) {
            val newClassNo = class_no + 1
            // The stored current class is written before safeNavigate is called, whatever that
            // call then does.
            setCurrentClassNo(newClassNo)
            bundle.putInt("class_no", newClassNo)
            bundle.putInt("lesson_no", 1)
            // main_class is recomputed so it no longer refers to lesson_no + 1 of the finished
            // class.
            bundle.putString("main_class", getMainClass(newClassNo, 1))
        }
        navController.safeNavigate(destinationId, bundle, popUpTo, popInclusive)
    }

    /**
     * Concatenates the default lessons of classes 1 to 41 in class order and saves them as one
     * list.
     */
    private fun storeLessons() {
        val allLessons = arrayListOf<LessonItem>()
        for (i in 1..41) {
            allLessons.addAll(getDefaultListOfLesson(i))
        }
        saveLessons(allLessons)
    }

    /**
     * saveClasses already publishes a reparsed copy, so observers get two updates, and the last
     * one holds the caller's list object.
     */
    private fun updateClassList(classes: List<ClassItem>) {
        saveClasses(classes)
        _classList.value = classes
    }

    /**
     * Same two-step update as updateClassList, for lessons.
     */
    private fun updateLessonList(lessonItems: List<LessonItem>) {
        saveLessons(lessonItems)
        _lessonList.value = lessonItems
    }

    /**
     * Serialises the list to JSON under "classes" and publishes a copy parsed back from that JSON,
     * so observers get the same shape a later getClasses would return rather than the caller's
     * object.
     */
    fun saveClasses(classItems: List<ClassItem>) {
        val json = Gson().toJson(classItems)

        appPreferences.putString("classes", json)
        val list: List<ClassItem> = if (json.isEmpty()) {
            ArrayList()
        } else {
            val type: Type = SaveClassesTypeToken().type
            Gson().fromJson(
                json,
                type
            )
        }

        _classList.value = list
    }

    /**
     * Lesson counterpart of saveClasses: it stores the JSON under "lessons" and publishes the
     * reparsed list.
     */
    fun saveLessons(lessons: List<LessonItem>) {
        val json = Gson().toJson(lessons)

        appPreferences.putString("lessons", json)
        val list: List<LessonItem> = if (json.isEmpty()) {
            ArrayList()
        } else {
            val type: Type = SaveLessonsTypeToken().type
            Gson().fromJson(
                json,
                type
            )
        }
        _lessonList.value = list
    }

    /**
     * Each set method below writes its preference key first and then the matching LiveData with
     * setValue, so it must be called on the main thread; a default argument is the value stored
     * when the caller passes none.
     */
    fun setChallengeDays(value: Int = 0) {
        appPreferences.putInt(CHALLENGE_DAYS, value)
        _challengeDays.value = value
    }

    /**
     * navigatePuzzle also calls this when a class is finished, so currentClassNo can change during
     * navigation.
     */
    fun setCurrentClassNo(value: Int = 1) {
        appPreferences.putInt(CLASS_NO, value)
        _currentClassNo.value = value
    }

    fun setDarkMode(valueSet: Boolean) {
        appPreferences.putBoolean(IS_SET_DARK_MODE, valueSet)
        _isDarkMode.value = valueSet
    }

    fun setHasUpdatedFeatures(value: Boolean = false) {
        appPreferences.putBoolean(HAS_UPDATED_FEATURES, value)
        _hasUpdatedFeatures.value = value
    }

    /**
     * restorePurchase calls this with true after a successful restore.
     */
    fun setInfiniteLives(value: Boolean = false) {
        appPreferences.putBoolean(IS_INFINITE_LIVES, value)
        _isInfinite.value = value
    }

    fun setIsAnswerOnTop(value: Boolean = false) {
        appPreferences.putBoolean(IS_ANSWER_ON_TOP, value)
        _isAnswerOnTop.value = value
    }

    fun setIsEnjoyGame(value: Int = 0) {
        appPreferences.putInt(IS_ENJOY_GAME, value)
        _isEnjoyedGame.value = value
    }

    fun setIsFirstTimeInstallApp(value: Boolean = false) {
        appPreferences.putBoolean(IS_FIRST_TIME_INSTALL_APP, value)
        _isFirstTime.value = value
    }

    fun setIsFirstMistake(value: Int = 1) {
        appPreferences.putInt(IS_FIRST_MISTAKE, value)
        _isFirstMistake.value = value
    }

    fun setIsHideAnswerDialog(value: Boolean = false) {
        appPreferences.putBoolean(IS_HIDE_ANS_DIALOG, value)
        _isHideAnsDialog.value = value
    }

    fun setIsShowSoundIssue(value: Boolean = false) {
        appPreferences.putBoolean(IS_SHOW_SOUND_ISSUE, value)
        _isShowSoundIssue.value = value
    }

    fun setIsShowUnlockFeature(value: Boolean = false) {
        appPreferences.putBoolean(IS_UNLOCK_FEATURE_SHOW, value)
        _isShowUnlockFeature.value = value
    }

    fun setLastAppVersion(value: Int = 37) {
        appPreferences.putInt(LAST_APP_VERSION, value)
        _lastAppVersion.value = value
    }

    fun setLaunchRatingCount(value: Int = 0) {
        appPreferences.putInt(LAUNCH_RATING_COUNT, value)
        _launchRatingCount.value = value
    }

    /**
     * The default 5 equals the second argument getAllPreferenceValues uses when it reads LIVES.
     */
    fun setLives(value: Int = 5) {
        appPreferences.putInt(LIVES, value)
        _lives.value = value
    }

    fun setNotificationOn(value: Boolean = true) {
        appPreferences.putBoolean(IS_NOTIFICATION_ON, value)
        _isNotificationOn.value = value
    }

    fun setRemindEndTime(reminderEndTime: String) {
        appPreferences.putString(REMIND_END_TIME, reminderEndTime)
        _remindEndTime.value = reminderEndTime
    }

    fun setRemindStartTime(reminderStartTime: String) {
        appPreferences.putString(REMIND_START_TIME, reminderStartTime)
        _remindStartTime.value = reminderStartTime
    }

    fun setRemindTimes(value: Int) {
        appPreferences.putInt(REMIND_TIMES, value)
        _remindTimes.value = value
    }

    fun setScrollPos(value: Int = 0) {
        appPreferences.putInt(SCROLL_POS, value)
        _scrollPos.value = value
    }

    fun setStrikes(value: Int = 0) {
        appPreferences.putInt(STRIKES, value)
        _strikes.value = value
    }

    fun setStrikesDate(strikesDate: String = "") {
        appPreferences.putString(STRIKES_DATE, strikesDate)
        _strikesDate.value = strikesDate
    }

    /**
     * Starts a purchase for sku with an optional offer token and two trailing nulls. Nothing is
     * returned here; in this view model, isSubscribed changes only through checkSubscription and
     * the listener in subscribeToAppStates.
     */
    fun subscribe(activity: Activity, sku: String, offerToken: String?) {
        miInAppState.subscribe(activity, sku, offerToken, null, null)
    }

    /**
     * Mirrors the helper's product data and connection flag into this view model with
     * observeForever, which needs no lifecycle owner and stays registered until removed. It then
     * registers a listener that marks the user subscribed when a reported id is in
     * Constants.listOfSubscriptions, and finally asks for the current status and product data.
     */
    fun subscribeToAppStates() {
        miInAppState.productOrPlanData.observeForever {
            _productOrPlanList.value = it
        }
        miInAppState.isBillingClientConnected.observeForever {
            _isBillingClientConnected.value = it
        }

        miInAppState.addListenerForSubscription {
            val isSubscribe = Constants.listOfSubscriptions.contains(it)
            // Only a changed value is set, so observers are not notified when the same state is
            // reported again.
            if (_isSubscribed.value != isSubscribe) {
                logd("addListenerForSubscription called : $it")
                _isSubscribed.value = isSubscribe
            }
        }
        checkSubscription()
        getProductData()
    }

    /**
     * Replaces the stored lesson with this class and lesson number by lessonItem, then saves the
     * whole list; nothing is saved when no match exists. Example: class 3, lesson 2 replaces the
     * first stored item with classNo 3 and lessonNo 2, and any later item with the same pair stays
     * as it is.
     */
    fun updateLesson(
        class_no: Int,
        lesson_no: Int,
        lessonItem: LessonItem,
        first_mistake: Int? = null
    ) {
        // readLessons also republishes the current list before the change is made.
        val list = readLessons() as ArrayList<LessonItem>
        var foundIndex = -1
        for ((i, item) in list.withIndex()) {
            if (item.classNo == class_no && item.lessonNo == lesson_no) {
                foundIndex = i
                break
            }
        }

        if (foundIndex != -1) {
            list[foundIndex] = lessonItem
            saveLessons(list)
        }
    }

    /**
     * Matches on classNo only and replaces the first match; the class list is saved only when a
     * match was found.
     */
    fun updateOnlyClass(classItem: ClassItem) {
        val list = getClasses() as ArrayList<ClassItem>
        var foundIndex = -1
        for ((i, item) in list.withIndex()) {
            if (item.classNo == classItem.classNo) {
                foundIndex = i
                break
            }
        }

        if (foundIndex != -1) {
            list[foundIndex] = classItem
            saveClasses(list)
        }
    }

    /**
     * Unlike the overload above, the pair to match comes from lessonItem itself, and the list is
     * saved even when no match is found, which rewrites the unchanged list and republishes it.
     */
    fun updateLesson(lessonItem: LessonItem) {
        val list = readLessons() as ArrayList<LessonItem>
        var foundIndex = -1
        for ((i, item) in list.withIndex()) {
            if (item.classNo == lessonItem.classNo && item.lessonNo == lessonItem.lessonNo) {
                foundIndex = i
                break
            }
        }

        if (foundIndex != -1) {
            list[foundIndex] = lessonItem
        }
        saveLessons(list)
    }

    /**
     * Preference keys for the values mirrored above; only SCROLL_POS is public, so code outside
     * this class can refer to that key.
     */
    companion object {
        private const val CLASS_NO = "class_no"
        private const val IS_FIRST_MISTAKE = "is_first_mistake"
        private const val IS_INFINITE_LIVES = "is_infinite_lives"
        private const val IS_ENJOY_GAME = "is_enjoy_game"
        private const val STRIKES_DATE = "strikes_date"
        private const val CHALLENGE_DAYS = "challenge_days"
        private const val STRIKES = "strikes"
        private const val LIVES = "lives"
        private const val IS_SET_DARK_MODE = "is_set_dark_mode"
        private const val REMIND_START_TIME = "remind_start_time"
        private const val REMIND_END_TIME = "remind_end_time"
        private const val REMIND_TIMES = "remind_times"
        private const val IS_NOTIFICATION_ON = "is_notification_on"
        const val SCROLL_POS = "scroll_pos"
        private const val LAUNCH_RATING_COUNT = "launch_rating_count"
        private const val IS_ANSWER_ON_TOP = "is_answer_on_top"
        private const val IS_HIDE_ANS_DIALOG = "is_hide_ans_dialog"
        private const val IS_SHOW_SOUND_ISSUE = "is_show_sound_issue"
        private const val IS_UNLOCK_FEATURE_SHOW = "is_unlock_feature_show"
        private const val IS_FIRST_TIME_INSTALL_APP = "is_first_time_install_app"
        private const val HAS_UPDATED_FEATURES = "has_updated_features"
        private const val LAST_APP_VERSION = "last_app_version"
    }
}
