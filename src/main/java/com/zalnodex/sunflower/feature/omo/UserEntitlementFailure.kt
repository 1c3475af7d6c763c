/*
 * Lets callers tell this OmoFailure kind apart by type, passing the throwable to the base class.
 */
package com.zalnodex.sunflower.feature.omo

class UserEntitlementFailure(throwable: Throwable) : OmoFailure(throwable)
