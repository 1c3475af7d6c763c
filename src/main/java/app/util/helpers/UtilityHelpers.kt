// cancelConsumed and some protobuf and RecyclerView members used here are not public API
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util.helpers

import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.JsonReader
import android.util.Log
import android.util.TypedValue

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import app.activity.network.AccountManager
import app.activity.network.AuthService
import app.activity.network.AuthUrls
import app.activity.network.FlatMapFunction
import app.activity.network.OmoSdk

import com.android.billingclient.api.BillingResult
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzayu
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DescriptorProtos
import com.google.protobuf.GeneratedMessageV3
import com.google.protobuf.LazyStringList
import com.google.protobuf.nano.CodedOutputByteBufferNano

import io.reactivex.Single
import io.realm.ProxyState
import io.realm.internal.RealmObjectProxy

import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

import net.hockeyapp.android.views.FeedbackView
import net.hockeyapp.android.views.UpdateView

import omo.redsteedstudios.sdk.exception.OmoBusinessException
import omo.redsteedstudios.sdk.internal.CommentProtos
import omo.redsteedstudios.sdk.internal.ProfileProtos
import omo.redsteedstudios.sdk.internal.UtilityProtos

import retrofit2.Response

/**
 * Shared helpers for string building, arithmetic, protobuf sizes and Realm access.
 */
object UtilityHelpers {

    @JvmStatic
    fun concatTwoStrings(a: String?, b: String?): String = a + b

    @JvmStatic
    fun stringLengthPlus(s: String?, offset: Int): Int = s.toString().length + offset

    @JvmStatic
    fun hashCombine(name: String, hash: Int, prime: Int): Int =
        (name.hashCode() + hash) * prime

    @JvmStatic
    fun getRealmRowIndex(obj: RealmObjectProxy): Long =
        obj.`realmGet$proxyState`().`getRow$realm`().index

