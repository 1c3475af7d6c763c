/*
 * Declares an empty public class with no fields or methods.
 */
package com.zalnodex.utils;

public class RoutingHelper {
}
