/*
 * Drives the splash status text with timers. It posts "Loading" when constructed, posts "Loaded"
 * two seconds later, and calls onLoadComplete one second after that. Handler() binds to the
 * constructing thread's looper, so construction must happen on a looper thread.
 */
package com.zalnodex.sunflower.feature.splash

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SplashScreenViewModel: ViewModel() {
    private var _loadingStatus = MutableLiveData<String>()
    val loadingStatus: LiveData<String> = this._loadingStatus

    init {
        (this.loadingStatus as MutableLiveData<String>).postValue("Loading")

        Handler().postDelayed({
            this._loadingStatus.postValue("Loaded")

            Handler().postDelayed({
                onLoadComplete()
            }, 1000)
        }, 2000)
    }

    fun onLoadComplete() {
    }
}
