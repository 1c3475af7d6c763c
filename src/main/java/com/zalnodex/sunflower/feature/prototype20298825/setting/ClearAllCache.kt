/*
 * Use case that clears the app cache through SettingManager with the injected activity, then emits
 * a single Right(Unit). The clearing runs when buildUseCaseObservable is called, not when the
 * observable is subscribed, and no Left is ever emitted.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting

import android.app.Activity
import com.zalnodex.manager.SettingManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class ClearAllCache @Inject constructor(val activity: Activity) : UseCase<Either<Failure, Unit>, UseCase.None>() {
    override fun buildUseCaseObservable(params: UseCase.None): Observable<Either<Failure, Unit>> {
        SettingManager.getInstance().clearAllCache(activity)
        return Observable.just(Either.Right(Unit))
    }
}
