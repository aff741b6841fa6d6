/*
 * Another Gson TypeToken of Any, the same type as ObjectTypeToken.
 */
package com.dream.baselib.utils

import com.google.gson.reflect.TypeToken

class ValueTypeToken : TypeToken<Any>()
