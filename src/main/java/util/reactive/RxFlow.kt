/*
 * Collects small helpers for reactive and flow code: RxJava subscribe shortcuts for sources that
 * are Callables, string and hash utilities, null-aware comparison, coroutine flow helpers and a
 * profile conversion. The suppression lets the file reach internal members such as unwrap, which
 * visibility checks would otherwise reject. The three subscribeCallable functions share one shape:
 * read the Callable at once, map its value, then adapt the resulting source to the caller's
 * observer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package util.reactive

import io.reactivex.CompletableObserver
import io.reactivex.CompletableSource
import io.reactivex.MaybeSource
import io.reactivex.Observer
import io.reactivex.SingleSource
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import io.reactivex.internal.disposables.EmptyDisposable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.maybe.MaybeToObservable
import io.reactivex.internal.operators.single.SingleToObservable
import kotlin.BuilderInference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.internal.unwrap
import omo.redsteedstudios.sdk.db.ProfileDBModel
import omo.redsteedstudios.sdk.response_model.ProfileModel
import omo.redsteedstudios.sdk.response_model.TokenModel
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext

/**
 * Subscribes to the mapped SingleSource if the input is a [Callable].
 *
 * @param source the object that may be a Callable
 * @param function the function called with the Callable's value and should return a SingleSource to subscribe to.
 * @param observer the observer to drive
 * @return true if source was Callable, false otherwise
 */
internal fun <T, R> subscribeCallableSingle(
    source: Any?,
    function: Function<in T, out SingleSource<out R>>,
    observer: Observer<in R>
): Boolean {
    // A Callable source is read synchronously; a null value completes the observer without calling
    // the mapper.
    if (source is Callable<*>) {
        // Stays null when the Callable yields null, which later selects the empty completion
        // instead of the mapper.
        var sourceNew: SingleSource<out R>? = null
        try {
            val v = (source as Callable<T>).call()
            if (v != null) {
                // A null from the mapper makes requireNonNull throw a NullPointerException, which
                // the catch below turns into an onError carrying this message.
                sourceNew = ObjectHelper.requireNonNull(function.apply(v), "The mapper returned a null SingleSource")
            }
        } catch (ex: Throwable) {
            // Fatal errors are rethrown; any other error goes to the observer, and true is still
            // returned because the source was handled.
            Exceptions.throwIfFatal(ex)
            // error calls onSubscribe before onError, so the observer sees the order the Observer
            // contract requires.
            EmptyDisposable.error(ex, observer)
            return true
        }

        if (sourceNew == null) {
            // Same order here: onSubscribe, then onComplete, which gives an empty sequence with no
            // items.
            EmptyDisposable.complete(observer)
        } else {
            // The adapter turns the single's success into one onNext followed by onComplete, and
            // its error into onError.
            sourceNew.subscribe(SingleToObservable.create(observer))
        }
        return true
    }
    // false tells the caller to subscribe to source in the ordinary way, since nothing has touched
    // the observer.
    return false
}

/**
 * Subscribes to the mapped MaybeSource if the input is a [Callable].
 *
 * @param source the object that may be a Callable
 * @param function the function called with the Callable's value and should return a MaybeSource to subscribe to.
 * @param observer the observer to drive
 * @return true if source was Callable, false otherwise
 */
internal fun <T, R> subscribeCallableMaybe(
    source: Any?,
    function: Function<in T, out MaybeSource<out R>>,
    observer: Observer<in R>
): Boolean {
    // Same contract as the Single variant, with the Maybe adapted to the Observer.
    if (source is Callable<*>) {
        var sourceNew: MaybeSource<out R>? = null
        try {
            val v = (source as Callable<T>).call()
            if (v != null) {
                sourceNew = ObjectHelper.requireNonNull(function.apply(v), "The mapper returned a null MaybeSource")
            }
        } catch (ex: Throwable) {
            Exceptions.throwIfFatal(ex)
            EmptyDisposable.error(ex, observer)
            return true
        }

        if (sourceNew == null) {
            EmptyDisposable.complete(observer)
        } else {
            // The adapter maps a Maybe success to onNext then onComplete, and an empty Maybe to
            // onComplete alone.
            sourceNew.subscribe(MaybeToObservable.create(observer))
        }
        return true
    }
    return false
}

/**
 * Subscribes to the mapped CompletableSource if the input is a [Callable].
 *
 * @param source the object that may be a Callable
 * @param function the mapper function that turns the Callable's value into a CompletableSource.
 * @param observer the CompletableObserver to drive
 * @return true if the source was Callable
 */
internal fun <T> subscribeCallableCompletable(
    source: Any?,
    function: Function<in T, out CompletableSource>,
    observer: CompletableObserver
): Boolean {
    // Same contract as the Single variant; the Completable drives the observer directly with no
    // adapter.
    if (source is Callable<*>) {
        var sourceNew: CompletableSource? = null
        try {
            val v = (source as Callable<T>).call()
            if (v != null) {
                // As in the other variants, a null CompletableSource ends as an onError through
                // the catch.
                sourceNew = ObjectHelper.requireNonNull(function.apply(v), "The mapper returned a null CompletableSource")
            }
        } catch (ex: Throwable) {
            Exceptions.throwIfFatal(ex)
            EmptyDisposable.error(ex, observer)
            return true
        }

        if (sourceNew == null) {
            EmptyDisposable.complete(observer)
        } else {
            // A Completable emits no items, so the observer is passed on as it is.
            sourceNew.subscribe(observer)
        }
        return true
    }
    return false
}

