/*
 * Builds styled text in steps: each setTypeface or setTextColor call spans the first match of
 * every given part in one SpannableString and returns the same decorator for chaining, and build
 * puts the result on the TextView.
 */
package com.cydevel.italian.utils.textdecorator

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/** Styles parts of a text: decorate(textView, text).setTypeface(..., parts).setTextColor(..., parts).build(). */
class TextDecorator private constructor(private val textView: TextView, private val content: String) {

    private val spannable = SpannableString(content)

    fun setTypeface(@FontRes font: Int, vararg parts: String): TextDecorator {
        // When getFont gives null, the parts are left unstyled and the chain goes on.
        val typeface = ResourcesCompat.getFont(textView.context, font) ?: return this
        return span(parts) { FontSpan(typeface) }
    }

    fun setTextColor(@ColorRes color: Int, vararg parts: String): TextDecorator =
        span(parts) { ForegroundColorSpan(textView.context.getColor(color)) }

    fun build() {
        textView.text = spannable
    }

    private fun span(parts: Array<out String>, create: () -> Any): TextDecorator {
        for (part in parts) {
            // Only the first occurrence is styled: for content "ciao ciao" and part "ciao",
            // characters 0 to 4 get the span; a part not found is skipped.
            val start = content.indexOf(part)
            if (start >= 0) spannable.setSpan(create(), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /**
     * Sets the typeface both for drawing and for measuring, so widths are computed with the new
     * font.
     */
    private class FontSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }

    companion object {
        fun decorate(textView: TextView, content: String) = TextDecorator(textView, content)
    }
}
