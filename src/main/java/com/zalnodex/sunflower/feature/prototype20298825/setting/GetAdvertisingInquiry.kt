/*
 * Use case that builds the advertising contact text. It reads the contact and the email from the
 * start-up model's server path, using an empty string when the model, the path or the field is
 * null. It fills them, contact first, into the setting_other_inquire_value format string. It emits
 * one Right value and never a Left.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting

import android.app.Activity
import com.zalnodex.R
import com.zalnodex.manager.StartUpManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetAdvertisingInquiry @Inject constructor(val activity: Activity) : UseCase<Either<Failure, String>, UseCase.None>() {
    override fun buildUseCaseObservable(params: UseCase.None): Observable<Either<Failure, String>> {
        val adContact = StartUpManager.getInstance().startUpModel?.serverPath?.adContact ?: ""
        val adEmail = StartUpManager.getInstance().startUpModel?.serverPath?.adEmail ?: ""
        val format = activity.getString(R.string.setting_other_inquire_value)
        return Observable.just(Either.Right(String.format(format, adContact, adEmail)))
    }
}
