/*
 * Builds the list of tutorial page images as a use case that emits one result. The language
 * setting picks one of two fixed sets of drawable resources, which are loaded in order through the
 * activity.
 */
package com.zalnodex.sunflower.feature.prototype20298825.tutorial

import android.app.Activity
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.zalnodex.R
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase

import io.reactivex.Observable

import javax.inject.Inject

class GetTutorials @Inject constructor(
    val activity: Activity
) : UseCase<Either<Failure, List<@JvmSuppressWildcards Drawable>>, UseCase.None>() {

    override fun buildUseCaseObservable(params: None)
            : Observable<Either<Failure, List<@JvmSuppressWildcards Drawable>>> {
        val setting = SettingManager.getInstance()
        // The English version has two pages and the other version has five, so the page count the
        // UI sees depends on this setting.
        val tutorialDrawableIds = if (setting.isEngVersion()) {
            intArrayOf(
                R.drawable.tutorial_screen_eng_01,
                R.drawable.tutorial_screen_eng_02
            )
        } else {
            intArrayOf(
                R.drawable.tutorial_screen_01,
                R.drawable.tutorial_screen_02,
                R.drawable.tutorial_screen_03,
                R.drawable.tutorial_screen_04,
                R.drawable.tutorial_screen_05
            )
        }
        // Any resource that fails to load is dropped, so the list can be shorter than the id
        // array.
        val tutorials = tutorialDrawableIds
            .map { ContextCompat.getDrawable(activity, it) }
            .filterNotNull()
        // Only a Right result is ever emitted, as a single item.
        return Observable.just(Either.Right(tutorials))
    }
}
