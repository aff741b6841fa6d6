/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.google.common.util.concurrent;

public abstract class oOooOu119oOooOu1051u119 {
}
