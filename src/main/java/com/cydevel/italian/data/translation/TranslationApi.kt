/*
 * Declares the Retrofit call that posts the text, target language, source language and key as form
 * fields to the translate path, resolved against Retrofit's base URL, and decodes the reply as
 * TranslationBaseResponse.
 */
package com.cydevel.italian.data.translation

import com.cydevel.italian.data.base.response.TranslationBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TranslationApi {
    @FormUrlEncoded
    @POST("language/translate/v2")
    suspend fun translateText(
        @Field("q") translatedText: String,
        @Field("target") targetLanguage: String,
        @Field("source") sourceLanguage: String,
        @Field("key") key: String
    ): TranslationBaseResponse
}
