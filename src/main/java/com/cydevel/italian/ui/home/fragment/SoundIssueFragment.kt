package com.cydevel.italian.ui.home.fragment

import android.view.LayoutInflater
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseFragment
import com.cydevel.italian.databinding.SoundIssueFragmentBinding
import com.cydevel.italian.utils.textdecorator.TextDecorator

class SoundIssueFragment : BaseFragment<SoundIssueFragmentBinding>() {

    /**
     * Feeds the silent-mode view's current text to TextDecorator and asks for the bold Inter font
     * on the "Silent Mode." span; skipped while binding is null.
     */
    private fun setDecoratorText() {
        binding?.let { it ->
            TextDecorator.decorate(
                it.textViewSilentMode, it.textViewSilentMode.text.toString()
            ).setTypeface(R.font.inter_bold, "Silent Mode.").build()
        }
    }

    override fun getClassName(): String {
        return SoundIssueFragment::class.java.simpleName
    }

    /**
     * Runs after the parent's setup, so the binding it reads is expected to exist.
     */
    override fun initViews() {
        super.initViews()
        val title = getString(R.string.title_sound_issue)
        setToolbarTitle(title)
        setDecoratorText()
        // Back is routed through the activity's back dispatcher, so any registered callbacks run
        // before the default back handling.
        binding?.tbSoundIssueFragment?.ibBack?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun inflateLayout(layoutInflater: LayoutInflater): SoundIssueFragmentBinding {
        // Inflated with no parent container, so the root view is not attached here.
        return SoundIssueFragmentBinding.inflate(layoutInflater)
    }

}
