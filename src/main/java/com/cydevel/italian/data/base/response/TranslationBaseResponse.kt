/*
 * Nested data classes that model the translation response, one Translation per translated text.
 */
package com.cydevel.italian.data.base.response

/** The translation API's answer: data.translations[].translatedText. */
data class TranslationBaseResponse(val data: TranslationData) {
    data class TranslationData(val translations: List<Translation>)
    data class Translation(val translatedText: String)
}
