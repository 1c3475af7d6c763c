/*
 * Logs analytics events to Firebase, taking either a ready Bundle or a parameter list that is
 * first turned into one.
 */
package com.zalnodex.sunflower.feature.logging

import android.app.Application
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

open class GTMLogger @Inject constructor(val context: Application) {
    open fun sendEvent(eventName: EventName, bundle: Bundle) {
        FirebaseAnalytics
            .getInstance(context)
            .logEvent(eventName.key, bundle)
    }

    /**
     * Booleans and Ints keep their type, any other value becomes its toString (a Long 5 arrives as
     * "5"), and a repeated key keeps its last value.
     */
    fun sendEvent(eventName: EventName, parameters: List<Parameter>) = sendEvent(eventName, Bundle().also {
        parameters.map { parameter ->
            when (parameter.value) {
                is Boolean -> it.putBoolean(parameter.key, parameter.value as Boolean)
                is Int -> it.putInt(parameter.key, parameter.value as Int)
                else -> it.putString(parameter.key, parameter.value.toString())
            }
        }
    })
}
