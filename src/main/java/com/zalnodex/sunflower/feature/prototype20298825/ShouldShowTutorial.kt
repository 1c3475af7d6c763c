/*
 * A one-shot use case that decides whether the tutorial should appear, based on SettingManager's
 * language flag. It emits a single Either and then completes. When the flag for the current
 * language is set, it clears that flag and emits Right, so the next run emits
 * AlreadyShownTutorialFailure.
 */
package com.zalnodex.sunflower.feature.prototype20298825

import android.app.Activity

import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ShouldShowTutorial @Inject constructor(private val activity: Activity) : UseCase<Either<Failure, Unit>, UseCase.None>() {

    override fun buildUseCaseObservable(params: None): Observable<Either<Failure, Unit>> {
        return Observable.create<Either<Failure, Unit>> {
                // Left is the default when neither language branch matches.
                var value: Either<Failure, Unit> = Either.Left(AlreadyShownTutorialFailure())
                when {
                    // The flag is cleared as soon as the observable is subscribed; the 500 ms
                    // delay below only postpones delivery of the result.
                    SettingManager.getInstance().isEngVersion() && SettingManager.getInstance().isShowEnglishTutorialScreen()-> {
                        SettingManager.getInstance().isShowEnglishTutorialScreen = false;
                        value = Either.Right(Unit)
                    }
                    // The Chinese flag is only checked when the app is not the English version.
                    !SettingManager.getInstance().isEngVersion() && SettingManager.getInstance().isShowChineseTutorialScreen -> {
                        SettingManager.getInstance().isShowChineseTutorialScreen = false;
                        value = Either.Right(Unit)
                    }
                }
                it.onNext(value)
                it.onComplete()
            }
                .delay(500, TimeUnit.MILLISECONDS)
    }

    /**
     * PrototypeViewModel treats this failure as the cue to run its message center and GDPR
     * callbacks.
     */
    class AlreadyShownTutorialFailure : Failure.FeatureFailure()
}
