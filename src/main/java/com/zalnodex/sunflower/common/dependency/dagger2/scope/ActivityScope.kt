package com.zalnodex.sunflower.common.dependency.dagger2.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Identifies a type that the injector only instantiates once per Activity. Not inherited.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
