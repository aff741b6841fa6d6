/*
 * Carries one behavior report; androidVersion and model default to the running device's build
 * values, and the rest default to null or empty strings.
 */
package com.dream.common.api.model

import android.os.Build

data class BehaviorRequest(
     var androidVersion: String = Build.VERSION.RELEASE,
     var loginType: String? = null,
     var model: String = Build.MODEL,
     var num: Int? = null,
     var payAmount: Int? = null,
     var userId: String = "",
     var userIdType: String = "",
     var dn: String = "",
     var ua: String = "",
     var cvType:String = ""
)
