/*
 * Runs a paged tutorial. On construction it loads the page drawables once through GetTutorials.
 * From the page index and page count it works out which buttons and page indicator to show. Pager
 * swipes and the next/previous buttons all go through updateSelectedPosition. Every LiveData write
 * uses postValue, so new values reach observers later on the main thread. Start hands back
 * navigation to navigator.
 */
package com.zalnodex.sunflower.feature.prototype20298825.tutorial

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zalnodex.sunflower.common.interactor.EitherObserver
import com.zalnodex.sunflower.common.interactor.UseCase
import com.zalnodex.sunflower.feature.prototype20298825.Navigator

import javax.inject.Inject

/**
 * getTutorials is not kept as a field; it is used only by init.
 */
class TutorialViewModel @Inject constructor(
    private val navigator: Navigator,
    getTutorials: GetTutorials
) : ViewModel() {

    val selectedPosition = MutableLiveData<Int>(0)
    val tutorials = MutableLiveData<List<Drawable>>(arrayListOf())
    val isButtonPreviousVisible = MutableLiveData<Boolean>(false)
    val isButtonNextVisible = MutableLiveData<Boolean>(false)
    val isButtonStartVisible = MutableLiveData<Boolean>(false)
    val isPageIndicatorVisible = MutableLiveData<Boolean>(false)

    init {
        // Only a right-side handler is passed to EitherObserver, so only successful loads update
        // state here.
        getTutorials.execute(
            params = UseCase.None(),
            observer = EitherObserver(fnR = ::handleGetTutorials)
        )
    }

    /**
     * The size is passed in directly because tutorials.value may not yet hold the list that was
     * just posted.
     */
    private fun handleGetTutorials(drawables: List<Drawable>) {
        tutorials.postValue(drawables)
        updateUIVisibility(
            position = 0,
            size = drawables.size
        )
    }

    private fun updateSelectedPosition(position: Int) {
        selectedPosition.postValue(position)
        updateUIVisibility(position = position)
    }

    /**
     * For 3 pages: position 0 shows next and indicator; position 2 shows previous, start and
     * indicator. For 0 pages every flag is false; for 1 page only start is shown.
     */
    private fun updateUIVisibility(
        position: Int,
        size: Int = tutorials.value?.size ?: 0
    ) {
        isButtonPreviousVisible.postValue(position > 0)
        isButtonNextVisible.postValue(position < size-1)
        isButtonStartVisible.postValue(position == size-1)
        isPageIndicatorVisible.postValue(size > 1)
    }

    fun onClickedNext() {
        val position = selectedPosition.value ?: 0
        // This holds the last index, not the count. With 3 pages it is 2, so next stops at index
        // 2.
        val size = (tutorials.value?.size ?: 0) - 1
        if (position < size) updateSelectedPosition(position+1)
    }

    fun onClickedPrevious() {
        val position = selectedPosition.value ?: 0
        if (position > 0) updateSelectedPosition(position-1)
    }

    fun onClickedStart() {
        navigator.handleOnBackPressed()
    }

    /**
     * Pager positions are forwarded as they are, with no bounds check here.
     */
    fun onPageSelected(position: Int) {
        updateSelectedPosition(position)
    }

}