    @JvmStatic
    fun bundleWithString(key: String?, value: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    @JvmStatic
    fun concatStringInt(s: String?, v: Int): String = s + v

    @JvmStatic
    fun logRemoteException(tag: String?, e: Throwable?): RemoteException {
        // The throwable is only passed to zzayu.zzc. The returned RemoteException has no message
        // or cause and is not thrown here, so the caller decides whether to throw it.
        zzayu.zzc(tag, e)
        return RemoteException()
    }

    @JvmStatic
    fun appendStringAndSuffix(str: String, builder: StringBuilder, suffix: String?): String {
        // Like the other append-and-get helpers, this mutates the caller's builder and returns its
        // whole content, not just the appended part: builder "x", str "a", suffix "b" gives "xab".
        builder.append(str.toString())
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, i: Int, c: Char): String {
        builder.append(i)
        builder.append(c)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, i: Int, s: String?): String {
        builder.append(i)
        builder.append(s)
        return builder.toString()
    }

    @JvmStatic
    fun appendHexAndSuffix(value: Int, builder: StringBuilder, suffix: String?): String {
        // toHexString prints the unsigned lowercase form, so 255 becomes "ff" and -1 becomes
        // "ffffffff".
        builder.append(Integer.toHexString(value))
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun buildBillingResult(responseCode: Int, debugMessage: String?): BillingResult =
        BillingResult.newBuilder()
            .setResponseCode(responseCode)
            .setDebugMessage(debugMessage)
            .build()

    @JvmStatic
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper? {
        // The binder must be read before recycle; after this call the parcel belongs to the pool
        // and the caller must not touch it. A null binder gives a null wrapper.
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    @JvmStatic
    fun appendTwoStringsAndGet(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun appendThreeStringsAndGet(
        builder: StringBuilder,
        first: String?,
        second: String?,
        third: String?
    ): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    @JvmStatic
    fun appendFourStringsAndGet(
        builder: StringBuilder,
        first: String?,
        second: String?,
        third: String?,
        fourth: String?
    ): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
        return builder.toString()
    }

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun appendUrlEncodedFour(
        builder: StringBuilder,
        first: String?,
        second: String?,
        rawValue: String,
        enc: String,
        suffix: String?
    ): String {
        builder.append(first)
        builder.append(second)
        // Only rawValue is encoded, with the named charset; first, second and suffix go in as
        // given. For example, with "UTF-8", "a b&c" becomes "a+b%26c". An unknown charset name
        // throws UnsupportedEncodingException.
        val encodedValue = URLEncoder.encode(rawValue, enc)
        builder.append(encodedValue)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun skipValueAndFail(reader: JsonReader, message: String?): IllegalArgumentException {
        // Skipping first leaves the reader positioned after the bad value. The exception is
        // returned, not thrown.
        reader.skipValue()
        return IllegalArgumentException(message)
    }

    @JvmStatic
    fun getDescriptorMessageType(index: Int): Any =
        DescriptorProtos.getDescriptor().messageTypes[index]

    @JvmStatic
    fun mapCharAt(str: CharSequence, index: Int, transform: (Char) -> Any?): Any? =
        transform(str[index])

    @JvmStatic
    fun newBuilderFromChar(c: Char): StringBuilder =
        StringBuilder().append(c)

    @JvmStatic
    fun newBuilderFromString(s: String?): StringBuilder =
        StringBuilder().append(s)

    @JvmStatic
    fun appendStringIntStringInt(b: StringBuilder, a: String?, outerN: Int, s: String?, n: Int) {
        // Values are appended in order, so ("row ", 2, " col ", 5) adds "row 2 col 5". A null
        // string adds "null".
        b.append(a).append(outerN).append(s).append(n)
    }

    @JvmStatic
    fun newBuilderStringIntStringIntString(
        a: String?,
        outerN: Int,
        s: String?,
        n: Int,
        s2: String?
    ): StringBuilder =
        StringBuilder().append(a).append(outerN).append(s).append(n).append(s2)

    @JvmStatic
    fun newBuilderStringIntString(a: String?, n: Int, s: String?): StringBuilder =
        StringBuilder().append(a).append(n).append(s)

    @JvmStatic
    fun putNewListIntoLinkedMap(
        map: java.util.LinkedHashMap<Any, java.util.ArrayList<Any>>,
        key: Any
    ): java.util.ArrayList<Any> {
        val list = java.util.ArrayList<Any>()
        // Any list already stored under key is replaced and dropped. In an insertion-ordered
        // LinkedHashMap, an existing key keeps its original position.
        map[key] = list
        return list
    }

    @JvmStatic
    fun getCurrentIdentifier(): String =
        AuthUrls.toBearerToken(AccountManager.getInstance().accessToken)

    @JvmStatic
    fun sumFourInts(a: Int, b: Int, c: Int, d: Int): Int =
        a + b + c + d

    @JvmStatic
    fun lerpScaled(value: Float, from: Float, scale: Float, to: Float): Float =
        (value - from) * scale + to

    @JvmStatic
    fun divideScaled(value: Int, subtract: Int, scale: Int, divisor: Int): Int =
        (value - subtract) * scale / divisor

    @JvmStatic
    fun scaleAndOffset(value: Int, scale: Int, divisor: Int, offset: Int): Int =
        value * scale / divisor + offset

    @JvmStatic
    fun multiplyAddScaled(base: Int, factor: Int, precision: Int, multiplier: Int): Int =
        (base * factor + precision) * multiplier

    // The two marker arguments are not used
    @JvmStatic
    fun restoreCanvasToCount(resA: Int, canvas: Canvas, saveCount: Int, resB: Int) {
        // Pops every save made after saveCount, so state saved above that level is lost.
        canvas.restoreToCount(saveCount)
    }

    @JvmStatic
    fun logWarnConcat(tagLen: Int, message: String?, suffixLen: Int, tag: String?) {
        // tagLen only presizes the builder and suffixLen is appended as a number. For example,
        // (16, "size=", 3, "T") logs "size=3" at warn level under tag "T".
        Log.w(tag, StringBuilder(tagLen).append(message).append(suffixLen).toString())
    }

    @JvmStatic
    fun buildCapacityStringInt(capacity: Int, str: String?, n: Int): String =
        StringBuilder(capacity).append(str).append(n).toString()

    // The two marker arguments are not used
    @JvmStatic
    fun cancelChannelConsumed(resA: Int, channel: ReceiveChannel<*>, cause: Throwable?, resB: Int) {
        channel.cancelConsumed(cause)
    }

    @JvmStatic
    fun buildCapacityStringIntString(capacity: Int, str: String?, n: Int, suffix: String?): String =
        StringBuilder(capacity).append(str).append(n).append(suffix).toString()

    @JvmStatic
    fun buildCapacityStringIntStringInt(
        capacity: Int,
        a: String?,
        outerN: Int,
        s: String?,
        n: Int
    ): String =
        StringBuilder(capacity).append(a).append(outerN).append(s).append(n).toString()

    @JvmStatic
    fun newCapacityBuilderStringIntStringInt(
        capacity: Int,
        a: String?,
        outerN: Int,
        s: String?,
        n: Int
    ): StringBuilder =
        StringBuilder(capacity).append(a).append(outerN).append(s).append(n)

    @JvmStatic
    fun buildCapacityStringLong(capacity: Int, str: String?, l: Long): String =
        StringBuilder(capacity).append(str).append(l).toString()

    @JvmStatic
    fun buildCapacityStringLongString(capacity: Int, str: String?, l: Long, suffix: String?): String =
        StringBuilder(capacity).append(str).append(l).append(suffix).toString()

    @JvmStatic
    fun concatStringLong(str: String?, l: Long): String =
        str + l

    @JvmStatic
    fun logLongConcat(logA: String?, l: Long, tag: String?) {
        // A null logA is logged as "null" followed by the number.
        Log.i(tag, logA + l)
    }

    @JvmStatic
    fun appendFragmentAndLog(builder: StringBuilder, fragment: Fragment?, tag: String?) {
        // The fragment is appended through its toString (null adds "null"), and the builder keeps
        // this text after logging.
        builder.append(fragment)
        Log.d(tag, builder.toString())
    }

    @JvmStatic
    fun buildCapacityStringString(capacity: Int, a: String?, b: String?): String =
        StringBuilder(capacity).append(a).append(b).toString()

    @JvmStatic
    fun concatStringFragmentString(str: String?, fragment: Fragment?, rest: String?): String =
        str + fragment + rest

    @JvmStatic
    fun concatStringIntString(str: String?, n: Int, rest: String?): String =
        str + n + rest

    @JvmStatic
    fun concatStringIntStringInt(str: String?, n: Int, middle: String?, m: Int): String =
        str + n + middle + m

    @JvmStatic
    fun concatThreeStrings(a: String?, b: String?, c: String?): String =
        a + b + c

    @JvmStatic
    fun concatFourStrings(a: String?, b: String?, c: String?, d: String?): String =
        a + b + c + d

    @JvmStatic
    fun appendStringCharString(builder: StringBuilder, first: String?, second: Char, third: String?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
    }

    @JvmStatic
    fun concatStringFile(str: String?, file: File?): String =
        str + file

    @JvmStatic
    fun buildCapacityThreeStrings(
        capacity: Int,
        a: String?,
        second: String?,
        third: String?
    ): String =
        StringBuilder(capacity).append(a).append(second).append(third).toString()

    @JvmStatic
    fun getRealmPath(obj: RealmObjectProxy): String =
        obj.`realmGet$proxyState`().`getRealm$realm`().path

    @JvmStatic
    fun getRealmTableName(state: ProxyState<*>): String =
        state.`getRow$realm`().table.name

    @JvmStatic
    fun appendClassName(cls: Class<*>, builder: StringBuilder, suffix: String?) {
        // Class.name is the binary name, so a nested class appears as "java.util.Map$Entry".
        builder.append(cls.name)
        builder.append(suffix)
    }

    @JvmStatic
    fun appendClassNameAndGet(cls: Class<*>, builder: StringBuilder, suffix: String?): String {
        builder.append(cls.name)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun computeStringFieldSize(arr: LazyStringList, index: Int, tag: Int): Int =
        GeneratedMessageV3.computeStringSizeNoTag(arr.getRaw(index)) + tag

    @JvmStatic
    @Throws(IOException::class)
    fun writeStringField(
        arr: LazyStringList,
        index: Int,
        stream: CodedOutputStream,
        fieldNumber: Int,
        baseSize: Int,
        currentSize: Int
    ): Int {
        // Writes the tag and the length-delimited string. The returned sum comes only from the two
        // size arguments, not from the bytes written.
        GeneratedMessageV3.writeString(stream, fieldNumber, arr.getRaw(index))
        return baseSize + currentSize
    }

    @JvmStatic
    fun buildCapacityFourStrings(
        capacity: Int,
        a: String?,
        b: String?,
        c: String?,
        d: String?
    ): String =
        StringBuilder(capacity).append(a).append(b).append(c).append(d).toString()

    @JvmStatic
    fun newCapacityBuilderFourStrings(
        capacity: Int,
        a: String?,
        b: String?,
        c: String?,
        d: String?
    ): StringBuilder =
        StringBuilder(capacity).append(a).append(b).append(c).append(d)

    @JvmStatic
    fun appendExceptionLabel(view: RecyclerView, sb: StringBuilder): String {
        // Finds the declared exceptionLabel method by reflection and makes it accessible. The
        // method's result is appended through its toString. If the method is absent,
        // getDeclaredMethod throws NoSuchMethodException.
        sb.append(RecyclerView::class.java.getDeclaredMethod("exceptionLabel").apply { isAccessible = true }.invoke(view))
        return sb.toString()
    }

    @JvmStatic
    fun newObjectRef(initial: Any?): Ref.ObjectRef<Any?> =
        Ref.ObjectRef<Any?>().apply { element = initial }

    @JvmStatic
    fun computeBoolFieldSize(value: Boolean, fieldNumber: Int, baseSize: Int): Int =
        CodedOutputByteBufferNano.computeBoolSize(fieldNumber, value) + baseSize

    @JvmStatic
    fun computeInt32FieldSize(value: Int, fieldNumber: Int, baseSize: Int): Int =
        CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value) + baseSize

    @JvmStatic
    fun appendFourStringsToUtility(
        builder: StringBuilder,
        a: String?,
        b: String?,
        c: String?,
        d: String?
    ): OmoSdk {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
        // Returns the OmoSdk singleton rather than the built text; the strings stay in the
        // caller's builder.
        return OmoSdk.getInstance()
    }

    @JvmStatic
    fun newIntRef(initial: Any?): Ref.IntRef =
        Ref.IntRef().apply { element = initial as? Int ?: 0 }

    // Each value is checked against the parameter name that follows it
    @JvmStatic
    fun checkNotNullPairs(aName: String?, a: String?, bName: String?, b: String?, cName: String?, c: String?) {
        // The check throws on the first null, so later pairs are not checked.
        Intrinsics.checkParameterIsNotNull(aName, a)
        Intrinsics.checkParameterIsNotNull(bName, b)
        Intrinsics.checkParameterIsNotNull(cName, c)
    }

    @JvmStatic
    fun concatStringObject(s: String?, value: Any?): String =
        s + value

    @JvmStatic
    fun <K, V> putNewListIntoMap(map: MutableMap<K, ArrayList<V>>, key: K): ArrayList<V> {
        val list = ArrayList<V>()
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun mergeErrors(a: UtilityProtos.Error, b: UtilityProtos.Error?): UtilityProtos.Error =
        UtilityProtos.Error.newBuilder(a).mergeFrom(b).buildPartial()

    @JvmStatic
    fun appendExceptionMessage(ex: Exception, sb: StringBuilder): String {
        // A null message is appended as "null".
        sb.append(ex.message)
        return sb.toString()
    }

    @JvmStatic
    fun <T> retryWhenSingle(retryCount: Int, upstream: Single<T>): Single<T> =
        upstream.retryWhen(FlatMapFunction(retryCount) as io.reactivex.functions.Function<io.reactivex.Flowable<Throwable>, org.reactivestreams.Publisher<*>>)

    @JvmStatic
    @Throws(IOException::class, OmoBusinessException::class)
    fun handleProtoErrorResponse(response: Response<*>, service: AuthService) {
        // The whole error body is parsed as a ProfileResponse and only its error field is passed
        // on. bytes() consumes the body, so it cannot be read again. A response with no error body
        // fails on the !! with a NullPointerException, and bad bytes throw an IOException.
        service.handleProtoError(ProfileProtos.ProfileResponse.parseFrom(response.errorBody()!!.bytes()).error)
    }

    @JvmStatic
    fun feedbackViewToPixels(view: FeedbackView, unit: Int, value: Float): Float {
        val dm = view.resources.displayMetrics
        // For COMPLEX_UNIT_DIP this is value times density, so 16 at density 2.0 gives 32 pixels;
        // COMPLEX_UNIT_PX returns value unchanged.
        return TypedValue.applyDimension(unit, value, dm)
    }

    @JvmStatic
    fun updateViewToPixels(view: UpdateView, unit: Int, value: Float): Float {
        val dm = view.resources.displayMetrics
        return TypedValue.applyDimension(unit, value, dm)
    }

    @JvmStatic
    fun newBuilderFiveStrings(
        a: String?,
        b: String?,
        c: String?,
        d: String?,
        e: String?
    ): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    @JvmStatic
    fun newBuilderTwoStrings(a: String, b: String?): StringBuilder =
        StringBuilder(a).apply {
            append(b)
        }

    @JvmStatic
    fun newBuilderAppendingTwoStrings(a: String?, b: String?): StringBuilder =
        StringBuilder().append(a).append(b)

    @JvmStatic
    @Throws(UnsupportedEncodingException::class)
    fun appendUrlEncodedSegments(
        builder: StringBuilder,
        a: String?,
        b: String?,
        rawValue: String,
        enc: String,
        suffix: String?,
        c: String?
    ) {
        builder.append(a)
        builder.append(b)
        // The suffix is joined to the encoded value before appending, so a null suffix adds "null"
        // right after it. For example, "a b" with "UTF-8" and "&" adds "a+b&".
        builder.append(URLEncoder.encode(rawValue, enc) + suffix)
        builder.append(c)
    }

    @JvmStatic
    fun newBuilderThreeStrings(a: String?, b: String?, c: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c)

    @JvmStatic
    fun appendThreeStrings(builder: StringBuilder, a: String?, b: String?, c: String?) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a)
        builder.append(b)
        builder.append(c)
        builder.append(d)
    }

    @JvmStatic
    fun getCommentMessageType(index: Int): Any =
        CommentProtos.getDescriptor().messageTypes[index]

}
