/*
 * Maps a lesson position, given as a group number and an index inside that group, to the item a
 * screen needs: a reading quiz, listening quiz, theory, study or slide show item. Each builder
 * first resolves the content key through getMainClass, then picks flags and a part number by range
 * checks on group and index. Positions outside the handled ranges get a default-constructed item,
 * except in getTheoryData, which always wraps the key.
 */
package com.cydevel.italian.utils

/**
 * Only groups 3 to 5 and 18 to 41 have reading quizzes, at indexes 3 to 10, split into two runs of
 * four parts.
 */
fun getReadingQuizData(group: Int, index: Int): ReadingQuizItem {
    val mainClass: String = getMainClass(group, index)
    return if ((group in 3..5) or (group in 18..41)) {
        when (index) {
            in 3..6 -> {
                // Indexes 3 to 6 become parts 1 to 4 with eOrS "etos"; index 5 gives part 3.
                getReadingQuizItem(mainClass = mainClass, eOrS = "etos", number = index - 2)
            }

            in 7..10 -> {
                // Indexes 7 to 10 also become parts 1 to 4 but keep getReadingQuizItem's empty
                // eOrS; index 8 gives part 2.
                getReadingQuizItem(mainClass = mainClass, number = index - 6)
            }

            else -> ReadingQuizItem()
        }
    } else {
        ReadingQuizItem()
    }
}

/**
 * Returns a populated listening item only where the group's layout places one; the key is resolved
 * even when the result is the default item.
 */
fun getListeningQuizData(group: Int, index: Int): ListeningQuizItem {
    val mainClass: String = getMainClass(group, index)
    return when (group) {
        1 -> {
            if (index in 5..8) {
                // Indexes 5 to 8 all fall in the "numbers" key and become parts 1 to 4.
                getListenItem(mainClass = mainClass, partNo = index - 4)
            } else {
                ListeningQuizItem()
            }
        }

        2 -> {
            when (index) {
                // Indexes 3 and 6 are the last of the nouns and pronouns runs and carry no part
                // number.
                3, 6 -> {
                    getListenItem(mainClass = mainClass)
                }

                in 9..12 -> {
                    // Each later six-index topic run in group 2 ends with four listening parts;
                    // subtracting the offset maps them to 1 to 4, so index 11 gives part 3 under
                    // the "verb" key.
                    getListenItem(mainClass = mainClass, partNo = index - 8)
                }

                in 15..18 -> {
                    getListenItem(mainClass = mainClass, partNo = index - 14)
                }

                in 21..24 -> {
                    getListenItem(mainClass = mainClass, partNo = index - 20)
                }

                in 27..30 -> {
                    getListenItem(mainClass = mainClass, partNo = index - 26)
                }

                in 33..36 -> {
                    getListenItem(mainClass = mainClass, partNo = index - 32)
                }

                else -> {
                    ListeningQuizItem()
                }
            }
        }

        in 3..5, in 18..41 -> {
            when {
                index in 11..14 -> {
                    // Indexes 11 to 14 and 15 to 18 form two four-part sets with an empty
                    // isEngAva; only this first set overrides eOrS with "etos".
                    getListenItem(
                        mainClass = mainClass,
                        partNo = index - 10,
                        isEngAva = "",
                        eOrS = "etos"
                    )
                }

                index in 15..18 -> {
                    // This set keeps getListenItem's default eOrS "stoe".
                    getListenItem(mainClass = mainClass, partNo = index - 14, isEngAva = "")
                }

                else -> {
                    ListeningQuizItem()
                }
            }
        }

        in 6..17 -> {
            // Groups 6 to 17 have one set, at indexes 3 to 6, with isEngAva left at "no".
            if (index in 3..6) {
                getListenItem(mainClass = mainClass, partNo = index - 2)
            } else {
                ListeningQuizItem()
            }
        }

        else -> ListeningQuizItem()
    }
}

/**
 * Defaults isEngAva to "no", unlike the empty default in ListeningQuizItem, so callers must pass
 * "" explicitly to get an empty value.
 */
private fun getListenItem(
    mainClass: String, isEngAva: String = "no", eOrS: String = "stoe", partNo: Int? = null
): ListeningQuizItem {
    return ListeningQuizItem(
        mainClass = mainClass, isEngAva = isEngAva, eOrS = eOrS, partNo = partNo
    )
}

/**
 * The number argument is stored as partNo.
 */
