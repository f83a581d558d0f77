/*
 * Eight quiz kinds; ordinal and values() follow declaration order.
 */
package com.cydevel.italian.utils

enum class QuizType {
    ALPHABETS, QUIZ, THEORY, STUDY, LISTENING_QUIZ, READING, SLIDE_SHOW, PRONUNCIATION
}
