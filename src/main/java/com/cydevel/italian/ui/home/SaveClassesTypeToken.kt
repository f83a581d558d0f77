/*
 * Same type as ReadClassesTypeToken: a Gson TypeToken holding List<ClassItem>.
 */
package com.cydevel.italian.ui.home

import com.google.gson.reflect.TypeToken
import com.cydevel.italian.data.entity.ClassItem

class SaveClassesTypeToken : TypeToken<List<ClassItem>>()
