/*
 * Hands the given Base64 string to Verify.instance.ds and returns its result.
 */
package com.dream.baselib.utils

import google.encryp.credential.Verify

object DecodeUtils {

    fun decode(base64: String):String{
        return Verify.instance.ds(base64)
    }
}
