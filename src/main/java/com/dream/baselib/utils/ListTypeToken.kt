/*
 * Gson TypeToken subclass that captures MutableList<Any> for deserializing JSON lists.
 */
package com.dream.baselib.utils

import com.google.gson.reflect.TypeToken

class ListTypeToken : TypeToken<MutableList<Any>>()