/**
 * Returns true if the string is not null and not empty after trimming.
 */
internal fun String?.isNotBlank(): Boolean = this != null && this.trim { it <= ' ' }.isNotEmpty()

/**
 * Wraps the given object's toString() representation into quotes.
 */
internal fun Any?.quote() = "'$this'"

/**
 * Throws an UnsupportedOperationException indicating the particular operator/method is not implemented to the caller.
 */
internal fun notImplemented(): Nothing {
    // The Nothing return type lets a call take the place of a value of any type; control never
    // returns from it.
    throw UnsupportedOperationException("Not implemented, should not be called")
}

/**
 * Combines [flow] and [flow2] with [transform].
 */
@ExperimentalCoroutinesApi
@OptIn(kotlin.experimental.ExperimentalTypeInference::class)
public fun <T1, T2, R> combineTransformFlows(flow: Flow<T1>, flow2: Flow<T2>,
        @BuilderInference transform: suspend FlowCollector<R>.(T1, T2) -> Unit): Flow<R> =
        combineTransform(flow, flow2, transform)

/**
 * Invokes [action] with [cause]; anything it throws gets [cause] attached as suppressed.
 */
internal suspend inline fun <T> FlowCollector<T>.invokeCatchHandler(action: suspend (FlowCollector<T>, Throwable?) -> Unit,
        cause: Throwable?) {
    // If action finishes normally, cause is neither thrown nor changed here.
    try {
        // If the handler rethrows cause itself, it is rethrown without being added as suppressed
        // to itself.
        action(this, cause)
    } catch (e: Throwable) {
        // The identity check also matters because Throwable.addSuppressed throws
        // IllegalArgumentException when an exception is asked to suppress itself.
        if (cause != null && cause !== e) {
            e.addSuppressed(cause)
        }
        // The handler's exception wins: it is what propagates, with cause only attached to it.
        throw e
    }
}
fun Throwable.isSameException(other: Throwable?): Boolean {
    // A null other is never the same; both sides are unwrapped before comparing, so wrapped copies
    // of one exception match.
    other ?: return false
    // == calls equals, which Throwable inherits from Object as identity. So only the same
    // underlying object matches, unless a subclass overrides equals.
    return unwrap(other) == unwrap(this)
}

/**
 * Throws if the context contains a [Job].
 */
fun checkNoJobInContext(context: CoroutineContext) {
    // Any Job, even a completed one, is rejected.
    if (context[Job] != null) {
        // The message includes the whole context so that the offending element can be found in the
        // log.
        throw IllegalArgumentException("Flow context cannot contain job in it. Had $context")
    }
}

/**
 * Folds [value] into [hash] with the factor 37; the elements of an array are folded in one by one.
 */
public fun computeHashCode(hash: Int, value: Any?): Int {
    // For example, hash 17 and the string "a" give 17 * 37 + 97 = 726. Int arithmetic wraps on
    // overflow without any error.
    var result = hash
    if (value == null) {
        // Null adds 0 but still multiplies, so its position changes the result.
        result = result * 37 + 0
    } else if (!isArray(value)) {
        result = result * 37 + value.hashCode()
    } else {
        // An empty array leaves hash unchanged, unlike null. Nested arrays are walked recursively,
        // and primitive elements arrive boxed. For example, hash 1 with the ints 1 and 2 gives (1
        // * 37 + 1) * 37 + 2 = 1408.
        val length = java.lang.reflect.Array.getLength(value)
        for (index in 0 until length) {
            result = computeHashCode(result, java.lang.reflect.Array.get(value, index))
        }
    }
    return result
}

/**
 * The order only affects null placement; two non-null values always use natural ordering.
 */
public fun <T : Comparable<T>> T?.compare(other: T?, order: SortOrder): Int {
    // For example, null.compare(5, SortOrder.LAST) sets d to -1 and returns 1, so null sorts after
    // 5. Two nulls give 0 for every order.
    val d: Int = when {
        // Both values are non-null, use their compareTo method as expected.
        this != null && other != null -> return this.compareTo(other)
        // Otherwise nulls come first, unless the order is LAST.
        this == null && other != null -> -1
        this != null && other == null -> 1
        else -> 0
    }

    // For LAST, invert the sign of the null ordering.
    return if (order == SortOrder.LAST) -d else d
}

/**
 * True for primitive arrays such as int[] as well as for object arrays; null gives false.
 */
public fun isArray(value: Any?): Boolean = value != null && value.javaClass.isArray

/**
 * Only the profile id and access token are carried over; a null receiver gives null.
 */
internal fun ProfileDBModel?.toProfileModel(): ProfileModel? {
    // The inner return leaves toProfileModel directly from inside let, so the let's own result is
    // never used.
    return this?.let {
        return ProfileModel.Builder()
                .profileId(it.profileId)
                .accessToken(TokenModel.Builder()
                        .token(it.accessToken.token)
                        .timestamp(it.accessToken.expireDate)
                        .build())
                .build()
    }
}
