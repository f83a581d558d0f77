/*
 * Binds each lesson row of a RecyclerView to its timeline position, colors, lock state and
 * progress ring, and, after a class's last lesson, to a summary card of the next class. The rows
 * come from the inherited items list, while classItems supplies per-class totals and finished
 * lessons. Three flags drive lock and dot visibility: isInfiniteLives, isCompleteAll and each
 * item's own unlock state. Clicks report back through onItemClick, with a boolean telling the
 * lesson body apart from the class-details card.
 */
package com.cydevel.italian.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseRecyclerViewAdapter
import com.cydevel.italian.base.BaseRecyclerViewHolder
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.databinding.RowLessonItemsBinding
import com.cydevel.italian.extension.logd
import com.cydevel.italian.extension.show
import com.cydevel.italian.extension.visible
import com.cydevel.italian.ui.home.util.getBgColor
import com.cydevel.italian.ui.home.util.getBgIndicatorColor
import com.cydevel.italian.ui.home.util.getBorderColor
import com.cydevel.italian.ui.home.util.getProgressColor
import com.cydevel.italian.ui.home.util.toColor
import com.cydevel.italian.utils.ImageResource
import com.cydevel.italian.utils.LessonItem

/**
 * Lookups below assume classItems holds class N at index N - 1 and also contains class N + 1 for
 * every row whose classNo is at most 40.
 */
