/*
 * Builds the app's fixed course catalogue in memory: lesson lists per class, the class list, the
 * alphabet entries, achievement cards and unlock cards. Each lesson pairs its own id with its
 * class number, and the same pair keys its image in getLessonImage and its content in loaders such
 * as getStudyData or getListeningQuizData. The top-level vals are created together, in declaration
 * order, the first time anything declared here is used, and classItems reads sizes from the lesson
 * lists above it. lessonsType3, lessonsType4, alphabetChars and listOfAlphabet build new lists on
 * every call or read.
 */
package com.cydevel.italian.utils

import com.cydevel.italian.R
import com.cydevel.italian.data.entity.ClassItem
import com.cydevel.italian.ui.lessons.AlphabetQuizItem
import com.cydevel.italian.ui.lessons.optionAlphabetQuizList

/**
 * Three achievement cards, each given a drawable resource, a title and a subtitle in that
 * positional order. The list keeps the order written here. It is a mutable ArrayList held by a
 * top-level val, so an add, remove or reorder made by any caller is seen by every other reader for
 * the rest of the process.
 */
val listOfAchievements = arrayListOf(
    AchieveItem(
        R.drawable.img_chat,
        "Converse with confidence",
        "Stress-free speaking and listening exercises",
    ), AchieveItem(
        R.drawable.img_vocabulary,
        "Build up your vocabulary",
        "Common words and practical phrases",
    ), AchieveItem(
        R.drawable.img_learning_watch,
        "Develop a learning habit",
        "Smart reminders, fun challenges and more...",
    )
)

/**
 * Class 1 lessons: fourteen entries with ids 1 to 14, all with position = 1, matching class id 1
 * in classItems. Each entry fills exactly one content field chosen by its quizType. ALPHABETS
 * fills alphabets, QUIZ fills question, THEORY fills Theory, STUDY fills study and LISTENING_QUIZ
 * fills quiz2; the other content fields keep LessonItem's defaults. The loaders run once per entry
 * while this val is created, and their results are stored rather than fetched again. Only id 1
 * sets isExpended, and only id 14 sets isLastLesson. getLessonImage returns null for class 1 ids
 * above 12, so ids 13 and 14 are built with that value.
 */
val lessonsType1: ArrayList<LessonItem> = arrayListOf(
    LessonItem(
        1,
        img = getLessonImage(1,1),
        name = "Alphabets",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true,
        isExpended = true,
        position = 1,
        quizType = QuizType.ALPHABETS,
        alphabets = listOfAlphabet
    ),

    LessonItem(
        2,
        img = getLessonImage(1,2),
        name = "Quiz",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 1,
        quizType = QuizType.QUIZ,
        question = listOfAlphabetQuiz
    ),

    LessonItem(
        3,
        img = getLessonImage(1,3),
        name = "Numbers  Theory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 1,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(1, 3)
    ),

    LessonItem(
        4,
        img = getLessonImage(1,4),
        name = "Numbers Pronunciation",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 1,
        quizType = QuizType.STUDY,
        study = getStudyData(1, 4)
    ),

    LessonItem(
        5,
        img = getLessonImage(1,5),
        name = "Numbers  Part 1",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 1,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(1, 5),
    ),

    LessonItem(
        6,
        img = getLessonImage(1,6),
        name = "Numbers  Part 2",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 1,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(1, 6),
    ),

    LessonItem(
        7,
        img = getLessonImage(1, 7),
        name = "Numbers  Part 3",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 1,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(1, 7),
    ),

    LessonItem(
        8,
        img = getLessonImage(1, 8),
        name = "Numbers  Part 4",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 1,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(1, 8),
    ),

    LessonItem(
        9,
        img = getLessonImage(1, 9),
        name = "Definite Article\nTheory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 1,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(1, 9)
    ),

    LessonItem(
        10,
        img = getLessonImage(1, 10),
        name = "Definite Article\nStudy List",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 1,
        quizType = QuizType.STUDY,
        study = getStudyData(1, 10)
    ),

    LessonItem(
        11,
        img = getLessonImage(1, 11),
        name = "Indefinite Article\nTheory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 1,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(1, 11)
    ),

    LessonItem(
        12,
        img = getLessonImage(1, 12),
        name = "Indefinite Article\nStudy List",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 1,
        quizType = QuizType.STUDY,
        study = getStudyData(1, 12)
    ),

    LessonItem(
        13,
        img = getLessonImage(1, 13),
        name = "Vowels Theory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 1,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(1, 13)
    ),

    LessonItem(
        14,
        img = getLessonImage(1, 14),
        name = "Vowels \nPronunciation",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isLastLesson = true,
        position = 1,
        quizType = QuizType.STUDY,
        study = getStudyData(1, 14)
    ),

)


/**
 * Class 2 lessons: 36 entries with ids 1 to 36, all with position = 2. They repeat one shape per
 * topic: THEORY, then STUDY, then LISTENING_QUIZ entries. Noun and Pronoun have one quiz each (ids
 * 3 and 6); Verb, Adjective, Adverb, Preposition and Conjunction have four each. Topics therefore
 * start at ids 1, 4, 7, 13, 19, 25 and 31, the same theory ids listed in getLessonImage's class 2
 * branch. Inserting a lesson shifts every later id and its image and loader keys. Only id 1 sets
 * isExpended and only id 36 sets isLastLesson; id 6 sets no definition, unlike the other quizzes.
 */
