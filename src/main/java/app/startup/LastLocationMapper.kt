/*
 * Turns a FusedLocationProviderClient into an Observable that, on each subscription, runs
 * LastLocationSource against that client, using this mapper's context for the permission check.
 */
package app.startup

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import io.reactivex.Observable
import io.reactivex.functions.Function
import android.location.Location

class LastLocationMapper(val context: Context) :
    Function<FusedLocationProviderClient, Observable<Location>> {

    override fun apply(clinet: FusedLocationProviderClient): Observable<Location> {
        val source = LastLocationSource(this, clinet)
        return Observable.create(source)
    }

}
