/*
 * Declares an empty final class with no fields or methods.
 */
package com.dream.common.ui.activity;

public final class WebActivityCompanion {
}
