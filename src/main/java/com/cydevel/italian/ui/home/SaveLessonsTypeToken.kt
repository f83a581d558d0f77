/*
 * Same type as ReadLessonsTypeToken: a Gson TypeToken holding List<LessonItem>.
 */
package com.cydevel.italian.ui.home

import com.google.gson.reflect.TypeToken
import com.cydevel.italian.utils.LessonItem

class SaveLessonsTypeToken : TypeToken<List<LessonItem>>()
