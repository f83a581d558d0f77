/*
 * Shows a scrolling list of lessons grouped by class, with a header card that follows whichever
 * class is at the top of the list, plus streak and lives counters. LiveData from
 * LearnItalianViewModel (classes, lessons, lives, streak, infinite flag) feeds LessonItemsAdapter
 * and manageUI through the observers in initObservers, while SharedViewModel events from other
 * screens patch the adapter and move the list. Lesson taps lead either to navigation, to the
 * class-list sheet, or to unlock, ad and subscription dialogs. The flags fromAdShow,
 * fromSharedModel and isHeaderClicked are shared between observers and dialogs so that automatic
 * scrolling and header redraws stay out of the way while those flows run. initViews creates
 * linearLayoutManager, which later navigation and class-selection code reads.
 */
package com.cydevel.italian.ui.home.fragment

import com.cydevel.italian.base.BaseFragment
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydevel.italian.R
import com.cydevel.italian.common.extension.safeNavigate
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.ClassDetailsFragmentBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.extension.show
import com.cydevel.italian.ui.SharedViewModel
import com.cydevel.italian.ui.home.HomeActivity
import com.cydevel.italian.ui.home.LearnItalianViewModel
import com.cydevel.italian.ui.home.adapter.LessonItemsAdapter
import com.cydevel.italian.ui.home.dialog.ClassListBottomSheetDialog
import com.cydevel.italian.ui.home.util.getBgColor
import com.cydevel.italian.ui.home.util.getBgIndicatorColor
import com.cydevel.italian.ui.home.util.getBorderColor
import com.cydevel.italian.ui.home.util.isTablet
import com.cydevel.italian.ui.home.util.preformHapticFeedback
import com.cydevel.italian.ui.home.util.setDebouncedClickListener
import com.cydevel.italian.ui.home.util.toColor
import com.cydevel.italian.ui.lessons.dialog.UnlockAllLessonDialog
import com.cydevel.italian.ui.onbording_flow.dialog.UnlockFeatureBottomSheetDialog
import com.cydevel.italian.utils.BlurDrawable
import com.cydevel.italian.utils.DialogManager
import com.cydevel.italian.utils.ImageResource
import com.cydevel.italian.utils.LessonItem
import com.cydevel.italian.utils.RewardedAdManager
import com.cydevel.italian.utils.classItems
import com.cydevel.italian.utils.milliToDate
import com.cydevel.italian.utils.stringToDate
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseFragment::class)
class ClassDetailsFragment :
    Hilt_ClassDetailsFragment<ClassDetailsFragmentBinding>(),
    View.OnClickListener {
    /**
     * Scoped to the activity so that events posted by other fragments reach this one, while
     * learnItalianViewModel belongs to this fragment alone.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    internal val learnItalianViewModel: LearnItalianViewModel by viewModels()

    /**
     * Assigned in showUnlockAllLessonDialog; later uses check isInitialized first, because no
     * dialog exists until a locked lesson has been tapped.
     */
    lateinit var unlockAllLessonDialog: UnlockAllLessonDialog

    /**
     * Set before the unlock dialog opens and cleared in its dismiss listener, so quick repeated
     * taps on locked lessons open only one dialog.
     */
    private var isShowUnlockLesson = false
    /**
     * Current class number, counted from 1: header code reads classList[classNo - 1], so class 3
     * is at index 2.
     */
    private var classNo: Int = 0
    /**
     * True while the class-list sheet is open. It stops the header and card from opening a second
     * sheet, and it stops the allClasses observer from redrawing the header under the sheet.
     */
    private var isHeaderClicked = false
    /**
     * True while a rewarded-ad unlock writes the lesson and class back. During that time the
     * allClasses observer does not reload the adapter and the lessons observer does not scroll.
     */
    private var fromAdShow = false
    /**
     * Once a shared event has positioned the list, the lessons observer stops scrolling to
     * classNo. Only true is ever assigned here.
     */
    private var fromSharedModel = false
    /**
     * Captured in initViews and cleared in onDestroy; the class-list listener checks it before it
     * calls requireView for haptic feedback.
     */
    private var fragmentContext: Context? = null
    /**
     * Created in recyclerViewListener during initViews. setClassNoAndScrollPosition reads it, so
     * navigation must not happen before initViews.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * The infinite flag is read once, when the adapter is first used; later changes reach it
     * through setInfiniteLives in the isInfinite observer.
     */
    private val lessonItemsAdapter: LessonItemsAdapter by lazy {
        val isInfiniteVal = learnItalianViewModel.isInfinite.value == true
        LessonItemsAdapter(
            isInfiniteVal,
            learnItalianViewModel.getClasses() as ArrayList<ClassItem>,
        ) { adapter, item, position, isLast ->
            requireView().preformHapticFeedback()

            // The first matching branch wins. The last row opens the class list, infinite lives
            // open any lesson, and a locked lesson under 100% opens the unlock dialog. Any other
            // lesson opens when the final condition holds.
            when {
                isLast -> {
                    showClassListDialog()
                }
                learnItalianViewModel.isInfinite.value == true -> {
                    navigateToClassLesson(item.classNo, item.lessonNo)
                }
                !item.isUnLock && item.percentageComplete < 100 -> {
                    // Locked lesson
                    if (!isShowUnlockLesson) {
                        // The flag is set before the dialog is shown, so a second tap that arrives
                        // while the dialog is opening is ignored.
                        isShowUnlockLesson = true
                        showUnlockAllLessonDialog(item)
                    }
                }
                // Only unlocked lessons or locked lessons at 100% or more get here. Example: an
                // unlocked lesson at position 5 at 40%, with the previous lesson at 60%, fails the
                // first two tests but opens through item.isUnLock.
                position == 0 ||
                    (
                    position > 0 &&
                        (
                            adapter.getItemAt(position - 1).percentageComplete >= 100 ||
                                item.percentageComplete == 100
                            )
                    ) ||
                    item.isUnLock -> {
                    navigateToClassLesson(item.classNo, item.lessonNo)
                }
            }
        }
    }

    /**
     * Runs the cache rebuild once for each stored version value. If lastAppVersion is not 37, the
     * class and lesson data are rebuilt on a background dispatcher and then 37 is saved, so later
     * allClasses emissions skip the work.
     */
    private fun clearAppCache() {
        viewLifecycleOwner.lifecycleScope.launch {
            if (learnItalianViewModel.lastAppVersion.value != 37) {
                // When either list has not loaded yet, it returns without saving the version, so a
                // later emission tries again.
                val classList = learnItalianViewModel.allClasses.value ?: return@launch
                val lessonList = learnItalianViewModel.lessons.value ?: return@launch
                // Indexes the static class list by class number so the refresh can look classes up
                // directly; if two share a number, associateBy keeps the last one.
                val classItem = classItems.associateBy { it.classNo }
                // ClassDetailsCacheRefresh is passed as the block that runs on
                // Dispatchers.Default. setLastAppVersion runs only after it finishes.
                withContext(
                    Dispatchers.Default,
                    ClassDetailsCacheRefresh(classList, lessonList, classItem, this@ClassDetailsFragment),
                )
                learnItalianViewModel.setLastAppVersion(37)
            }
        }
    }

    /**
     * Builds a fresh blur of constraintHome each time, so the blur shows the screen as it is when
     * a dialog opens; showBlurView controls whether it is visible.
     */
    private fun createBlurBg() {
        binding?.run {
            val blurDrawable = BlurDrawable(constraintHome, 60) // Adjust radius as needed
            frameViewBlurBg.background = blurDrawable
        }
    }

    /**
     * Does nothing while lives are infinite. With lives left it opens the refill dialog, where
     * action type 1 leads to the unlock-feature dialog. At zero lives it opens the ran-out dialog
     * instead.
     */
    private fun handleHeartDialog() {
        if (learnItalianViewModel.isInfinite.value != true) {
            if ((learnItalianViewModel.lives.value ?: 0) > 0) {
                // Handle refill dialog logic
                createBlurBg()
                DialogManager.handleRefillDialog(
                    fragment = this,
                    heartBalance = (learnItalianViewModel.lives.value ?: 0),
                    showBlurView = { show ->
                        showBlurView(show)
                    },
                    actionListener = { type ->
                        if (type == 1) showUnlockFeature()
                    },
                    onSubscriptionListener = { isRefilled ->
                        learnItalianViewModel.setInfiniteLives(isRefilled)
                    },
                )
            } else {
                // Handle ran out of lives dialog logic
                createBlurBg()
                // A granted reward adds one life to the current count and redraws the counters.
                // For example, 0 lives become 1, and a missing value counts as 0.
                DialogManager.handleRanOutDialog(
                    fragment = this,
                    onRewardGrant = {
                        learnItalianViewModel.setLives((learnItalianViewModel.lives.value ?: 0) + 1)
                        setStrikeAndLives()
                    },
                    showBlurView = { show ->
                        showBlurView(show)
                    },
                    unlockFeatureListener = {
                        showUnlockFeature()
                    },
                    onDismissAd = { isInfinite, dialog ->
                        dialog?.dismissAllowingStateLoss()
                    },
                    subscribeListener = {
                        "Called Infinite handleHeartDialog Else".logd()
                    },
                )
            }
        }
    }

    /**
     * Fires only once per raised flag: the flag is cleared before the sheet is built, so repeated
     * isSubscribed emissions do not stack sheets.
     */
    private fun handleUnlockFeatureDialog() {
        if (learnItalianViewModel.isShowUnlockFeature.value == true) {
            learnItalianViewModel.setIsShowUnlockFeature(false)
            showBlurView()

            val dialog =
                UnlockFeatureBottomSheetDialog(
                    requireActivity(),
                    listener = { plan, _, isTwelveWeekPlan ->
                        showBlurView(false)
                        if (plan == 1 || plan == 2) {
                            // Only plan values 1 and 2 turn on infinite lives; any other plan just
                            // hides the blur.
                            learnItalianViewModel.setInfiniteLives(true)
                        }
                    },
                    dismissListener = {
                        showBlurView(false)
                        learnItalianViewModel.subscribeToAppStates()
                    },
                    onSubscriptionListener = {
                        learnItalianViewModel.setInfiniteLives(it)
                    },
                )
            // The sheet is shown through a coroutine on the view lifecycle scope, so it is tied to
            // this fragment's view.
            viewLifecycleOwner.lifecycleScope.launch(block = ClassDetailsUnlockFeatureDialogLauncher(dialog))
        }
    }

    /**
     * Moves the list to the first lesson of the class named in the event, redraws the header for
     * it and saves it as the current class. The index from readLessons is used directly as an
     * adapter position.
     */
    private fun manageScrollToNextClass(sharedNextClassData: LessonItem) {
        // Set first so that the lessons observer does not jump back to the old classNo when the
        // list refreshes.
        fromSharedModel = true

        val firstIndex =
            learnItalianViewModel.readLessons().indexOfFirst {
                it.classNo == sharedNextClassData.classNo
            }

        binding?.recyclerViewClassDetails?.scrollToPosition(firstIndex)

        val newClass =
            learnItalianViewModel.getClasses().first {
                it.classNo == sharedNextClassData.classNo
            }

        manageUI(sharedNextClassData.classNo, newClass)
        sharedNextClassData.classNo.toString().logd()
        classNo = sharedNextClassData.classNo
        learnItalianViewModel.setCurrentClassNo(classNo)
    }

    /**
     * Both dates are day strings fixed at midnight, so a new calendar day is detected by string
     * comparison. The first run starts a streak of 1 with 5 lives; each later new day resets lives
     * to 5 and updates the streak.
     */
    private fun manageStreak() {
        with(learnItalianViewModel) {
            val todayDateStr = milliToDate(Date().time.toString(), "yyyy-MM-dd 00:00:00")
            if (strikesDate.value.isNullOrEmpty()) {
                setStrikesDate(todayDateStr)
                setStrikes(1)
                setLives(5)
            } else {
                if (todayDateStr != strikesDate.value) {
                    val lastDate = stringToDate(strikesDate.value ?: "", "yyyy-MM-dd 00:00:00")
                    val currentDate = stringToDate(todayDateStr, "yyyy-MM-dd 00:00:00")

                    val diffInMillis = currentDate.time - lastDate.time
                    // Rounding to whole days absorbs clock shifts; a 23- or 25-hour gap still
                    // counts as 1.
                    val diff = Math.round(diffInMillis / TimeUnit.DAYS.toMillis(1).toDouble())
                    // A gap of exactly one day extends the streak, for example 4 becomes 5. Any
                    // other gap starts over at 1.
                    val updatedStrikes = if (diff == 1L) (strikes.value ?: 0) + 1 else 1

                    setStrikes(updatedStrikes)
                    setStrikesDate(todayDateStr)
                    setLives(5)
                    "Difference : $diff".logd()
                    // Missing two or more days also resets the challenge-day count to 0.
                    if (diff > 1L) {
                        setChallengeDays(0)
                    }
                }
            }

            // Runs even when the date has not changed, so the counters are always drawn on entry.
            setStrikeAndLives()
        }
    }

    /**
     * Colours the header from the class number, then fills in name, topic and progress from
     * classItem. If classItem is null, the colours are computed but nothing is applied.
     */
    private fun manageUI(
        classNo: Int,
        classItem: ClassItem?,
    ) {
        binding?.apply {
            val bgTintColor = getBgIndicatorColor(requireContext(), classNo)
            val bgIndicator = getBgIndicatorColor(requireContext(), classNo, isProgress = true)
            classItem?.run {
                val finishLessons = this.finishedLessons.size
                val totalLessons = this.totalLessons

                val activity = requireContext()
                textViewClassName.text =
                    String.format(
                        getString(R.string.lbl_class_no_small),
                        classNo.toString(),
                    )
                txtViewTopic.text = this.topic

                // Integer percentage: 7 of 20 lessons gives 700 / 20 = 35.
                linearProgress.progress = (finishLessons * 100) / totalLessons
                linearProgress.setProgressCompat((finishLessons * 100) / totalLessons, false)

                linearProgress.setIndicatorColor(activity.toColor(bgIndicator))
                linearProgress.trackColor = activity.toColor(bgTintColor)
                textViewProgress.text =
                    String.format(
                        getString(R.string.txt_completed_lesson_out_of_total),
                        finishLessons,
                        totalLessons,
                    )

                textViewClassName.setTextColor(activity.toColor(bgIndicator))
                textViewProgress.setTextColor(activity.toColor(bgIndicator))

                // Exactly one of the two card layouts is visible: the gradient view when every
                // lesson is finished, the normal view otherwise.
                constraintGradientView.show(finishLessons == totalLessons)
                constraintNormalView.show(finishLessons != totalLessons)
                // A finished class overrides the class colours set above with golden text,
                // indicator and background.
                if (finishLessons == totalLessons) {
                    imgViewClassLogo.setImageResource(ImageResource.fromName(this.classLogo))
                    textViewClassName.setTextColor(activity.toColor(R.color.colorDarkGolden))
                    textViewProgress.setTextColor(activity.toColor(R.color.colorDarkGolden))
                    linearProgress.setIndicatorColor(activity.toColor(R.color.colorDarkGolden))
                    // Tablets get their own golden background drawable.
                    constraintMain.setBackgroundResource(
                        if (requireContext().isTablet()) {
                            R.drawable.bg_rect_golden_gradient_tablet_new
                        } else {
                            R.drawable.bg_rect_golden_gradient_big_new
                        },
                    )
                } else {
                    // An unfinished class takes its large background, border and card colours from
                    // its number.
                    constraintMain.setBackgroundResource(
                        getBgIndicatorColor(requireContext(), classNo, isLarge = true),
                    )
                    cardViewBorder.setCardBackgroundColor(activity.toColor(getBorderColor(classNo)))
                    cardViewNormal.setCardBackgroundColor(activity.toColor(getBgColor(classNo)))

                    imgViewLogo.setImageResource(ImageResource.fromName(this.classLogo))
                }
            }
        }
    }

    /**
     * Returns the class's simple name.
     */
    override fun getClassName(): String = ClassDetailsFragment::class.java.simpleName

    /**
     * Connects view-model LiveData to the adapter, header and counters; every observer is bound to
     * the view lifecycle.
     */
    override fun initObservers() {
        super.initObservers()
        "initObservers Called".logd()

        // Skips the adapter and header update while an ad unlock is saving data, and skips the
        // header alone while the class sheet is open. clearAppCache runs on every emission, and
        // its version check keeps the rebuild to one run.
        learnItalianViewModel.allClasses.safeObserve(viewLifecycleOwner) { classList ->
            if (!fromAdShow) {
                lessonItemsAdapter.updateClassList(classList as ArrayList<ClassItem>)
                if (!isHeaderClicked) {
                    manageUI(classNo, classList[classNo - 1])
                }
            }
            clearAppCache()
        }

        // Loads every lesson into the adapter. It scrolls to the current class's first lesson only
        // when no shared event or ad flow has already placed the list.
        learnItalianViewModel.lessons.safeObserve(viewLifecycleOwner) { lessonList ->
            "Lesson List get Called".logd()
            lessonItemsAdapter.addAll(lessonList, true)
            "Enter scroll position FromAdShow : $fromAdShow".logd()
            if (!fromSharedModel && !fromAdShow) {
                "Enter scroll position :".logd()
                binding?.recyclerViewClassDetails?.scrollToPosition(
                    lessonItemsAdapter.items
                        .indexOfFirst { it.classNo == classNo },
                )
            }
        }

        // Registers the subscription observer only when hasUpdatedFeatures holds exactly false at
        // this moment; a null or true value skips it.
        if (learnItalianViewModel.hasUpdatedFeatures.value == false) {
            learnItalianViewModel.isSubscribed.safeObserve(viewLifecycleOwner) {
                "Called Infinite isSubscribed".logd()

                learnItalianViewModel.setInfiniteLives(it)
                setStrikeAndLives()
                // Without a subscription, the unlock-feature sheet may open;
                // handleUnlockFeatureDialog's own flag decides whether it appears.
                if (!it) handleUnlockFeatureDialog()
            }
        }

        learnItalianViewModel.currentClassNo.safeObserve(viewLifecycleOwner) {
            // A null class number falls back to class 1.
            classNo = it ?: 1
        }

        learnItalianViewModel.strikes.safeObserve(viewLifecycleOwner) {
            setStrikeAndLives()
        }

        learnItalianViewModel.lives.safeObserve(viewLifecycleOwner) {
            "Observer Lives : $it".logd()
            setStrikeAndLives()
        }

        learnItalianViewModel.isInfinite.safeObserve(viewLifecycleOwner) { isInfinite ->
            "Called Infinite isInfinite".logd()
            // The adapter got the infinite flag only at creation, so later changes are pushed here
            // before the counters are redrawn.
            lessonItemsAdapter.setInfiniteLives(isInfinite == true)
            setStrikeAndLives()
        }
    }

    /**
     * Registers the shared-event observers, starts the view-model loads and preloads an unlock ad.
     * It writes the class number back so that currentClassNo has a value, then refreshes the
     * streak and wires clicks and the list. linearLayoutManager exists only after the last call.
     */
    override fun initViews() {
        super.initViews()
        "initViews Called".logd()
        sharedModelDetails()

        learnItalianViewModel.subscribeToAppStates()
        learnItalianViewModel.getAllPreferenceValues()

        fragmentContext = requireContext()

        RewardedAdManager.loadUnlockRewardedAd(requireContext())

        classNo = learnItalianViewModel.currentClassNo.value ?: 1
        learnItalianViewModel.setCurrentClassNo(learnItalianViewModel.currentClassNo.value ?: 1)

        manageStreak()
        setOnClickListener()
        recyclerViewListener()
    }

    /**
     * Keeps the header in step with the list: when the first visible row belongs to a different
     * class, the header is redrawn for that class.
     */
    private fun recyclerViewListener() {
        val classList = learnItalianViewModel.getClasses()
        linearLayoutManager = LinearLayoutManager(requireContext())

        binding?.recyclerViewClassDetails?.apply {
            layoutManager = linearLayoutManager
            adapter = lessonItemsAdapter

            addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    // Starts at -1 so the first class detected gives no haptic feedback.
                    private var lastClassNo = -1
                    override fun onScrolled(
                        recyclerView: RecyclerView,
                        x: Int,
                        y: Int,
                    ) {
                        super.onScrolled(recyclerView, x, y)
                        val classPos = linearLayoutManager.findFirstVisibleItemPosition()
                        // Skips position 0 and also RecyclerView.NO_POSITION (-1), which is
                        // returned when no row is visible.
                        if (classPos < 1) return
                        val newClassNo = lessonItemsAdapter.items[classPos].classNo
                        // The emptiness check uses the list fetched when the listener was
                        // installed, while the header reads a fresh getClasses() result. Only
                        // class numbers up to 41 update the header.
                        if (newClassNo != lastClassNo && newClassNo <= 41 && classList.isNotEmpty()) {
                            // No haptic feedback for the first detected class
                            if (lastClassNo != -1) {
                                requireView().preformHapticFeedback()
                            }
                            lastClassNo = newClassNo
                            this@ClassDetailsFragment.manageUI(
                                newClassNo,
                                learnItalianViewModel.getClasses()[newClassNo - 1],
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Saves the class and scroll position before leaving, so that returning to this screen can
     * restore them.
     */
    private fun navigateToClassLesson(
        classNo: Int,
        lessonNo: Int,
    ) {
        setClassNoAndScrollPosition(classNo)
        learnItalianViewModel.navigateTo(
            navController = findNavController(),
            classNo,
            lessonNo,
        )
    }

    private fun setClassNoAndScrollPosition(classNo: Int) {
        learnItalianViewModel.setCurrentClassNo(classNo)

        // Saves the first visible adapter position, so the caller must make sure the list has
        // already scrolled.
        learnItalianViewModel.setScrollPos(linearLayoutManager.findFirstVisibleItemPosition())
    }

    /**
     * Four views share onClick; the hearts view uses a debounced listener so rapid taps do not
     * open several dialogs.
     */
    private fun setOnClickListener() {
        binding?.apply {
            constraintMain.setOnClickListener(this@ClassDetailsFragment)
            textViewLangItalian.setOnClickListener(this@ClassDetailsFragment)
            imgViewSetting.setOnClickListener(this@ClassDetailsFragment)
            linearFire.setOnClickListener(this@ClassDetailsFragment)
            linearLikes.setDebouncedClickListener {
                handleHeartDialog()
            }
        }
    }

    /**
     * Reads the current LiveData values instead of observer arguments, so any code path can call
     * it. A missing streak shows as 1, and infinite lives swap the count for the infinite icon.
     */
    private fun setStrikeAndLives() {
        binding?.apply {
            "Strikes : ${learnItalianViewModel.strikes.value.toString()}".logd()
            textViewFlame.text = (learnItalianViewModel.strikes.value ?: 1).toString()
            imgViewFlame.isSelected = (learnItalianViewModel.strikes.value ?: 1) > 0

            "Lives : ${learnItalianViewModel.lives.value.toString()}".logd()
            textViewLikes.text = learnItalianViewModel.lives.value.toString()

            val isInfinite = learnItalianViewModel.isInfinite.value == true
            textViewLikes.show(!isInfinite)
            imageViewInfinite.show(isInfinite)

            imgViewLikes.isSelected = isInfinite
        }
    }

    /**
     * Reacts to events that other screens post through the activity-scoped model; both next-class
     * streams are handled the same way.
     */
    private fun sharedModelDetails() {
        sharedViewModel.sharedNextClassData.observe(viewLifecycleOwner) { newLesson ->
            manageScrollToNextClass(newLesson)
        }

        sharedViewModel.sharedQuizNextClassData.observe(viewLifecycleOwner) { newLesson ->
            manageScrollToNextClass(newLesson)
        }

        // Replaces this class's rows in the adapter with fresh data from readLessons, assuming the
        // class's lessons form one block. Example: a class at indices 10 to 14 gives count 5, rows
        // 10 to 14 are updated, then notifyItemRangeChanged(10, 5).
        sharedViewModel.sharedLessonData.observe(viewLifecycleOwner) { newLesson ->
            // Mark as from shared
            fromSharedModel = true

            val fullList = learnItalianViewModel.readLessons()

            // Get first index of the classNo
            val firstIndex = fullList.indexOfFirst { it.classNo == newLesson.classNo }

            // Get last index of the classNo
            val lastIndex = fullList.indexOfLast { it.classNo == newLesson.classNo }

            // Patches rows only if the class was found and the adapter already holds items;
            // otherwise only the class list is refreshed.
            if (firstIndex != -1 && lastIndex != -1 && lessonItemsAdapter.items.isNotEmpty()) {
                val count = lastIndex - firstIndex + 1

                // Get updated items for this classNo
                val updatedItems = fullList.filter { it.classNo == newLesson.classNo }

                // Replace each lesson in the block one-by-one
                for (i in updatedItems.indices) {
                    lessonItemsAdapter.updateItemAt(firstIndex + i, updatedItems[i])
                }

                // Notify the change for this block
                lessonItemsAdapter.notifyItemRangeChanged(firstIndex, count)
            }

            lessonItemsAdapter.updateClassList(learnItalianViewModel.getClasses() as ArrayList<ClassItem>)
        }

        // Same in-place patch as above, and it also makes the class current, scrolls to its first
        // lesson and redraws the header.
        sharedViewModel.sharedClassNoData.observe(viewLifecycleOwner) { newClassNo ->
            // Mark as from shared
            fromSharedModel = true

            classNo = newClassNo
            learnItalianViewModel.setCurrentClassNo(classNo)
            val fullList = learnItalianViewModel.readLessons()

            // Get first index of the classNo
            val firstIndex = fullList.indexOfFirst { it.classNo == newClassNo }

            // Get last index of the classNo
            val lastIndex = fullList.indexOfLast { it.classNo == newClassNo }

            if (firstIndex != -1 && lastIndex != -1 && lessonItemsAdapter.items.isNotEmpty()) {
                val count = lastIndex - firstIndex + 1

                // Get updated items for this classNo
                val updatedItems = fullList.filter { it.classNo == newClassNo }

                // Replace each lesson in the block one-by-one
                for (i in updatedItems.indices) {
                    lessonItemsAdapter.updateItemAt(firstIndex + i, updatedItems[i])
                }

                // Notify the change for this block
                lessonItemsAdapter.notifyItemRangeChanged(firstIndex, count)
            }

            binding?.recyclerViewClassDetails?.scrollToPosition(firstIndex)

            val classItem =
                learnItalianViewModel.getClasses().first {
                    it.classNo == newClassNo
                }
            manageUI(newClassNo, classItem)
            lessonItemsAdapter.updateClassList(learnItalianViewModel.getClasses() as ArrayList<ClassItem>)
        }
    }

    /**
     * The header text and the header card both open the class list, but not while it is already
     * open; settings and streak open through safeNavigate.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.textViewLangItalian -> {
                if (!isHeaderClicked) {
                    requireView().preformHapticFeedback()
                    showClassListDialog()
                }
            }

            R.id.constraintMain -> {
                if (!isHeaderClicked) {
                    requireView().preformHapticFeedback()
                    showClassListDialog()
                }
            }

            R.id.imgViewSetting -> {
                findNavController().safeNavigate(R.id.action_classDetailsFragment_to_settingsFragment)
            }

            R.id.linearFire -> {
                findNavController().safeNavigate(R.id.action_classDetailsFragment_to_streakFragment)
            }
        }
    }

    /**
     * Called with no argument, it shows the blur layer; callers pass false to hide it.
     */
    private fun showBlurView(show: Boolean = true) {
        binding?.frameViewBlurBg?.show(show)
    }

    /**
     * Marks the sheet as open and blurs the screen behind it. If the view model has no classes
     * yet, the sheet falls back to the static classItems list.
     */
    private fun showClassListDialog() {
        isHeaderClicked = true
        createBlurBg()
        showBlurView()

        val dialog =
            ClassListBottomSheetDialog(
                activity = (activity as HomeActivity),
                isSubscribed = (learnItalianViewModel.isInfinite.value == true),
                classNo = classNo,
                listOfClassItems =
                    if (learnItalianViewModel.getClasses().isEmpty()) {
                        classItems
                    } else {
                        learnItalianViewModel.getClasses()
                    },
                listener = { currentSelectedClass ->
                    showBlurView(false)

                    if (currentSelectedClass != -1) {
                        // Haptic feedback happens only for a real class change while the fragment
                        // is attached with a live context, since requireView would throw
                        // otherwise.
                        if (classNo != currentSelectedClass && isAdded && fragmentContext != null) {
                            requireView().preformHapticFeedback()
                        }
                        // Scroll to the first lesson of the selected class
                        learnItalianViewModel.setCurrentClassNo(currentSelectedClass)

                        classNo = currentSelectedClass
                        val position = lessonItemsAdapter.items.indexOfFirst { it.classNo == classNo }
                        // An offset of 0 puts the class's first lesson at the top edge of the
                        // list.
                        linearLayoutManager.scrollToPositionWithOffset(position, 0)

                        // Store the scroll position once the list has scrolled
                        binding?.run {
                            // post defers the save until after layout, so
                            // findFirstVisibleItemPosition already reflects the new scroll.
                            recyclerViewClassDetails.post {
                                setClassNoAndScrollPosition(currentSelectedClass)
                            }
                        }

                        setStrikeAndLives()

                        manageUI(
                            classNo,
                            learnItalianViewModel.getClasses().ifEmpty { classItems }.first {
                                it.classNo == classNo
                            },
                        )
                    }
                },
                dismissListener = {
                    isHeaderClicked = false
                    showBlurView(false)
                    learnItalianViewModel.subscribeToAppStates()
                },
            )

        // The dismiss listener clears isHeaderClicked, which lets the header and scroll code
        // respond again.
        dialog.showDialog(true)
    }

    /**
     * Button 1 opens the unlock-feature dialog, 2 does nothing, and 3 offers a rewarded ad for
     * this one lesson. Dismissing loads the next ad and clears isShowUnlockLesson, so another
     * locked tap can open the dialog again.
     */
    private fun showUnlockAllLessonDialog(item: LessonItem) {
        createBlurBg()
        showBlurView()

        unlockAllLessonDialog =
            UnlockAllLessonDialog.showDialog(
                listener = { clickButtonType ->
                    when (clickButtonType) {
                        1 -> {
                            // Unlock All
                            showUnlockFeature()
                        }

                        2 -> {}

                        3 -> {
                            // Unlock by Rewarded Ad
                            showAdToUnlockLesson(item)
                        }
                    }
                },
                onDismissListener = {
                    RewardedAdManager.loadUnlockRewardedAd(requireContext())
                    isShowUnlockLesson = false
                    showBlurView(false)
                },
            )
        // The dialog is shown only while the fragment is attached with a view, because
        // childFragmentManager needs that.
        if (view != null && isAdded) {
            if (::unlockAllLessonDialog.isInitialized) {
                unlockAllLessonDialog.show(childFragmentManager, unlockAllLessonDialog.tag)
            }
        }
    }

    /**
     * When the reward is earned, the matching adapter row is marked unlocked and redrawn straight
     * away, then the lesson and its class are saved. fromAdShow keeps the allClasses observer from
     * overwriting the adapter during that write.
     */
    private fun showAdToUnlockLesson(item: LessonItem) {
        RewardedAdManager.showRewardedAd(
            requireActivity(),
            onUserEarnedReward = {
                RewardedAdManager.loadUnlockRewardedAd(requireContext())
                val index =
                    lessonItemsAdapter.items
                        .indexOfFirst { lessonItem -> lessonItem.classNo == item.classNo && lessonItem.lessonNo == item.lessonNo }
                lessonItemsAdapter.items[index].isUnLock = true
                lessonItemsAdapter.notifyItemChanged(index)

                fromAdShow = true
                item.isUnLock = true
                learnItalianViewModel.updateLesson(item)

                val classItem = learnItalianViewModel.allClasses.value?.first { classItem -> classItem.classNo == item.classNo }
                if (classItem != null) {
                    classItem.isUnlocked = true
                    learnItalianViewModel.updateOnlyClass(classItem)
                    // Cleared only after the class write, so the observer emission that the write
                    // causes is still skipped.
                    fromAdShow = false
                }
            },
            onAdDismissed = { state ->
                RewardedAdManager.loadUnlockRewardedAd(requireContext())
                if (state) {
                    if (::unlockAllLessonDialog.isInitialized) {
                        unlockAllLessonDialog.dismissAllowingStateLoss()
                    }
                    // Navigation happens only when the dismiss callback reports true, after the
                    // unlock dialog has been closed.
                    learnItalianViewModel.navigateTo(findNavController(), item.classNo, item.lessonNo, 1)
                }
            },
            onAdFailedToShow = {
                Log.d("AD_MOB", "Ad not shown")
            },
        )
    }

    /**
     * A purchase (click type 1) turns on infinite lives, redraws the counters and redraws every
     * adapter row. Dismissing refreshes the app state and runs
     * ClassDetailsUnlockAllLessonDialogDismisser on the view lifecycle scope.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showUnlockFeature() {
        DialogManager.showUnlockFeatureDialog(
            context = requireActivity(),
            showBlurView = { show ->
                showBlurView(show)
            },
            actionListener = { clickType, _, _ ->
                if (clickType == 1) { // If Purchase & Infinite
                    "Called Infinite showUnlockFeature".logd()
                    learnItalianViewModel.setInfiniteLives(true)
                    setStrikeAndLives()
                    lessonItemsAdapter.notifyDataSetChanged()
                }
            },
            dismissListener = {
                learnItalianViewModel.subscribeToAppStates()
                viewLifecycleOwner.lifecycleScope.launch(
                    block = ClassDetailsUnlockAllLessonDialogDismisser(this@ClassDetailsFragment),
                )
            },
            onSubscriptionListener = {
                "Called Infinite onSubscriptionListener".logd()
            },
        )
    }

    /**
     * Inflates the view binding that BaseFragment exposes as binding.
     */
    override fun inflateLayout(layoutInflater: LayoutInflater): ClassDetailsFragmentBinding = ClassDetailsFragmentBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // Drops the stored context, so any class-list callback that arrives later skips its haptic
        // feedback.
        fragmentContext = null
    }
}
