/*
 * Translates English text typed into the field into Italian and reads the result aloud. Pressing
 * the keyboard's done action sends the text, the language pair and a key from AppPreferences to
 * TranslationViewModel. Its response LiveData is observed through TranslatorResponseHandler, which
 * is given this fragment, and handleTranslationResponse writes the first translation or shows a
 * dialog. The TextToSpeech engine is created in initViews and shut down in onDestroyView. The rate
 * picked with the three speed labels is applied just before each play.
 */
package com.cydevel.italian.ui.home.fragment

import android.app.Dialog
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.cydevel.italian.AppPreferences
import com.cydevel.italian.R
import com.cydevel.italian.base.BaseFragment
import com.cydevel.italian.common.extension.safeObserve
import com.cydevel.italian.data.base.response.TranslationBaseResponse
import com.cydevel.italian.databinding.DialogNoInternetBinding
import com.cydevel.italian.databinding.TranslatorFragmentBinding
import com.cydevel.italian.di.module.NetworkModule
import com.cydevel.italian.domain.UiState
import com.cydevel.italian.translation.usecase.TranslationUseCase
import com.cydevel.italian.viewmodel.TranslationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(BaseFragment::class)
class TranslatorFragment : Hilt_TranslatorFragment<TranslatorFragmentBinding>(), View.OnClickListener,
    TextToSpeech.OnInitListener {

    private val translationViewModel: TranslationViewModel by viewModels()
    /**
     * Created in initViews with this fragment as its init listener, and set to null in
     * onDestroyView, so a play tap after the view is gone does nothing.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Holds the rate that is applied only when play is tapped. selectSpeed keeps it in step with
     * the highlighted label, so 0.5f plays at half the normal rate.
     */
    private var speechRate = SPEED_MEDIUM

    override fun getClassName(): String = TranslatorFragment::class.java.simpleName

    override fun inflateLayout(layoutInflater: LayoutInflater): TranslatorFragmentBinding {
        return TranslatorFragmentBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        setToolbarTitle(getString(R.string.title_translator))
        textToSpeech = TextToSpeech(requireContext(), this)
        binding?.apply {
            tbTranslatorFragment.ibBack.setOnClickListener(this@TranslatorFragment)
            btnPlay.setOnClickListener(this@TranslatorFragment)
            textViewSlow.setOnClickListener(this@TranslatorFragment)
            textViewMedium.setOnClickListener(this@TranslatorFragment)
            textViewFast.setOnClickListener(this@TranslatorFragment)
            // Only IME_ACTION_DONE sends a request, and the key is read from preferences again on
            // every request.
            editTextEnglish.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    translationViewModel.translateText(
                        TranslationUseCase.Params(
                            translatedText = textView.text.toString(),
                            targetLanguage = "it",
                            sourceLanguage = "en",
                            key = AppPreferences(requireContext()).getString(NetworkModule.TRANSLATION_API_KEY)
                        )
                    )
                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling for it still runs.
                false
            }
        }
        // Selecting medium at start makes the highlighted label agree with the default speechRate.
        selectSpeed(R.id.textViewMedium)
    }

    override fun initObservers() {
        super.initObservers()
        // Observation is tied to viewLifecycleOwner, so it follows the view rather than the
        // fragment.
        safeObserve(translationViewModel.translationResponse, viewLifecycleOwner, TranslatorResponseHandler(this))
    }

    /**
     * Loading leaves the screen as it is. On success the first translation is written, and an
     * empty list gives null, which clears the field. Any error, whatever its cause, shows the
     * no-internet dialog.
     */
    fun handleTranslationResponse(uiState: UiState<TranslationBaseResponse>) {
        when (uiState) {
            is UiState.Loading -> Unit
            is UiState.Success -> binding?.editTextTranslateResult?.setText(
                uiState.data.data.translations.firstOrNull()?.translatedText
            )
            is UiState.Error -> showNoInternetDialog()
        }
    }

    /**
     * A new dialog is built on each call, and its OK button only dismisses it.
     */
    private fun showNoInternetDialog() {
        val dialogBinding = DialogNoInternetBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnOk.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Any id other than slow or fast falls back to medium. For example, textViewFast sets 1.5f,
     * colours the fast label colorPrimary and colours the other two lightBlack.
     */
    private fun selectSpeed(viewId: Int) {
        speechRate = when (viewId) {
            R.id.textViewSlow -> SPEED_SLOW
            R.id.textViewFast -> SPEED_FAST
            else -> SPEED_MEDIUM
        }
        binding?.apply {
            listOf(textViewSlow, textViewMedium, textViewFast).forEach {
                it.setTextColor(resources.getColor(if (it.id == viewId) R.color.colorPrimary else R.color.lightBlack, null))
            }
        }
    }

    override fun onInit(status: Int) {
        // Italian is set only when the engine started successfully; otherwise the engine keeps its
        // default language.
        if (status == TextToSpeech.SUCCESS) {
            textToSpeech?.language = Locale.ITALIAN
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ibBack -> requireActivity().onBackPressedDispatcher.onBackPressed()

            R.id.textViewSlow, R.id.textViewMedium, R.id.textViewFast -> selectSpeed(view.id)

            R.id.btnPlay -> {
                textToSpeech?.setSpeechRate(speechRate)
                // QUEUE_FLUSH drops anything still being spoken, so repeated taps restart the text
                // instead of queueing it. The class name serves as the utterance id.
                textToSpeech?.speak(binding?.editTextTranslateResult?.text, TextToSpeech.QUEUE_FLUSH, null, getClassName())
            }
        }
    }

    override fun onDestroyView() {
        // Releases the engine before the view goes, so a new one can be made if the view is
        // created again.
        textToSpeech?.shutdown()
        textToSpeech = null
        super.onDestroyView()
    }

    companion object {
        private const val SPEED_SLOW = 0.5f
        private const val SPEED_MEDIUM = 1.0f
        private const val SPEED_FAST = 1.5f
    }
}
