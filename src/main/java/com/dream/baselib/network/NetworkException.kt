/*
 * Exception that carries a numeric code next to its message.
 */
package com.dream.baselib.network

class NetworkException(val code: Int, message: String?) : Exception(message)
