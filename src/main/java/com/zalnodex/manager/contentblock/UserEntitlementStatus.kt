/*
 * A closed set of entitlement results, where CHANGED signals a flip between YES and NO.
 */
package com.zalnodex.manager.contentblock

sealed class UserEntitlementStatus {
    object EMPTY : UserEntitlementStatus()
    object NO : UserEntitlementStatus()
    object YES : UserEntitlementStatus()
    object CHANGED : UserEntitlementStatus()
}