private fun getReadingQuizItem(
    mainClass: String, eOrS: String = "", number: Int? = null
): ReadingQuizItem {
    return ReadingQuizItem(mainClass = mainClass, eOrS = eOrS, partNo = number)
}

/**
 * There is no range check here: any group gets a theory item, and unknown groups inherit
 * getMainClass's fallback key.
 */
fun getTheoryData(group: Int, index: Int): TheoryItem {
    return TheoryItem(getMainClass(group, index))
}

fun getStudyData(group: Int, index: Int): StudyItem {
    return when (group) {
        // These groups get eOrS "no", while the groups that also have reading quizzes get an empty
        // one; all other groups get a default StudyItem.
        1, 2, in 6..17 -> {
            getStudyItem(mainClass = getMainClass(group, index))
        }

        in 3..5, in 18..41 -> {
            getStudyItem(mainClass = getMainClass(group, index), eOrS = "")
        }

        else -> {
            StudyItem()
        }
    }
}

private fun getStudyItem(mainClass: String, eOrS: String = "no"): StudyItem {
    return StudyItem(
        mainClass = mainClass,
        eOrS = eOrS
    )
}

/**
 * Only groups 1 and 2 depend on index, and with the default index 0 they return an empty key.
 * Unmatched groups fall back to "animals", the same key as group 3.
 */
fun getMainClass(group: Int, index: Int = 0): String {
    return when (group) {
        1 -> {
            when (index) {
                3, 4, 5, 6, 7, 8 -> {
                    "numbers"
                }

                9, 10 -> {
                    "definitearticle"
                }

                11, 12 -> {
                    "indefinitearticle"
                }

                13, 14 -> {
                    "vowels"
                }

                else -> {
                    ""
                }
            }
        }

        // Group 2 is laid out in runs: two of three indexes, then five of six.
        2 -> {
            when (index) {
                1, 2, 3 -> {
                    "nouns"
                }

                4, 5, 6 -> {
                    "pronouns"
                }

                in 7..12 -> {
                    "verb"
                }

                in 13..18 -> {
                    "adjective"
                }

                in 19..24 -> {
                    "adverb"
                }

                in 25..30 -> {
                    "preposition"
                }

                in 31..36 -> {
                    "conjunction"
                }

                else -> {
                    ""
                }
            }
        }

        3 -> {
            "animals"
        }

        4 -> {
            "bodyparts"
        }

        5 -> {
            "fruitveg"
        }

        6 -> {
            "family"
        }

        7 -> {
            "personality"
        }

        8 -> {
            "clothes"
        }

        9 -> {
            "profession"
        }

        10 -> {
            "shopsplaces"
        }

        11 -> {
            "colors"
        }

        12 -> {
            "shapes"
        }

        13 -> {
            "punctuation"
        }

        14 -> {
            "school"
        }

        15 -> {
            "transport"
        }

        16 -> {
            "culture"
        }

        17 -> {
            "hundredwords"
        }

        // Groups 18 to 41 map to class2 through class25, so the number is the group minus 16;
        // group 25 gives class9.
        18 -> {
            "class2"
        }

        19 -> {
            "class3"
        }

        20 -> {
            "class4"
        }

        21 -> {
            "class5"
        }

        22 -> {
            "class6"
        }

        23 -> {
            "class7"
        }

        24 -> {
            "class8"
        }

        25 -> {
            "class9"
        }

        26 -> {
            "class10"
        }

        27 -> {
            "class11"
        }

        28 -> {
            "class12"
        }

        29 -> {
            "class13"
        }

        30 -> {
            "class14"
        }

        31 -> {
            "class15"
        }

        32 -> {
            "class16"
        }

        33 -> {
            "class17"
        }

        34 -> {
            "class18"
        }

        35 -> {
            "class19"
        }

        36 -> {
            "class20"
        }

        37 -> {
            "class21"
        }

        38 -> {
            "class22"
        }

        39 -> {
            "class23"
        }

        40 -> {
            "class24"
        }

        41 -> {
            "class25"
        }

        else -> {
            "animals"
        }
    }
}

/**
 * Only index 2 yields a populated slide show, with eOrS "etos"; every other index gives a default
 * SlideShowItem, whatever the group.
 */
fun getSlideShowData(group: Int, index: Int) =
    if (index == 2) SlideShowItem(
        mainClass = getMainClass(group, index), eOrS = "etos"
    ) else SlideShowItem()
