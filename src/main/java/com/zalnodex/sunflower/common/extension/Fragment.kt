/*
 * Gives fragments shortcuts for swapping fragments through their host activity and for reaching
 * Dagger components. Add and replace forward to activity extensions. Activity and app components
 * come from casting the host activity or application to provider interfaces. The prototype
 * component is found by walking up the parent-fragment chain to the nearest provider.
 */
package com.zalnodex.sunflower.common.extension

import androidx.fragment.app.Fragment

import com.zalnodex.sunflower.common.dependency.dagger2.DaggerActivityComponentProvider
import com.zalnodex.sunflower.common.dependency.dagger2.DaggerAppComponentProvider
import com.zalnodex.sunflower.common.dependency.dagger2.DaggerPrototype20298825ComponentProvider
import com.zalnodex.sunflower.common.dependency.dagger2.component.ActivityComponent
import com.zalnodex.sunflower.common.dependency.dagger2.component.AppComponent
import com.zalnodex.sunflower.common.dependency.dagger2.component.Prototype20298825Component

/**
 * While detached, activity is null, so this call and replaceFragment do nothing.
 */
fun Fragment.addFragment(fragment: Fragment, containerId: Int) {
    this.activity?.addFragment(fragment, containerId)
}

/**
 * Returns this fragment if it is a provider, else recurses into its parent; requireParentFragment
 * throws once it reaches a fragment with no parent fragment, so some ancestor must provide the
 * component.
 */
fun Fragment.findDaggerPrototype20298825ComponentProvider(): DaggerPrototype20298825ComponentProvider {
    return this as? DaggerPrototype20298825ComponentProvider ?: this.requireParentFragment().findDaggerPrototype20298825ComponentProvider()
}

/**
 * This cast, like the one for the app component, throws if the fragment is detached or the host
 * does not implement the provider interface.
 */
val Fragment.daggerActivityComponent: ActivityComponent
    get() = (this.activity as DaggerActivityComponentProvider).daggerActivityComponent

val Fragment.daggerAppComponent: AppComponent
    get() = (this.activity?.application as DaggerAppComponentProvider).daggerAppComponent

val Fragment.daggerPrototype20298825Component: Prototype20298825Component
    get() = findDaggerPrototype20298825ComponentProvider().daggerPrototype20298825Component

fun Fragment.replaceFragment(fragment: Fragment, containerId: Int) {
    this.activity?.replaceFragment(fragment, containerId)
}

/**
 * The renames keep these functions from clashing on the JVM with the property getter, which would
 * also compile to getDaggerActivityComponent(Fragment).
 */
@JvmName("daggerActivityComponentOf")
fun getDaggerActivityComponent(fragment: Fragment) = fragment.daggerActivityComponent

@JvmName("daggerActivityComponentOfThis")
fun Fragment.getDaggerActivityComponent() = daggerActivityComponent

@JvmName("daggerPrototype20298825ComponentOf")
fun getDaggerPrototype20298825Component(fragment: Fragment) = fragment.daggerPrototype20298825Component

@JvmName("daggerPrototype20298825ComponentOfThis")
fun Fragment.getDaggerPrototype20298825Component() = daggerPrototype20298825Component
