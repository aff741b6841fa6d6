/*
 * An empty final class with no fields, methods or declared constructor.
 */
package com.branono.qcyymf.tab1.service;

public final class ServiceUtils {
}
