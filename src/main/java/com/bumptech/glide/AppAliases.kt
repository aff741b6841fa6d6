package com.bumptech.glide

// The names that callers give the two app classes in this package.
typealias AppUtils = oOoOu15eoOoOue53u15e
typealias LogUtils = oOOoou15foOOooucb5u15f_2
typealias AppConfig = oOOoou15foOOooucb5u15f_2
typealias AppLogger = oOOoou15foOOooucb5u15f_2
typealias AdLogger = oOOoou15foOOooucb5u15f_2
typealias Logger = oOOoou15foOOooucb5u15f_2
typealias StoragePaths = oOOoou15foOOooucb5u15f_2
typealias StorageDirs = oOOoou15foOOooucb5u15f_2

fun logDebugWithTag(tag: String, message: String) = oOOoou15foOOooucb5u15f_2.O00ooťO00ooӂť(tag, message)

fun String.`O000oŠO000o͗Š`() = oOOoou15foOOooucb5u15f_2.`O000oŠO000o͗Š`(this)

fun String.e(throwable: Throwable) = oOOoou15foOOooucb5u15f_2.`O0o00ŬO0o00̹Ŭ`(this, throwable)