val lessonsType2: ArrayList<LessonItem> = arrayListOf(
    LessonItem(
        1,
        img = getLessonImage(2, 1),
        name = "Noun Theory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isExpended = true,
        position = 2,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(2, 1)
    ),

    LessonItem(
        2,
        img = getLessonImage(2, 2),
        name = "Noun Study List",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.STUDY,
        study = getStudyData(2, 2)
    ),

    LessonItem(
        3,
        img = getLessonImage(2, 3),
        name = "Noun Quiz",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 3),
    ),

    LessonItem(
        4,
        img = getLessonImage(2, 4),
        name = "Pronoun Theory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(2, 4)
    ),

    LessonItem(
        5,
        img = getLessonImage(2, 5),
        name = "Pronoun Study List",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.STUDY,
        study = getStudyData(2, 5)
    ),

    LessonItem(
        6,
        img = getLessonImage(2, 6),
        name = "Pronoun Quiz",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 6),
    ),

    LessonItem(
        7,
        img = getLessonImage(2, 7),
        name = "Verb Theory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(2, 7)
    ),

    LessonItem(
        8,
        img = getLessonImage(2, 8),
        name = "Verb Study List",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.STUDY,
        study = getStudyData(2, 8)
    ),

    LessonItem(
        9,
        img = getLessonImage(2, 9),
        name = "Verb Part 1",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 9),
    ),

    LessonItem(
        10,
        img = getLessonImage(2, 10),
        name = "Verb Part 2",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 10),
    ),

    LessonItem(
        11,
        img = getLessonImage(2, 11),
        name = "Verb Part 3",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 11),
    ),

    LessonItem(
        12,
        img = getLessonImage(2, 12),
        name = "Verb Part 4",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 12),
    ),

    LessonItem(
        13,
        img = getLessonImage(2, 13),
        name = "Adjective Theory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(2, 13)
    ),

    LessonItem(
        14,
        img = getLessonImage(2, 14),
        name = "Adjective Study List",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.STUDY,
        study = getStudyData(2, 14)
    ),

    LessonItem(
        15,
        img = getLessonImage(2, 15),
        name = "Adjective Part 1",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 15),
    ),

    LessonItem(
        16,
        img = getLessonImage(2, 16),
        name = "Adjective Part 2",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 16),
    ),

    LessonItem(
        17,
        img = getLessonImage(2, 17),
        name = "Adjective Part 3",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 17),
    ),

    LessonItem(
        18,
        img = getLessonImage(2, 18),
        name = "Adjective Part 4",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 18),
    ),

    LessonItem(
        19,
        img = getLessonImage(2, 19),
        name = "Adverb Theory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(2, 19)
    ),

    LessonItem(
        20,
        img = getLessonImage(2, 20),
        name = "Adverb Study List",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.STUDY,
        study = getStudyData(2, 20)
    ),

    LessonItem(
        21,
        img = getLessonImage(2, 21),
        name = "Adverb Part 1",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 21),
    ),

    LessonItem(
        22,
        img = getLessonImage(2, 22),
        name = "Adverb Part 2",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 22),
    ),

    LessonItem(
        23,
        img = getLessonImage(2, 23),
        name = "Adverb Part 3",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 23),
    ),

    LessonItem(
        24,
        img = getLessonImage(2, 24),
        name = "Adverb Part 4",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 24),
    ),

    LessonItem(
        25,
        img = getLessonImage(2, 25),
        name = "Preposition Theory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(2, 25)
    ),

    LessonItem(
        26,
        img = getLessonImage(2, 26),
        name = "Preposition Study List",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.STUDY,
        study = getStudyData(2, 26)
    ),

    LessonItem(
        27,
        img = getLessonImage(2, 27),
        name = "Preposition Part 1",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 27),
    ),

    LessonItem(
        28,
        img = getLessonImage(2, 28),
        name = "Preposition Part 2",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 28),
    ),

    LessonItem(
        29,
        img = getLessonImage(2, 29),
        name = "Preposition Part 3",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 29),
    ),

    LessonItem(
        30,
        img = getLessonImage(2, 30),
        name = "Preposition Part 4",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 30),
    ),

    LessonItem(
        31,
        img = getLessonImage(2, 31),
        name = "Conjunction Theory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(2, 31)
    ),

    LessonItem(
        32,
        img = getLessonImage(2, 32),
        name = "Conjunction Study List",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        position = 2,
        quizType = QuizType.STUDY,
        study = getStudyData(2, 32)
    ),

    LessonItem(
        33,
        img = getLessonImage(2, 33),
        name = "Conjunction Part 1",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 33),
    ),

    LessonItem(
        34,
        img = getLessonImage(2, 34),
        name = "Conjunction Part 2",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 34),
    ),

    LessonItem(
        35,
        img = getLessonImage(2, 35),
        name = "Conjunction Part 3",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 35),
    ),

    LessonItem(
        36,
        img = getLessonImage(2, 36),
        name = "Conjunction Part 4",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isLastLesson = true,
        definition = "Quiz",
        position = 2,
        quizType = QuizType.LISTENING_QUIZ,
        quiz2 = getListeningQuizData(2, 36),
    ),

)

/**
 * Builds a 19-lesson list for one class. The class number is used as every lesson's position and
 * as the first key of every loader call. With no argument it builds class 3. classItems also calls
 * it for classes 4, 5 and 18 to 41, the same classes getLessonImage sends to its in 3..5, in
 * 18..41 branch. The image names written here match that branch lesson for lesson: red pen for 1,
 * slideshow for 2, file with glass for 3 to 10, ear for 11 to 18 and search with book for 19.
 * Changing the layout here requires the same change there.
 */
