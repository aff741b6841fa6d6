/*
 * Four log levels; ordinals follow declaration order, DEBUG 0 to ERROR 3.
 */
package com.dream.baselib.utils

enum class LogLevel { DEBUG, INFO, WARN, ERROR }
