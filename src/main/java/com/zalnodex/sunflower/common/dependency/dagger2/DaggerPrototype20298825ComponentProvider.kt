/*
 * Exposes a Prototype20298825Component, the subcomponent that ActivityComponent creates from a
 * Prototype20298825Module.
 */
package com.zalnodex.sunflower.common.dependency.dagger2

import com.zalnodex.sunflower.common.dependency.dagger2.component.Prototype20298825Component

interface DaggerPrototype20298825ComponentProvider {
    val daggerPrototype20298825Component: Prototype20298825Component
}
