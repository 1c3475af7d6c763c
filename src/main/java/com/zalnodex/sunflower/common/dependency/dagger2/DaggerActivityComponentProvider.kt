/*
 * Lets an activity hand out its per-activity ActivityComponent, which SunflowerActivity builds
 * lazily.
 */
package com.zalnodex.sunflower.common.dependency.dagger2

import com.zalnodex.sunflower.common.dependency.dagger2.component.ActivityComponent

interface DaggerActivityComponentProvider {
    val daggerActivityComponent: ActivityComponent
}
