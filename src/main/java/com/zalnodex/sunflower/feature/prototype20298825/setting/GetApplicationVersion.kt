/*
 * Use case that emits the installed version name, with the setting_newest string appended when the
 * start-up model lists a higher version. Both versions are compared as integers built from their
 * digits. For example, installed "2.3.1" becomes 231 and a current version of "2.4.0" becomes 240;
 * since 231 < 240, the suffix is added. If the package lookup throws NameNotFoundException or
 * versionName is null, an empty string is emitted, always wrapped in Right.
 */
package com.zalnodex.sunflower.feature.prototype20298825.setting

import android.app.Activity
import android.content.pm.PackageManager
import com.zalnodex.R
import com.zalnodex.manager.StartUpManager
import com.zalnodex.sunflower.common.exception.Failure
import com.zalnodex.sunflower.common.functional.Either
import com.zalnodex.sunflower.common.interactor.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class GetApplicationVersion @Inject constructor(val activity: Activity) : UseCase<Either<Failure, String>, UseCase.None>() {
    override fun buildUseCaseObservable(params: UseCase.None): Observable<Either<Failure, String>> {
        var versionName = ""
        try {
            val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
            val installedVersion: String? = packageInfo?.versionName

            if (installedVersion != null) {
                // \D+ removes every run of non-digits, so "3.2.1-beta" becomes 321.
                val currentVerNumber = installedVersion.replace("\\D+".toRegex(), "").toInt()

                val currentVer = StartUpManager.getInstance().startUpModel.version.currentVer
                // Only dots are removed on this side, whereas every non-digit is removed from the
                // installed version.
                val newestVerNumber = currentVer.replace(".", "").toInt()

                var result = installedVersion
                if (currentVerNumber < newestVerNumber) {
                    result += activity.getString(R.string.setting_newest)
                }
                versionName = result
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }

        return Observable.just(Either.Right(versionName))
    }
}