fun lessonsType3(classNumber: Int = 3): ArrayList<LessonItem> {
    // A new list with new LessonItem objects is made on each call, so a change to one returned
    // list never reaches another. Each call also repeats all 19 loader calls: one study, one
    // slideshow, eight reading, eight listening and one theory. That includes the calls classItems
    // makes only to read size. Lessons 3 to 10 are READING with readingQuiz, and 11 to 18 are
    // LISTENING_QUIZ with quiz2. In each group the first four are English to Italian and the next
    // four Italian to English, with definitions numbered 1 to 4 in each half.
    return arrayListOf(
        LessonItem(
            1,
            img = "img_book_with_red_pen",
            name = "Vocabulary Study List",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            isExpended = true,
            position = classNumber,
            quizType = QuizType.STUDY,
            study = getStudyData(classNumber, 1),
        ), LessonItem(
            2,
            img = "img_play_slide_show",
            name = "Vocabulary Slideshow",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            position = classNumber,
            quizType = QuizType.SLIDE_SHOW,
            slideShow = getSlideShowData(classNumber, 2)
        ), LessonItem(
            3,
            img = "img_file_with_bottom_glass",
            name = "English to Italian",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Reading Quiz 1",
            position = classNumber,
            quizType = QuizType.READING,
            readingQuiz = getReadingQuizData(classNumber, 3),
        ), LessonItem(
            4,
            img = "img_file_with_bottom_glass",
            name = "English to Italian",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Reading Quiz 2",
            position = classNumber,
            quizType = QuizType.READING,
            readingQuiz = getReadingQuizData(classNumber, 4),
        ), LessonItem(
            5,
            img = "img_file_with_bottom_glass",
            name = "English to Italian",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Reading Quiz 3",
            position = classNumber,
            quizType = QuizType.READING,
            readingQuiz = getReadingQuizData(classNumber, 5),
        ), LessonItem(
            6,
            img = "img_file_with_bottom_glass",
            name = "English to Italian",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Reading Quiz 4",
            position = classNumber,
            quizType = QuizType.READING,
            readingQuiz = getReadingQuizData(classNumber, 6),
        ), LessonItem(
            7,
            img = "img_file_with_bottom_glass",
            name = "Italian to English",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Reading Quiz 1",
            position = classNumber,
            quizType = QuizType.READING,
            readingQuiz = getReadingQuizData(classNumber, 7),
        ), LessonItem(
            8,
            img = "img_file_with_bottom_glass",
            name = "Italian to English",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Reading Quiz 2",
            position = classNumber,
            quizType = QuizType.READING,
            readingQuiz = getReadingQuizData(classNumber, 8),
        ), LessonItem(
            9,
            img = "img_file_with_bottom_glass",
            name = "Italian to English",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Reading Quiz 3",
            position = classNumber,
            quizType = QuizType.READING,
            readingQuiz = getReadingQuizData(classNumber, 9),
        ), LessonItem(
            10,
            img = "img_file_with_bottom_glass",
            name = "Italian to English",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Reading Quiz 4",
            position = classNumber,
            quizType = QuizType.READING,
            readingQuiz = getReadingQuizData(classNumber, 10),
        ), LessonItem(
            11,
            img = "img_ear_listening",
            name = "English to Italian",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Listening Quiz 1",
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 11),
        ), LessonItem(
            12,
            img = "img_ear_listening",
            name = "English to Italian",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Listening Quiz 2",
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 12),
        ), LessonItem(
            13,
            img = "img_ear_listening",
            name = "English to Italian",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Listening Quiz 3",
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 13),
        ), LessonItem(
            14,
            img = "img_ear_listening",
            name = "English to Italian",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Listening Quiz 4",
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 14),
        ), LessonItem(
            15,
            img = "img_ear_listening",
            name = "Italian to English",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Listening Quiz 1",
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 15),
        ), LessonItem(
            16,
            img = "img_ear_listening",
            name = "Italian to English",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Listening Quiz 2",
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 16),
        ), LessonItem(
            17,
            img = "img_ear_listening",
            name = "Italian to English",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Listening Quiz 3",
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 17),
        ), LessonItem(
            18,
            img = "img_ear_listening",
            name = "Italian to English",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            definition = "Listening Quiz 4",
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 18),
        ), LessonItem(
            19,
            img = "img_search_with_book",
            name = "Italian Reading Theory",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            position = classNumber,
            quizType = QuizType.THEORY,
            isLastLesson = true,
            Theory = getTheoryData(classNumber, 19),
        )
    )
}

/**
 * Builds a six-lesson list for one class: a study list, a theory lesson, then four LISTENING_QUIZ
 * lessons named Quiz 1 to Quiz 4. Unlike lessonsType3, classNumber has no default, so every caller
 * must pass it. classItems calls this for classes 6 to 17. getLessonImage maps that range with the
 * same layout: red pen for 1, book with glass for 2, img_quiz for 3 to 6.
 */
fun lessonsType4(classNumber: Int): ArrayList<LessonItem> {
    // Every call makes new objects and repeats the six loader calls keyed by (classNumber, lesson
    // id). For example, class 9 lesson 4 asks getListeningQuizData(9, 4). Only lesson 1 sets
    // isExpended and only lesson 6 sets isLastLesson. None of the quizzes here sets definition,
    // unlike the listening quizzes built by lessonsType3.
    return arrayListOf(
        LessonItem(
            1,
            img = "img_book_with_red_pen",
            name = "Vocabulary Study List",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            isExpended = true,
            position = classNumber,
            quizType = QuizType.STUDY,
            study = getStudyData(classNumber, 1)
        ), LessonItem(
            2,
            img = "img_book_with_glass",
            name = "Theory",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            position = classNumber,
            quizType = QuizType.THEORY,
            Theory = getTheoryData(classNumber,2)
        ),

        LessonItem(
            3,
            img = "img_quiz",
            name = "Quiz 1",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 3),
        ), LessonItem(
            4,
            img = "img_quiz",
            name = "Quiz 2",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 4),
        ), LessonItem(
            5,
            img = "img_quiz",
            name = "Quiz 3",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 5),
        ), LessonItem(
            6,
            img = "img_quiz",
            name = "Quiz 4",
            totalQuiz = 0,
            colorId = R.color.colorLightGreen,
            colorDarkId = R.color.colorBgClassLightGreen,
            isLastLesson = true,
            position = classNumber,
            quizType = QuizType.LISTENING_QUIZ,
            quiz2 = getListeningQuizData(classNumber, 6),
        ),

    )

}

