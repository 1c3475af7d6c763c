/*
 * Base RecyclerView adapter that wires itself to a RecyclerView, an optional SwipeRefreshLayout
 * and an optional lifecycle owner through link. Scroll state changes are pushed through an emitter
 * into a throttled Observable, which reports the last visible position to
 * onLastVisibleItemChanged. Lifecycle events save the layout manager state on stop and restore it
 * on start. On destroy they detach the adapter and dispose the scroll subscription. link reads the
 * layout manager that is already set, so it should run after that manager is assigned.
 */
package com.zalnodex.sunflower.common.utility

import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * findLastVisibleItemDebounce is the throttle window, in milliseconds, for last visible position
 * reports.
 */
@SuppressWarnings("WeakerAccess")
abstract class RecyclerViewAdapter<VH: RecyclerView.ViewHolder>(
    val findLastVisibleItemDebounce: Long = 1000
) :
    RecyclerView.Adapter<VH>(),
    LifecycleObserver,
    SwipeRefreshLayout.OnRefreshListener
{
    var recyclerView: RecyclerView? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null

    // Set only while lastVisibleItemPositionObserver is subscribed; each subscription made in link
    // replaces it, and onDestroy clears it so later scroll events are dropped.
    var lastVisibleItemPositionEmitter: ObservableEmitter<RecyclerView>? = null
    var disposable: Disposable? = null

    // Holds the layout manager state between onStop and onStart; it stays null until the first
    // stop.
    var recyclerViewState: Parcelable? = null

    // Delegates to getSpanSize so subclasses can give positions wider spans; link installs it only
    // when the layout manager is a GridLayoutManager.
    val rvSpanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return this@RecyclerViewAdapter.getSpanSize(position)
        }
    }

    private val rvOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Fires on scroll state changes such as drag, settle and idle, not on every scrolled
            // pixel, so the throttle receives few events.
            lastVisibleItemPositionEmitter?.onNext(recyclerView)
        }
    }

    // Scroll state changes are throttled before reporting the last visible item position
    var lastVisibleItemPositionObserver: Observable<RecyclerView> = Observable.create<RecyclerView> {
        // Observable.create runs this block on each subscribe and captures the emitter that the
        // scroll listener feeds.
        lastVisibleItemPositionEmitter = it
    }
        .throttleFirst(findLastVisibleItemDebounce, TimeUnit.MILLISECONDS)
        .doOnNext {
            // throttleFirst passes the first event and drops the rest for the window; with the
            // default 1000, events at 0, 300 and 1200 ms report at 0 and 1200.
            it.run {
                // Grid layouts pass this cast because GridLayoutManager extends
                // LinearLayoutManager; any other layout manager reports NO_POSITION.
                onLastVisibleItemChanged((layoutManager as? LinearLayoutManager)
                    ?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION)
            }
        }

    open fun getSpanCount() = 1
    open fun getSpanSize(position: Int) = 1

    open fun link(recyclerView: RecyclerView,
                  swipeRefreshLayout: SwipeRefreshLayout? = null,
                  lifecycleOwner: LifecycleOwner? = null) {
        this.recyclerView = recyclerView.apply {
            adapter = this@RecyclerViewAdapter
            clipToPadding = false
            // Removing before adding lets link run again without registering the listener twice.
            removeOnScrollListener(rvOnScrollListener)
            addOnScrollListener(rvOnScrollListener)
            // Drops the earlier subscription so a repeated link keeps one emitter and one
            // throttle.
            disposable?.dispose()
            disposable = lastVisibleItemPositionObserver.subscribe()

        }

        // A layout manager set after link gets neither the span setup nor recycleChildrenOnDetach.
        this.recyclerView?.layoutManager.let {
            (it as? LinearLayoutManager)?.recycleChildrenOnDetach = true
            (it as? GridLayoutManager)?.let { gridLayoutManager ->
                gridLayoutManager.spanCount = getSpanCount()
                gridLayoutManager.spanSizeLookup = rvSpanSizeLookup
            }
        }

        this.swipeRefreshLayout = swipeRefreshLayout
        this.swipeRefreshLayout?.setOnRefreshListener(this)

        // Removing and then adding avoids a duplicate registration when link runs again with the
        // same owner.
        lifecycleOwner?.lifecycle?.let {
            it.removeObserver(this)
            it.addObserver(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    open fun onStart() {
        // On the first start after link nothing has been saved yet, so nothing is restored.
        loadRecyclerViewState(recyclerViewState)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    open fun onStop() {
        recyclerViewState = saveRecyclerViewState()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    open fun onDestroy() {
        // The scroll listener stays attached, but with the emitter cleared its events go nowhere.
        recyclerView?.adapter = null
        lastVisibleItemPositionEmitter = null
        disposable?.dispose()
    }

    open fun onLastVisibleItemChanged(lastVisibleItemPosition: Int) {

    }

    open fun scrollToPositionWithOffset(position: Int = 0, offset: Int = 0) {
        (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
    }

    open fun loadRecyclerViewState(parcelable: Parcelable?) {
        if(parcelable != null) {
            recyclerView?.layoutManager?.let {
                it.onRestoreInstanceState(parcelable)
            }
        }
    }

    open fun saveRecyclerViewState(): Parcelable? {
        return recyclerView?.layoutManager?.onSaveInstanceState()
    }

    open fun notifyDataSetChangedSafely(oldSize: Int, newSize: Int) {
        // Example: going from 5 to 3 removes a range starting at 3 with count 2, and going from 3
        // to 5 inserts at 3 with count 2.
        if(oldSize != newSize) {
            if(oldSize > newSize) {
                notifyItemRangeRemoved(newSize, oldSize - newSize)
            }
            else if(oldSize < newSize) {
                notifyItemRangeInserted(oldSize, newSize - oldSize)
            }
        }
        // Runs in every case, so equal sizes still rebind all items; a newSize of 0 gives an empty
        // range.
        notifyItemRangeChanged(0, newSize)
    }

    // Empty by default; a SwipeRefreshLayout passed to link calls this on pull.
    override fun onRefresh() {

    }
}
