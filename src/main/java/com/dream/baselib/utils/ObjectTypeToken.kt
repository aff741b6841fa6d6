/*
 * Captures the Gson type for Any, for parsing into untyped values.
 */
package com.dream.baselib.utils

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
