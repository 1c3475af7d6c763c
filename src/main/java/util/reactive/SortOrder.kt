/*
 * Two ordering positions, FIRST and LAST, declared in that order.
 */
package util.reactive

enum class SortOrder { FIRST, LAST }