/**
 * Fourteen topic entries, ids 1 to 14, that set only id, name, image, optional description, colors
 * and isDescriptionAvailable. They have no quizType, position or content, so those fields keep
 * LessonItem's defaults. The getLessonImage(2, n) calls here use n = 1, 4, 7 and 13, which all hit
 * the first list of the class 2 branch. Each returns img_book_with_glass, the same name the other
 * entries write as a literal, so every entry ends up with one image name. isDescriptionAvailable
 * is true for ids 1 and 2 only, while description is set on ids 2 and 3.
 */
val lessonsType41: ArrayList<LessonItem> = arrayListOf(
    LessonItem(
        1,
        name = "The Italian Alphabet",
        img = getLessonImage(2, 1),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true
    ),

    LessonItem(
        2,
        name = "Pronunciation:",
        img = "img_book_with_glass",
        description = "Easy Consonants of Italian",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true
    ),

    LessonItem(
        3,
        name = "Pronunciation:",
        img = "img_book_with_glass",
        description = "Difficult Consonants of Italian",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        4,
        name = "Greetings",
        img = getLessonImage(2, 4),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        5,
        name = "Plurals",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        6,
        name = "Gender",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        7,
        name = "Noun Adjective Agreement",
        img = getLessonImage(2, 7),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        8,
        name = "Introduction to the Definite Article",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        9,
        name = "Introduction to Pronouns",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        10,
        name = "Subject Pronouns",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        11, name = "Formal and Informal You (Usted and Tú)",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        12,
        name = "Capitalization",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        13,
        name = "Stress and Accent Marks",
        img = getLessonImage(2, 13),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        14,
        name = "Introduction to Conjugation",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    )
/**
 * Thirteen topic entries, ids 1 to 13, with the same shape as lessonsType41 and no quiz data.
 * getLessonImage(2, n) for n = 1, 4, 7 and 13 again gives img_book_with_glass, so every entry has
 * that image name. isDescriptionAvailable is true only for ids 1 and 2. description is set on ids
 * 2, 3 and 12, so an entry can carry a description while its flag is false, as id 3 and id 12 do.
 */
val lessonsType42: ArrayList<LessonItem> = arrayListOf(
    LessonItem(
        1,
        name = "Introduction to the Present Tense",
        img = getLessonImage(2, 1),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true
    ),

    LessonItem(
        2,
        name = "Conjugating Regular Verbs",
        img = "img_book_with_glass",
        description = "In The Present Tense",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true
    ),

    LessonItem(
        3,
        name = "Negation",
        img = "img_book_with_glass",
        description = "Adjectives and Word Order",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        4,
        name = "Introduction to Propositions ",
        img = getLessonImage(2, 4),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        5,
        name = "Colors",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        6,
        name = "Adjectives and Word Order",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        7,
        name = "Using the Preposition “De”",
        img = getLessonImage(2, 7),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        8,
        name = "Introduction to “Ser” and “Estar”",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        9,
        name = "Possessive Adjectives (Short Form)",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        10,
        name = "Demonstrative Adjectives",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        11,
        name = "Interrogative Pronouns",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        12,
        name = "Conjugating",
        img = "img_book_with_glass",
        description = "Cardinal Numbers",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        13,
        name = "Interrogative Adjectives",
        img = getLessonImage(2, 13),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    )
/**
 * Thirteen topic entries numbered 14 to 26 instead of from 1. Id 14 sits at index 0, so id and
 * list index differ by 14 here rather than by 1 as in the other lists. getLessonImage(2, 19) and
 * getLessonImage(2, 25) both fall in the class 2 theory list and give img_book_with_glass.
 * isDescriptionAvailable is true for ids 14 and 15 only, and no entry sets description.
 */
val lessonsType43: ArrayList<LessonItem> = arrayListOf(
    LessonItem(
        14,
        name = "Introduction to Adverbs",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true
    ),

    LessonItem(
        15,
        name = "Plural Indefinite Articles (Unos and Unas)",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true
    ),

    LessonItem(
        16,
        name = "Indefinite Adjectives",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        17,
        name = "Comparisons of Inequality",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        18,
        name = "Making Adverbs from Adjectives",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        19,
        name = "Adverbs Not Ending in ‘-Mente’",
        img = getLessonImage(2, 19),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        20,
        name = "Telling Time",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        21,
        name = "Months of the Year",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        22,
        name = "Demonstrative Pronouns",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        23,
        name = "Possessive Adjectives (Long Form)",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        24,
        name = "Asking for Directions",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        25,
        name = "Vocabulary of the Family",
        img = getLessonImage(2, 25),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        26,
        name = "The Four Seasons",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    )
/**
 * Sixteen topic entries, ids 1 to 16, with no quiz data and no description. The getLessonImage(2,
 * n) calls for n = 1, 4, 7 and 13 give img_book_with_glass, matching the literals used by the
 * rest. isDescriptionAvailable is true only for ids 1 and 2. The first four names are the same as
 * in lessonsType45.
 */
val lessonsType44: ArrayList<LessonItem> = arrayListOf(
    LessonItem(
        1,
        name = "Using “Estar” for “To Be”",
        img = getLessonImage(2, 1),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true
    ),

    LessonItem(
        2,
        name = "Using “Ser” for “To Be”",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true
    ),

    LessonItem(
        3,
        name = "Using “Gustar” for  “To Like”",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        4,
        name = "Two Simple Past Tenses",
        img = getLessonImage(2, 4),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        5,
        name = "Conjugating Regular Preterite Verbs",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        6,
        name = "Using Haber",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        7,
        name = "Conjugating Regular Imperfect Indicative Verbs",
        img = getLessonImage(2, 7),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        8,
        name = "Present Participles",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        9,
        name = "Past Participles",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        10,
        name = "Using “Tener”",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        11,
        name = "Reflexive Pronouns",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        12,
        name = "Introduction to Reflexive Verbs",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        13,
        name = "Introduction to “Se”",
        img = getLessonImage(2, 13),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        14,
        name = "Indefinite Pronouns",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        15,
        name = "“Que” and other Relative Pronouns",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        16,
        name = "Introduction to teh Subjunctive Mood",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    )
/**
 * Fifteen topic entries, ids 1 to 15, sharing most names with lessonsType44 but not their ids
 * after id 4. For example, Using “Tener” is id 10 in lessonsType44 and id 9 here, and Reflexive
 * Pronouns moves from 11 to 10. So an id picked in one of these two lists does not name the same
 * topic in the other. getLessonImage(2, n) for n = 1, 4, 7 and 13 gives img_book_with_glass, and
 * only ids 1 and 2 have isDescriptionAvailable set.
 */
val lessonsType45: ArrayList<LessonItem> = arrayListOf(
    LessonItem(
        1,
        name = "Using “Estar” for “To Be”",
        img = getLessonImage(2, 1),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true
    ),

    LessonItem(
        2,
        name = "Using “Ser” for “To Be”",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = true
    ),

    LessonItem(
        3,
        name = "Using “Gustar” for  “To Like”",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        4,
        name = "Two Simple Past Tenses",
        img = getLessonImage(2, 4),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        5,
        name = "Conjugating Regular Verbs in the Preterite",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        6,
        name = "Using “Haber”",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        7,
        name = "Conjugating Verbs in the Imperfect",
        img = getLessonImage(2, 7),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        8,
        name = "Present Participles",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        9,
        name = "Using “Tener”",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        10,
        name = "Reflexive Pronouns",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        11,
        name = "Introduction to Reflexive Verbs",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        12,
        name = "Introduction to “Se”",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        13,
        name = "Indefinite Pronouns",
        img = getLessonImage(2, 13),
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        14,
        name = "“Que” and Other Relative Pronouns",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    LessonItem(
        15,
        name = "Introduction to the Subjunctive Mood",
        img = "img_book_with_glass",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isDescriptionAvailable = false
    ),

    )

/**
 * Two lessons, a theory lesson then a study list. Both are fixed to position 16 and to loader keys
 * (16, 1) and (16, 2), so unlike lessonsType4 this list cannot serve another class without editing
 * each entry. The image names are set here as literals, not derived from getLessonImage, whose
 * class 16 branch follows the lessonsType4 layout. Lesson 1 sets isExpended and lesson 2 sets
 * isLastLesson.
 */
val lessonsType5: ArrayList<LessonItem> = arrayListOf(
    LessonItem(
        1,
        img = "img_book_with_glass",
        name = "Theory",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isExpended = true,
        position = 16,
        quizType = QuizType.THEORY,
        Theory = getTheoryData(16, 1)
    ),

    LessonItem(
        2,
        img = "img_book_with_red_pen",
        name = "Study List",
        totalQuiz = 0,
        colorId = R.color.colorLightGreen,
        colorDarkId = R.color.colorBgClassLightGreen,
        isLastLesson = true,
        position = 16,
        quizType = QuizType.STUDY,
        study = getStudyData(16, 2)
    ),

    )

/**
 * A computed property with no backing field. Every read runs the getter and returns a new list of
 * new AlphabetItem objects, so no read sees changes made to an earlier result. Because nothing is
 * stored, reading it from an initializer placed above this declaration, as lessonsType1 does
 * through listOfAlphabet, does not hit an uninitialized value.
 */
val alphabetChars: List<AlphabetItem>
    get() {
        // The 21 letters in display order; j, k, w, x and y are not included. The order also
        // matters because getUpdatedAlphabetList matches saved progress to letters by index.
        // Inserting, removing or reordering letters here moves stored completion flags onto
        // different letters. For example, adding a letter after i would shift the flag saved for l
        // onto the new letter.
        val alphabetList = listOf(
            "a",
            "b",
            "c",
            "d",
            "e",
            "f",
            "g",
            "h",
            "i",
            "l",
            "m",
            "n",
            "o",
            "p",
            "q",
            "r",
            "s",
            "t",
            "u",
            "v",
            "z"
        )

        // Each letter becomes an AlphabetItem built from the letter alone, so every other field,
        // isComplete included, starts at the class's default. getUpdatedAlphabetList is the place
        // that copies completion back onto these fresh items.
        return alphabetList.map { alphabet -> AlphabetItem(alphabet) }
    }

/**
 * Another name for alphabetChars, rebuilt on every read just like it. lessonsType1 reads it once
 * while its val is created. The alphabets list stored in class 1 lesson 1 is therefore the
 * snapshot made at that moment, and later reads of this property return different list objects.
 */
val listOfAlphabet: List<AlphabetItem>
    get() = alphabetChars

/**
 * Forwards each read to optionAlphabetQuizList and makes no copy itself. lessonsType1 lesson 2
 * stores, as question, whatever that read returns while lessonsType1 is being created.
 */
val listOfAlphabetQuiz: ArrayList<AlphabetQuizItem>
    get() = optionAlphabetQuizList

// Default lesson image name for a class and a lesson position inside it
fun getLessonImage(classNumber: Int, positionNumber: Int): String? {

    // Dispatch is on the class number first, then on the lesson id. Each class branch mirrors the
    // layout of one lesson-list builder. Any pair not covered returns null, including class 0,
    // negative numbers, classes above 41, and ids past the end of a layout.
    return when (classNumber) {
        // Class 1 follows lessonsType1: ids 1 and 2 are the alphabet lesson and its quiz, 3 to 8
        // the number lessons, and 9 to 12 the article lessons.
        1 -> {
            // Kotlin's when tests the branches from top to bottom and takes the first match. The
            // branches here do not overlap, so their order does not change the result.
            when (positionNumber) {
                // The comma lists two values, so either id 1 or id 2 selects this branch and both
                // lessons share one image.
                1,2 -> {
                    "img_c1_abc"
                }
                in 3..8 -> {
                    "img_c1_number_theory"
                }
                in 9..12 -> {
                    "img_c1_note_pencil"
                }
                else -> {
                    // Class 1 ids from 13 upward, plus 0 and negative ids, get no image name.
                    // lessonsType1's ids 13 and 14, the vowel lessons, reach this branch.
                    null
                }
            }
        }
        // Class 2 follows lessonsType2's topic groups. For example, getLessonImage(2, 10) misses
        // the first two lists, matches in 9..12 in the third and returns img_quiz, while
        // getLessonImage(2, 37) matches nothing and returns null.
        2 -> {
            // These three lists must stay in step with lessonsType2. A lesson added or removed
            // there shifts every later id, so each list below would need the same shift.
            when (positionNumber) {
                // Theory ids, one for each topic start. lessonsType41 to lessonsType45 also pass
                // ids from this list, so every getLessonImage(2, n) call they make returns this
                // name.
                1,4,7,13,19,25,31 -> {
                    "img_book_with_glass"
                }
                // Study-list ids, each one more than the theory id before it, for example 13 then
                // 14 for the adjective topic.
                2,5,8,14,20,26,32 -> {
                    "img_book_with_pen"
                }
                // Quiz ids: single quizzes at 3 and 6 for the first two topics, then a block of
                // four right after each later study list. Together with the two lists above, this
                // covers every id from 1 to 36 exactly once.
                3,6,in 9..12,in 15..18,in 21..24,in 27..30,in 33..36 -> {
                    "img_quiz"
                }
                else -> {null}
            }
        }
        in 3..5, in 18..41 -> {
            // Classes 3 to 5 and 18 to 41 use the 19-lesson lessonsType3 layout. The comma joins
            // the two range tests, so either range selects this branch. For example,
            // getLessonImage(20, 12) lands here, matches in 11..18 and returns img_ear_listening.
            when (positionNumber) {
                // Id 1 is the vocabulary study list.
                1 -> {"img_book_with_red_pen"}
                // Id 2 is the slideshow lesson, the only SLIDE_SHOW quizType built in this code.
                2 -> {"img_play_slide_show"}
                in 3..10 -> {"img_file_with_bottom_glass"}
                in 11..18-> {"img_ear_listening"}
                // Id 19 is the closing theory lesson. Any higher id, such as getLessonImage(3,
                // 20), falls through to null.
                19 -> {"img_search_with_book"}
                else -> {null}
            }
        }
        in 6..17 -> {
            // Classes 6 to 17 use the six-lesson lessonsType4 layout. For example,
            // getLessonImage(7, 5) returns img_quiz, while getLessonImage(7, 7) has no matching
            // lesson and returns null.
            when (positionNumber) {
                // Id 1 is the study list, using the same image as the study list in the 19-lesson
                // layout.
                1 -> "img_book_with_red_pen"
                // Id 2 is the theory lesson in this layout, so it uses img_book_with_glass like
                // the theory entries of class 2.
                2 -> "img_book_with_glass"
                in 3..6 -> "img_quiz"
                else -> {null}
            }
        }
        else -> {
            // Any class number outside 1 to 41 has no image.
            null
        }
    }
}

/**
 * Merges saved progress into a freshly built alphabet. The result always has one item per letter
 * of alphabetChars, in that order, and takes isComplete from the receiver item at the same index.
 * The receiver may be null, shorter or longer than the alphabet. Null or missing positions give
 * false, and items past the last letter are dropped. For example, a saved list of three items with
 * isComplete true, false, true gives 21 items where only indexes 0 and 2 are complete. Matching is
 * by position only, never by letter.
 */
public fun List<AlphabetItem>?.getUpdatedAlphabetList(): List<AlphabetItem> {

    // let here only names the receiver and does not skip a null one. The null case is handled
    // inside by the safe calls, so the result is never null. Every field other than isComplete,
    // including the letter, comes from alphabetChars, not from the receiver.
    return this@getUpdatedAlphabetList.let { alphaItemList ->
        alphabetChars.mapIndexed { index, item ->
            item.copy(isComplete = alphaItemList?.elementAtOrNull(index)?.isComplete ?: false)
        }
    }
}

/**
 * 41 classes, ids 1 to 41, using the same class numbers the lesson lists take as position and
 * loader key. totalLesson is counted from the matching builder: 14 for class 1, 36 for class 2, 6
 * for classes 6 to 17 and 19 for classes 3 to 5 and 18 to 41, the grouping getLessonImage also
 * uses. This val must stay below lessonsType1 and lessonsType2, because top-level vals are
 * initialized in declaration order and one read before its turn is still null. Only class 1 sets
 * isFree. Creating this val calls lessonsType3 27 times and lessonsType4 12 times just to read
 * sizes.
 */
val classItems: ArrayList<ClassItem> = arrayListOf(
    ClassItem(
        1,
        name = "Basics",
        totalLesson = lessonsType1.size,
        0,
        img = "ic_class_abc",
        isFree = true
    ),
    ClassItem(
        2,
        name = "Parts of Speech",
        totalLesson = lessonsType2.size,
        0,
        img = "ic_class_presenter"
    ),
    ClassItem(
        3,
        name = "Animals",
        totalLesson = lessonsType3().size,
        0,
        img = "ic_class_animal"
    ),
    ClassItem(
        4,
        name = "Body Parts",
        totalLesson = lessonsType3(classNumber = 4).size,
        0,
        img = "ic_class_body_parts"
    ),
    ClassItem(
        5,
        name = "Fruit & Vegetables",
        totalLesson = lessonsType3(classNumber = 5).size,
        0,
        img = "ic_class_fruit_basket"
    ),
    ClassItem(
        6,
        name = "Family",
        totalLesson = lessonsType4(classNumber = 6).size,
        0,
        img = "ic_class_family_love"
    ),
    ClassItem(
        7,
        name = "Personality",
        totalLesson = lessonsType4(classNumber = 7).size,
        0,
        img = "ic_class_personality"
    ),
    ClassItem(
        8,
        name = "Clothes",
        totalLesson = lessonsType4(classNumber = 8).size,
        0,
        img = "ic_class_cloths"
    ),
    ClassItem(
        9,
        name = "Profession",
        totalLesson = lessonsType4(classNumber = 9).size,
        0,
        img = "ic_class_archeology"
    ),
    ClassItem(
        10,
        name = "Shops",
        totalLesson = lessonsType4(classNumber = 10).size,
        0,
        img = "ic_class_shop"
    ),
    ClassItem(
        11,
        name = "Colors",
        totalLesson = lessonsType4(classNumber = 11).size,
        0,
        img = "ic_class_colours"
    ),

    ClassItem(
        12,
        name = "Shapes",
        totalLesson = lessonsType4(classNumber = 12).size,
        0,
        img = "ic_class_shapes"
    ),
    ClassItem(
        13,
        name = "Punctuation",
        totalLesson = lessonsType4(classNumber = 13).size,
        0,
        img = "ic_class_punctuation"
    ),
    ClassItem(
        14,
        name = "School",
        totalLesson = lessonsType4(classNumber = 14).size,
        0,
        img = "ic_class_college_research"
    ),
    ClassItem(
        15,
        name = "Transport",
        totalLesson = lessonsType4(classNumber = 15).size,
        0,
        img = "ic_class_bus"
    ),
    ClassItem(
        16,
        name = "Culture",
        totalLesson = lessonsType4(classNumber = 16).size,
        0,
        img = "ic_class_culture"
    ),
    ClassItem(
        17,
        name = "Words",
        totalLesson = lessonsType4(classNumber = 17).size,
        0,
        img = "ic_class_word"
    ),

    ClassItem(
        18,
        name = "Greetings",
        totalLesson = lessonsType3(classNumber = 18).size,
        0,
        img = "ic_class_greetings"
    ),
    ClassItem(
        19,
        name = "Polite",
        totalLesson = lessonsType3(classNumber = 19).size,
        0,
        img = "ic_class_polite"
    ),
    ClassItem(
        20,
        name = "Praise",
        totalLesson = lessonsType3(classNumber = 20).size,
        0,
        img = "ic_class_like"
    ),
    ClassItem(
        21,
        name = "Calendar",
        totalLesson = lessonsType3(classNumber = 21).size,
        0,
        img = "ic_class_calendar"
    ),
    ClassItem(
        22,
        name = "Climate",
        totalLesson = lessonsType3(classNumber = 22).size,
        0,
        img = "ic_class_climate"
    ),
    ClassItem(
        23,
        name = "Time",
        totalLesson = lessonsType3(classNumber = 23).size,
        0,
        img = "ic_class_alarm_clock"
    ),
    ClassItem(
        24,
        name = "Common Questions",
        totalLesson = lessonsType3(classNumber = 24).size,
        0,
        img = "ic_class_common_que"
    ),
    ClassItem(
        25,
        name = "Directions",
        totalLesson = lessonsType3(classNumber = 25).size,
        0,
        img = "ic_class_direction"
    ),
    ClassItem(
        26,
        name = "Instructions",
        totalLesson = lessonsType3(classNumber = 26).size,
        0,
        img = "ic_class_edit_notes"
    ),
    ClassItem(
        27,
        name = "Health & Safety",
        totalLesson = lessonsType3(classNumber = 27).size,
        0,
        img = "ic_class_health_safety"
    ),
    ClassItem(
        28,
        name = "Money & Finance",
        totalLesson = lessonsType3(classNumber = 28).size,
        0,
        img = "ic_class_money"
    ),
    ClassItem(
        29,
        name = "Outdoors",
        totalLesson = lessonsType3(classNumber = 29).size,
        0,
        img = "ic_class_mountains"
    ),

    ClassItem(
        30,
        name = "Tools & Equipment",
        totalLesson = lessonsType3(classNumber = 30).size,
        0,
        img = "ic_class_tools"
    ),
    ClassItem(
        31,
        name = "Shopping",
        totalLesson = lessonsType3(classNumber = 31).size,
        0,
        img = "ic_class_shopping"
    ),
    ClassItem(
        32,
        name = "Countries",
        totalLesson = lessonsType3(classNumber = 32).size,
        0,
        img = "ic_class_countries"
    ),
    ClassItem(
        33,
        name = "Crops & Plants",
        totalLesson = lessonsType3(classNumber = 33).size,
        0,
        img = "ic_class_crops_plants"
    ),
    ClassItem(
        34,
        name = "Holidays",
        totalLesson = lessonsType3(classNumber = 34).size,
        0,
        img = "ic_class_holidays"
    ),
    ClassItem(
        35,
        name = "Daily Routine",
        totalLesson = lessonsType3(classNumber = 35).size,
        0,
        img = "ic_class_calendar_tick"
    ),
    ClassItem(
        36,
        name = "Food & Drink",
        totalLesson = lessonsType3(classNumber = 36).size,
        0,
        img = "ic_class_food_drinks"
    ),
    ClassItem(
        37,
        name = "Love",
        totalLesson = lessonsType3(classNumber = 37).size,
        0,
        img = "ic_class_heart_chat"
    ), ClassItem(
        38,
        name = "Appearance",
        totalLesson = lessonsType3(classNumber = 38).size,
        0,
        img = "ic_class_cloths"
    ), ClassItem(
        39,
        name = "Conversation",
        totalLesson = lessonsType3(classNumber = 39).size,
        0,
        img = "ic_class_conversation"
    ), ClassItem(
        40,
        name = "Technology",
        totalLesson = lessonsType3(classNumber = 40).size,
        0,
        img = "ic_class_mobile_tech"
    ), ClassItem(
        41,
        name = "House",
        totalLesson = lessonsType3(classNumber = 41).size,
        0,
        img = "ic_class_house"
    )
)


/**
 * 41 unlock cards in the same order as classItems, so the card at index n names the class with id
 * n + 1. Some titles contain a newline to split across two lines. Each card passes a drawable and
 * a title, and most add a third string such as "sky blue". Cards that leave it out take the
 * constructor's default for that parameter. Keeping this list and classItems in the same order is
 * what keeps that index pairing true.
 */
val listOfUnlockFeatures = arrayListOf(
    UnlockFeatureItem(R.drawable.logo_basics, "Basics"),
    UnlockFeatureItem(R.drawable.logo_parts_of_speech, "Parts of\nSpeech", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_animals, "Animals", "lovender purple"),
    UnlockFeatureItem(R.drawable.logo_body_parts, "Body Parts", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_fruits_veg, "Fruit &\nVegetables", "lime green"),
    UnlockFeatureItem(R.drawable.logo_family, "Family", "rose red"),
    UnlockFeatureItem(R.drawable.logo_personality, "Personality"),
    UnlockFeatureItem(R.drawable.logo_clothes, "Clothes", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_profession, "Profession"),
    UnlockFeatureItem(R.drawable.logo_shops, "Shops", "lovender purple"),
    UnlockFeatureItem(R.drawable.logo_colors, "Colors", "rose red"),
    UnlockFeatureItem(R.drawable.logo_shapes, "Shapes", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_punctuation, "Punctuation"),
    UnlockFeatureItem(R.drawable.logo_school, "School", "sky blue"),
    UnlockFeatureItem(R.drawable.logo_transport, "Transport"),
    UnlockFeatureItem(R.drawable.logo_culture, "Culture", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_words, "Words", "peachy orange"),
    UnlockFeatureItem(R.drawable.logo_greetings, "Greetings", "sky blue"),
    UnlockFeatureItem(R.drawable.logo_polite, "Polite", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_praise, "Praise", "lime green"),
    UnlockFeatureItem(R.drawable.logo_calendar, "Calendar", "lovender purple"),
    UnlockFeatureItem(R.drawable.logo_climate, "Climate", "rose red"),
    UnlockFeatureItem(R.drawable.logo_time, "Time", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_common_question, "Common\nQuestions"),
    UnlockFeatureItem(R.drawable.logo_directions, "Directions", "sky blue"),
    UnlockFeatureItem(R.drawable.logo_instruction, "Instructions", "peachy orange"),
    UnlockFeatureItem(R.drawable.logo_health_safety, "Health &\nSafety", "sky blue"),
    UnlockFeatureItem(R.drawable.logo_money_finance, "Money &\nFinance", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_outdoors, "Outdoors", "lime green"),
    UnlockFeatureItem(R.drawable.logo_tools_equipment, "Tools &\nEquipment", "lovender purple"),
    UnlockFeatureItem(R.drawable.logo_shopping, "Shopping", "rose red"),
    UnlockFeatureItem(R.drawable.logo_countries, "Countries", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_crops_plants, "Crops &\nPlants"),
    UnlockFeatureItem(R.drawable.logo_holidays, "Holidays", "sky blue"),
    UnlockFeatureItem(R.drawable.logo_daily_routine, "Daily Routine", "peachy orange"),
    UnlockFeatureItem(R.drawable.logo_food_drinks, "Food & Drink", "sky blue"),
    UnlockFeatureItem(R.drawable.logo_love, "Love", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_appearance, "Appearance", "lime green"),
    UnlockFeatureItem(R.drawable.logo_conversation, "Conversation", "lovender purple"),
    UnlockFeatureItem(R.drawable.logo_technology, "Technology", "lovender blue"),
    UnlockFeatureItem(R.drawable.logo_house, "House"),
)