class LessonItemsAdapter(
    private var isInfiniteLives: Boolean = false,
    private var classItems: ArrayList<ClassItem>,
    private var isCompleteAll: Boolean = false,
    val onItemClick: (LessonItemsAdapter, LessonItem, Int, isClass: Boolean) -> Unit
) : BaseRecyclerViewAdapter<LessonItem, LessonItemsAdapter.StreakViewHolder>() {

    var classNo = 1

    /**
     * The dot shows when any one condition holds, for example a locked lesson at 100 percent.
     */
    fun isShowCardDotView(lessonItem: LessonItem): Boolean {
        return lessonItem.isUnLock || isCompleteAll || isInfiniteLives || lessonItem.percentageComplete >= 100
    }

    /**
     * This is the exact negation of isShowCardDotView, so each row shows either the dot or the
     * lock, never both.
     */
    fun isShowLockView(lessonItem: LessonItem): Boolean {
        return !lessonItem.isUnLock && !isCompleteAll && !isInfiniteLives && lessonItem.percentageComplete < 100
    }

    /**
     * Unlike the other setters, this does not call notifyDataSetChanged, so the new flag takes
     * effect only when rows are next bound.
     */
    fun setCompleteAllTask(classNo: Int, isCompleteAll: Boolean) {
        this.classNo = classNo
        this.isCompleteAll = isCompleteAll
    }

    fun setInfiniteLives(isInfiniteLives: Boolean) {
        this.isInfiniteLives = isInfiniteLives
        notifyDataSetChanged()
    }

    fun updateClassList(classItems: ArrayList<ClassItem>){
        this.classItems = classItems
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): StreakViewHolder {
        val binding = RowLessonItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StreakViewHolder(binding)
    }

    override fun bindItemViewHolder(holder: StreakViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Every bind reassigns every color, visibility and listener, because recycled views keep
     * whatever the previous row set.
     */
    inner class StreakViewHolder(var binding: RowLessonItemsBinding) : BaseRecyclerViewHolder<LessonItem>(binding) {
        override fun bind(item: LessonItem) {

            val context = itemView.context

            // Both listeners read adapterPosition at click time rather than the position captured
            // at bind.
            binding.constraintLesson.setOnClickListener {
                onItemClick.invoke(this@LessonItemsAdapter, item, adapterPosition, false)
            }

            binding.constraintClassDetails.setOnClickListener {
                onItemClick.invoke(this@LessonItemsAdapter, item, adapterPosition, true)
            }

            // The top connector is hidden on the first row and on the first lesson of each class.
            binding.viewTop.visible(adapterPosition > 0 && item.lessonNo > 1)
            binding.viewBottom.show(!item.isLastLesson)

            // Show the next class details after the last lesson of a class
            binding.constraintClassDetails.show(
                item.isLastLesson && item.classNo in 1..40
            )

            // This runs for any row with classNo up to 40, even when the details card stays
            // hidden. `first` throws NoSuchElementException if class classNo + 1 is missing from
            // classItems.
            if (item.classNo <= 40) {

                val nextClassItem = classItems.first { it.classNo == item.classNo + 1 }
                val groupNextColor = getBgIndicatorColor(itemView.context, item.classNo + 1)
                manageUI(itemView.context, item.classNo + 1, nextClassItem, groupNextColor, binding)
            }

            // The class counts as complete when finishedLessons has exactly totalLessons entries,
            // and it is indexed directly by classNo - 1.
            val isTaskComplete = classItems[(item.classNo - 1)].totalLessons == classItems[(item.classNo - 1)].finishedLessons.size

            val primary = if (isTaskComplete) context.toColor(R.color.colorDarkYellow) else context.toColor(getProgressColor(item.classNo))
            val secondary = if (!isTaskComplete) context.toColor(R.color.colorIndicator) else context.toColor(R.color.colorDarkYellow)

            // The top connector takes the primary color whenever the previous row is at 100
            // percent or more, in both branches. Only the bottom connector depends on this row's
            // own progress. For example, if the previous row is at 100 and this one at 40, the top
            // is primary and the bottom secondary.
            if(item.percentageComplete >= 100) {
                if (adapterPosition > 0 && (items[adapterPosition - 1].percentageComplete >= 100)) {
                    binding.viewTop.setBackgroundColor(primary)
                } else {
                    binding.viewTop.setBackgroundColor(secondary)
                }
                binding.viewBottom.setBackgroundColor(primary)
            }else {
                if (adapterPosition > 0 && (items[adapterPosition - 1].percentageComplete >= 100)) {
                    binding.viewTop.setBackgroundColor(primary)
                } else {
                    binding.viewTop.setBackgroundColor(secondary)
                }
                binding.viewBottom.setBackgroundColor(secondary)
            }

            if (isShowCardDotView(item)) {
                binding.cardViewDot.setCardBackgroundColor(primary)
            }

            // The dot's color is set before its visibility, so a hidden dot keeps a stale color
            // until it is shown again.
            binding.cardViewDot.visible(isShowCardDotView(item))

            binding.cardViewCenterRoundBg.setCardBackgroundColor(
                context.toColor(
                    if (isTaskComplete) R.color.colorBgClassGolden else getBgColor(item.classNo)
                )
            )

            binding.imgViewLock.show(isShowLockView(item))

            // The progress value is assigned directly and then again through setProgressCompat
            // with animation off.
            binding.circularProgress.progress = item.percentageComplete
            binding.circularProgress.setProgressCompat(item.percentageComplete, false)
            binding.circularProgress.setIndicatorColor(context.toColor(getProgressColor(item.classNo)))
            binding.circularProgress.visible(!isTaskComplete)

            binding.textViewLessonName.text = item.lessonName
            binding.textViewSubName.text = item.subLessonName
            binding.textViewSubName.show(item.subLessonName.isNotEmpty())

            binding.textViewQuiz.text = item.quizName
            binding.textViewQuiz.show(item.quizName.isNotEmpty())

            // Without an image, the label falls back to the first space-separated word of the
            // lesson name. For example, "Lesson 5" becomes "Lesson", while "Intro" stays whole.
            if (item.lessonImg == null) {
                var lessonName = item.lessonName
                if (lessonName.contains(" ")) {
                    lessonName = item.lessonName.split(" ")[0]
                }
                binding.textViewClassImg.text = lessonName
            } else {
                item.lessonImg?.let { resource ->
                    binding.imgClass.setImageResource(ImageResource.fromName(resource))
                }
            }

            binding.imgClass.show(item.lessonImg != null)
            binding.textViewClassImg.show(item.lessonImg == null)
            binding.constraintBorderGradient.show(isTaskComplete)
        }
    }

    /**
     * This fills the next-class card. classNo here is already the next class's number, and
     * trackColor comes from the caller.
     */
    private fun manageUI(context:Context, classNo: Int, item: ClassItem?, trackColor:Int, binding: RowLessonItemsBinding){
        "Progress Color of Class No : $classNo".logd()
        val bgColor = getBgIndicatorColor(context, classNo, isProgress = true)
        val className = "Class $classNo"
        item?.let {
            val completed = item.finishedLessons.size
            val total = item.totalLessons
            binding.textViewClassName.text = className
            binding.txtViewTopic.text = item.topic

            // Integer percentage, so total must be nonzero. For example, 3 of 8 lessons gives 300
            // / 8 = 37.
            binding.linearProgress.progress = (completed * 100) / total
            binding.linearProgress.setProgressCompat((completed * 100) / total, false)
            binding.linearProgress.setIndicatorColor(context.toColor(bgColor))
            // This track color can be overridden only by the golden branch below, which resets the
            // indicator color but not the track.
            binding.linearProgress.trackColor = context.toColor(trackColor)

            "Class No : ${item.classNo} => Completed Lesson : $completed & $total".logd()
            binding.textViewProgress.text = String.format(context.getString(R.string.txt_completed_lesson_out_of_total), completed, total)
            binding.textViewClassName.setTextColor(context.toColor(bgColor))
            binding.textViewProgress.setTextColor(context.toColor(bgColor))
            // The gradient view and the normal view toggle on exact equality, so completed greater
            // than total shows the normal view.
            binding.constraintGradientView.show(completed == total)
            binding.constraintNormalView.show (!(completed == total))

            // A finished class gets golden text, indicator and background and uses
            // imgViewClassLogo. Otherwise, the per-class colors apply and the logo goes to
            // imgViewLogo instead.
            if(completed == total) {
                binding.imgViewClassLogo.setImageResource(ImageResource.fromName(item.classLogo))
                binding.textViewClassName.setTextColor(context.toColor(R.color.colorDarkGolden))
                binding.textViewProgress.setTextColor(context.toColor(R.color.colorDarkGolden))
                binding.linearProgress.setIndicatorColor(context.toColor(R.color.colorDarkGolden))
                binding.constraintClassDetails.setBackgroundResource(R.drawable.bg_rect_golden_gradient_tablet_new)
            }else{
                binding.constraintClassDetails.setBackgroundResource(getBgIndicatorColor(context, classNo, isLarge = true))
                binding.cardViewBorder.setCardBackgroundColor(context.toColor(getBorderColor(classNo)))
                binding.cardViewNormal.setCardBackgroundColor(context.toColor(getBgColor(classNo)))
                binding.imgViewLogo.setImageResource(ImageResource.fromName(item.classLogo))
            }
        }
    }
}
