/*
 * Gathers static helpers that other code calls directly, with no mutable shared state apart from
 * the nullable feature-cache fields. The largest group reads and writes length-prefixed Parcel
 * fields. Writers emit a header word and a placeholder size, write the payload, then go back and
 * fill in the size. Readers use that size to jump past whatever the payload reader consumed. Other
 * groups convert Drawables for corner-radius animation, check threads and arguments, compute an
 * HMAC secret hash and a signed JWT, follow transport redirects, upgrade a transfer table schema,
 * and load images or probe image headers through Glide.
 */
package app.util.common

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView

import androidx.appcompat.view.ContextThemeWrapper as AppCompatContextThemeWrapper
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.amazonaws.AbortedException
import com.amazonaws.AmazonServiceException
import com.amazonaws.ClientConfiguration
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoInternalErrorException
import com.amazonaws.mobileconnectors.cognitoidentityprovider.exceptions.CognitoParameterInvalidException
import com.amazonaws.regions.Region
import com.amazonaws.util.Base64
import com.amazonaws.util.StringUtils
import com.bumptech.glide.load.ImageHeaderParser

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm

import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.net.URI
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.checkerframework.checker.nullness.qual.EnsuresNonNull

import app.helpers.AppHelpers
import app.chart.anim.AnimatedChart
import app.common.parcel.ParcelParseException
import app.common.wrappers.PackageWrappers
import app.view.anim.AnimationEndListener
import app.view.anim.HeightUpdateListener
import app.view.anim.WidthUpdateListener
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.DecodeFormat
import app.glide.load.OrientationReader
import app.glide.load.OrientationStreamReader
import app.glide.load.TypeReader
import app.glide.load.TypeStreamReader
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import app.post.ui.BitmapImageTarget
import app.post.ui.BitmapImageTargetTwo
import app.transport.backend.ThrowingFunction
import app.transport.backend.TransportBackend
import app.transport.scheduling.RetryStrategy

object CommonUtils {

    @JvmStatic
    fun statusCodeToString(statusCode: Int): String {
        // Codes not listed, such as 1, 9, 11 or 12, fall to the else branch, so 9 yields "unknown
        // status code: 9". -1 is the only negative code with a name.
        val str: String = when (statusCode) {
            -1 -> "SUCCESS_CACHE"
            0 -> "SUCCESS"
            2 -> "SERVICE_VERSION_UPDATE_REQUIRED"
            3 -> "SERVICE_DISABLED"
            4 -> "SIGN_IN_REQUIRED"
            5 -> "INVALID_ACCOUNT"
            6 -> "RESOLUTION_REQUIRED"
            7 -> "NETWORK_ERROR"
            8 -> "INTERNAL_ERROR"
            10 -> "DEVELOPER_ERROR"
            13 -> "ERROR"
            14 -> "INTERRUPTED"
            15 -> "TIMEOUT"
            16 -> "CANCELED"
            17 -> "API_NOT_CONNECTED"
            18 -> "DEAD_CLIENT"
            19 -> "REMOTE_EXCEPTION"
            20 -> "CONNECTION_SUSPENDED_DURING_CALL"
            21 -> "RECONNECTION_TIMED_OUT_DURING_UPDATE"
            22 -> "RECONNECTION_TIMED_OUT"
            else -> AppHelpers.buildStringWithInt(32, "unknown status code: ", statusCode)
        }
        return str
    }

    /**
     * Null until isWatch first runs, then holds the system's watch-feature answer for the life of
     * the process.
     */
    @JvmField
    var watchFeatureCache: Boolean? = null

    /**
     * Null until isWatchWithCnGoogle needs the feature lookup, which happens only on API N or
     * later for a watch.
     */
    @JvmField
    var googleCnFeatureCache: Boolean? = null

    @JvmField
    var extraFeatureCache: Boolean? = null

    @JvmStatic
    fun isWatch(context: Context): Boolean {
        // The Elvis operator on the cached value means the PackageManager is asked only while the
        // cache is still null, and `also` stores the answer before it is returned.
        return watchFeatureCache ?: run {
            context.packageManager
                .hasSystemFeature(PackageManager.FEATURE_WATCH).also { watchFeatureCache = it }
        }
    }

    @JvmStatic
    fun isWatchWithCnGoogle(context: Context): Boolean {
        // Parses as isWatch && (below N || (feature && below O)). A watch below API N always
        // passes, a watch on N or N_MR1 passes only with the feature, and from O on the result is
        // false. For example, a watch on API 25 with the feature gives true, and on API 26 gives
        // false.
        return isWatch(context) &&
                ((Build.VERSION.SDK_INT < Build.VERSION_CODES.N) || (googleCnFeatureCache ?: run {
            // Short-circuiting keeps this lookup, and its caching, from running on non-watch
            // devices or on releases below N.
            context.packageManager.hasSystemFeature("cn.google").also { googleCnFeatureCache = it }
        }) && !isAtLeastO)
    }

    @JvmStatic
    val isAtLeastO: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @JvmStatic
    val isAtLeastP: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    @JvmStatic
    fun isMediaStoreUri(uri: Uri?): Boolean {
        // Scheme and authority must both match exactly, so a null Uri or any other provider
        // authority returns false.
        return uri != null && "content" == uri.scheme && "media" == uri.authority
    }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean {
        // The identity check first makes two nulls equal. A null first argument with a non-null
        // second returns false without calling equals.
        return first === second || (first != null && first.equals(second))
    }

    @JvmStatic
    fun addAnimationEndListener(animator: Animator, onAnimationEnd: () -> Unit) {
        // Nothing is returned, so a caller cannot later remove just this listener; only
        // removeAllListeners would drop it.
        animator.addListener(AnimationEndListener(onAnimationEnd, animator))
    }

    @JvmStatic
    fun readIntArray(parcel: Parcel, i: Int): IntArray? {
        // The size is read first because an extended header makes readSize consume one extra int;
        // the payload start is recorded only after that.
        val readSize: Int = readSize(parcel, i)
        val dataPosition: Int = parcel.dataPosition()
        // A zero size marks a field written as null, so nothing more is read and the position
        // stays just after the header.
        if (readSize == 0) {
            return null
        }
        val createIntArray: IntArray? = parcel.createIntArray()
        // Jumping to start plus declared size skips any bytes the payload reader left unread,
        // which keeps the next field aligned.
        parcel.setDataPosition(dataPosition + readSize)
        return createIntArray
    }

    /**
     * Worked example: header word 0x00080003 gives (i shr 16) = 8, taken as an unsigned 16-bit
     * value. Header 0xFFFF0003 has all upper bits set, so the size comes from the following int
     * instead.
     */
    @JvmStatic
    fun readSize(parcel: Parcel, i: Int): Int {
        // the upper 16 bits hold the size unless they are all set
        return if ((i and -65536) != -65536) {
            (i shr 16).toChar().code;
        } else {
            // This branch advances the parcel by four bytes, which is why callers take
            // dataPosition only after calling readSize.
            parcel.readInt()
        }
    }

    @JvmStatic
    fun readBoolean(parcel: Parcel, i: Int): Boolean {
        // The header must declare exactly four bytes; any nonzero stored int reads as true.
        enforceHeaderSize(parcel, i, 4)
        return parcel.readInt() != 0
    }

    @JvmStatic
    fun readBundle(parcel: Parcel, i: Int): Bundle? {
        // Follows the same size, null and skip pattern as readIntArray, with the platform Bundle
        // reader as payload.
        val readSize: Int = readSize(parcel, i)
        val dataPosition: Int = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        val readBundle: Bundle? = parcel.readBundle()
        parcel.setDataPosition(dataPosition + readSize)
        return readBundle
    }

    @JvmStatic
    fun <T> readTypedArrayList(
        parcel: Parcel,
        i: Int,
        creator: Parcelable.Creator<T>
    ): ArrayList<T>? {
        val readSize: Int = readSize(parcel, i)
        val dataPosition: Int = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        // The typed list payload is a count followed by the elements, each read with the given
        // creator.
        val createTypedArrayList: ArrayList<T>? = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(dataPosition + readSize)
        return createTypedArrayList
    }

    @JvmStatic
    fun readStrongBinder(parcel: Parcel, i: Int): IBinder? {
        val readSize: Int = readSize(parcel, i)
        val dataPosition: Int = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        // The binder is read with the platform reader, then the position is forced to the declared
        // end as in the other readers.
        val readStrongBinder: IBinder? = parcel.readStrongBinder()
        parcel.setDataPosition(dataPosition + readSize)
        return readStrongBinder
    }

    @JvmStatic
    fun readInt(parcel: Parcel, i: Int): Int {
        // Fixed-width fields are not skipped by size. The header must declare exactly 4 bytes, or
        // ParcelParseException is thrown before anything is read.
        enforceHeaderSize(parcel, i, 4)
        return parcel.readInt()
    }

    @JvmStatic
    fun readLong(parcel: Parcel, i: Int): Long {
        // Same check as readInt, but the header must declare 8 bytes for the long.
        enforceHeaderSize(parcel, i, 8)
        return parcel.readLong()
    }

    @JvmStatic
    fun readString(parcel: Parcel, i: Int): String? {
        val readSize: Int = readSize(parcel, i)
        val dataPosition: Int = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        // A string field of nonzero size is read with the platform string encoding, then the
        // position moves to the declared end.
        val readString: String? = parcel.readString()
        parcel.setDataPosition(dataPosition + readSize)
        return readString
    }

    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, i: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val readSize: Int = readSize(parcel, i)
        val dataPosition: Int = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        val createTypedArray = parcel.createTypedArray(creator)
        parcel.setDataPosition(dataPosition + readSize)
        return createTypedArray
    }

    @JvmStatic
    fun <T : Parcelable> readParcelable(
        parcel: Parcel,
        i: Int,
        creator: Parcelable.Creator<T>
    ): T? {
        val readSize: Int = readSize(parcel, i)
        val dataPosition: Int = parcel.dataPosition()
        if (readSize == 0) {
            return null
        }
        // Unlike the platform readParcelable, the creator reads the object directly, so no class
        // name or presence flag precedes it. Absence is signalled only by a size of 0.
        val createFromParcel = creator.createFromParcel(parcel)
        parcel.setDataPosition(dataPosition + readSize)
        return createFromParcel
    }

    @JvmStatic
    fun <T : Parcelable?> writeParcelable(
        parcel: Parcel,
        i: Int,
        t: T?,
        i2: Int,
        z: Boolean
    ) {
        // A null value writes nothing when z is false, or a bare header word when z is true. For a
        // field id below 0x10000 the upper 16 bits are zero, so readers see size 0 and return
        // null.
        if (t == null) {
            if (z) {
                parcel.writeInt(i or 0)
            }
            return
        }
        // The payload sits between beginObjectHeader and endObjectHeader, which fills in its byte
        // length; flags i2 go to writeToParcel.
        val beginObjectHeader: Int = beginObjectHeader(parcel, i)
        t.writeToParcel(parcel, i2)
        endObjectHeader(parcel, beginObjectHeader)
    }

    @JvmStatic
    fun <T : Parcelable?> writeParcelableList(
        parcel: Parcel,
        i: Int,
        list: List<T>?,
        z: Boolean
    ) {
        if (list == null) {
            if (z) {
                parcel.writeInt(i or 0)
            }
            return
        }
        val beginObjectHeader: Int = beginObjectHeader(parcel, i)
        val size: Int = list.size
        // The element count comes before the elements. A null element becomes a single int 0, and
        // a non-null one becomes a length-prefixed object written with flags 0.
        parcel.writeInt(size)
        val it = list.iterator()
        for (i2 in 0 until size) {
            val t: Parcelable? = it.next()
            if (t == null) {
                parcel.writeInt(0)
            } else {
                writeParcelableWithHeader(parcel, t, 0)
            }
        }
        endObjectHeader(parcel, beginObjectHeader)
    }

    @JvmStatic
    fun <T : Parcelable> writeParcelableWithHeader(parcel: Parcel, t: T, i: Int) {
        // Writes a placeholder int, then the object, then seeks back to overwrite the placeholder
        // with the object's byte length and returns to the end. For example, an object taking 12
        // bytes leaves 12 where the 1 was.
        val dataPosition: Int = parcel.dataPosition()
        parcel.writeInt(1)
        val dataPosition2: Int = parcel.dataPosition()
        t.writeToParcel(parcel, i)
        val dataPosition3: Int = parcel.dataPosition()
        parcel.setDataPosition(dataPosition)
        parcel.writeInt(dataPosition3 - dataPosition2)
        parcel.setDataPosition(dataPosition3)
    }

    @JvmStatic
    fun writeString(parcel: Parcel, i: Int, str: String?, z: Boolean) {
        if (str == null) {
            if (z) {
                parcel.writeInt(i or 0)
            }
            return
        }
        val beginObjectHeader: Int = beginObjectHeader(parcel, i)
        // Uses the same null rule and header filling as writeParcelable, with the platform string
        // encoding as payload.
        parcel.writeString(str)
        endObjectHeader(parcel, beginObjectHeader)
    }

    @JvmStatic
    fun writeParcelableArray(
        parcel: Parcel,
        i: Int,
        tArr: Array<out Parcelable?>?,
        i2: Int,
        z: Boolean
    ) {
        if (tArr == null) {
            if (z) {
                parcel.writeInt(i or 0)
            }
            return
        }
        val beginObjectHeader: Int = beginObjectHeader(parcel, i)
        val length: Int = tArr.size
        // Unlike writeParcelableList, each non-null element is written with the caller's flags i2.
        parcel.writeInt(length)
        for (i3 in 0 until length) {
            val t = tArr[i3]
            if (t == null) {
                parcel.writeInt(0)
            } else {
                writeParcelableWithHeader(parcel, t, i2)
            }
        }
        endObjectHeader(parcel, beginObjectHeader)
    }

    @JvmStatic
    fun writeBundle(parcel: Parcel, i: Int, bundle: Bundle?, z: Boolean) {
        if (bundle == null) {
            if (z) {
                parcel.writeInt(i or 0)
            }
            return
        }
        val beginObjectHeader: Int = beginObjectHeader(parcel, i)
        // The Bundle is written by the platform writer inside a sized header, so readBundle can
        // skip to its end.
        parcel.writeBundle(bundle)
        endObjectHeader(parcel, beginObjectHeader)
    }

    @JvmStatic
    fun writeBinder(parcel: Parcel, i: Int, iBinder: IBinder?, z: Boolean) {
        if (iBinder == null) {
            if (z) {
                parcel.writeInt(i or 0)
            }
            return
        }
        val beginObjectHeader: Int = beginObjectHeader(parcel, i)
        // The strong binder goes inside a sized header, matching readStrongBinder's size-then-skip
        // reading.
        parcel.writeStrongBinder(iBinder)
        endObjectHeader(parcel, beginObjectHeader)
    }

    @JvmStatic
    fun checkAppOpsPackage(context: Context, i: Int, str: String): Boolean {
        // Only the wrapper's context is used, to reach the app-ops system service.
        val wrapper = PackageWrappers.of(context)
        var result = false
        try {
            // A missing service raises NullPointerException, which the catch below does not
            // handle, so only SecurityException turns into false.
            val appOpsManager = wrapper.context.getSystemService("appops") as AppOpsManager?
                ?: throw NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null")
            // checkPackage throws SecurityException when package str does not belong to uid i;
            // reaching the next line means it does.
            appOpsManager.checkPackage(i, str)
            result = true
        } catch (e: SecurityException) {
            // the package does not belong to the given uid
        }
        return result
    }

    @JvmStatic
    fun checkHandlerThread(handler: Handler) {
        val myLooper: Looper? = Looper.myLooper()
        // The message uses the current thread's name, or a fixed text when this thread has no
        // Looper.
        val str: String = myLooper?.thread?.name ?: "null current looper"
        // Passes only when the calling thread's Looper is the handler's own Looper; a thread
        // without a Looper always fails.
        if (myLooper !== handler.looper) {
            throw IllegalStateException(
                StringBuilder(str.length + 36 + handler.looper.thread.name.length).append(
                    "Must be called on "
                ).append(handler.looper.thread.name).append(" thread, but got ").append(
                    str
                ).append(".").toString()
            )
        }
    }

    @JvmStatic
    fun checkNotOnMainThread(str: String?) {
        // Throws on the main thread, with str as the message, which may be null.
        if (Looper.getMainLooper() === Looper.myLooper()) {
            throw IllegalStateException(str)
        }
    }

    @JvmStatic
    fun checkOnMainThread(str: String?) {
        // Throws on any thread other than the main one, including threads without a Looper.
        if (Looper.getMainLooper() !== Looper.myLooper()) {
            throw IllegalStateException(str)
        }
    }

    @JvmStatic
    @EnsuresNonNull("#1")
    fun String?.requireNonEmpty(): String? {
        // TextUtils.isEmpty treats both null and "" as empty, but a string of spaces passes. The
        // receiver is returned unchanged so calls can be chained.
        if (TextUtils.isEmpty(this)) {
            throw IllegalArgumentException("Given String is empty or null")
        }
        return this
    }

    @JvmStatic
    @EnsuresNonNull("#1")
    fun String?.requireNonEmpty(message: Any?): String? {
        if (TextUtils.isEmpty(this)) {
            // The message object is converted with Kotlin's nullable toString, so a null message
            // gives the text "null".
            throw IllegalArgumentException(message.toString())
        }
        return this
    }

    @JvmStatic
    fun checkCurrentLooperWithMessage(handler: Handler, str: String?) {
        // Uses the same Looper identity test as checkHandlerThread, but with a message supplied by
        // the caller.
        if (Looper.myLooper() !== handler.looper) {
            throw IllegalStateException(str)
        }
    }

    @JvmStatic
    fun checkExpectedSize(parcel: Parcel, i: Int, i2: Int, i3: Int) {
        // i2 is the size found and i3 the size expected. For example, i2 = 12 and i3 = 8 give
        // "Expected size 8 got 12 (0xc)".
        if (i2 != i3) {
            val hexString: String = Integer.toHexString(i2)
            val valueOf: String = java.lang.String.valueOf(hexString)
            throw ParcelParseException(
                AppHelpers.appendThreeStrings(
                    StringBuilder(valueOf.length + 46).append("Expected size ").append(
                        i3
                    ).append(" got ").append(i2),
                    " (0x",
                    hexString,
                    ")"
                ), parcel
            )
        }
    }

    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int {
        // Reads the header word, then its size, possibly from a second int, and records where the
        // payload starts.
        val readInt: Int = parcel.readInt()
        val readSize: Int = readSize(parcel, readInt)
        val dataPosition: Int = parcel.dataPosition()
        // Only the low 16 bits identify the header kind; if they do not equal 20293, parsing stops
        // here.
        if (readInt.toChar().code != 20293) {
            val hexString: String = Integer.toHexString(readInt)
            throw ParcelParseException(
                if (hexString.length != 0) "Expected object header. Got 0x".plus(
                    hexString
                ) else "Expected object header. Got 0x", parcel
            )
        }
        // i is the payload end, returned so the caller can later check it with checkReadEnd. For
        // example, start 8 and size 40 give 48.
        val i = readSize + dataPosition
        // The lower bound rejects an end that wrapped below the start, and the upper bound rejects
        // an end past dataSize. An end of 48 with dataSize 30 throws.
        if (i >= dataPosition && i <= parcel.dataSize()) {
            return i
        }
        val sb: StringBuilder =
            StringBuilder(54).append("Size read is invalid start=").append(dataPosition)
        sb.append(" end=")
        sb.append(i)
        throw ParcelParseException(sb.toString(), parcel)
    }

    @JvmStatic
    fun Rect.areRectsAdjacent(next: Rect): Boolean {
        // Any one shared edge is enough and the other axis is not compared. So (0,0,10,10) and
        // (10,50,20,60) count as adjacent because right equals left.
        return this.right == next.left || this.top == next.bottom || this.left == next.right || this.bottom == next.top
    }

    @JvmStatic
    fun fromHex(str: String): ByteArray {
        // Each pair of characters becomes one byte parsed in base 16. For example, "0aff" gives
        // bytes 10 and -1, since 255.toByte() wraps to -1.
        val bArr = ByteArray((str.length + 1) / 2)
        var i = 0
        var i2 = 0
        while (i < str.length) {
            val i3 = i + 2
            bArr[i2] = str.substring(i, i3).toInt(16).toByte()
            i = i3
            i2++
        }
        return bArr
    }

    @JvmStatic
    fun toHex(bArr: ByteArray): String {
        val sb: StringBuilder = StringBuilder(bArr.size * 2)
        for (b in bArr) {
            // Negative bytes widen with sign extension, so -1 becomes "ffffffff" and only its last
            // two characters are kept. Values below 16 give one character and get a leading zero,
            // so 10 becomes "0a".
            var hexString: String = Integer.toHexString(b.toInt())
            if (hexString.length == 1) {
                sb.append("0")
            } else if (hexString.length == 8) {
                hexString = hexString.substring(6)
            }
            sb.append(hexString)
        }
        return StringUtils.lowerCase(sb.toString())
    }

    @JvmStatic
    fun animateCornerRadius(
        drawable: Drawable,
        f: Float,
        f2: Float
    ): ObjectAnimator {
        // The property is animated by name through setCornerRadius. Non-gradient drawables are
        // first converted with toGradientDrawable, which throws for unsupported types.
        return if (drawable is GradientDrawable) {
            ObjectAnimator.ofFloat(
                drawable,
                "cornerRadius",
                f,
                f2
            )
        } else ObjectAnimator.ofFloat(
            drawable.toGradientDrawable(),
            "cornerRadius",
            f,
            f2
        )
    }

    @JvmStatic
    fun Drawable.toGradientDrawable(): GradientDrawable {
        // Unwraps common containers to find a GradientDrawable, and creates a new one only for a
        // plain color.
        return when (this) {
            is GradientDrawable -> this
            is ColorDrawable -> {
                val gradientDrawable = GradientDrawable()
                // The new drawable carries only the color; bounds and other state of the
                // ColorDrawable are not copied.
                gradientDrawable.setColor(this.color)
                gradientDrawable
            }
            is InsetDrawable -> {
                var innerDrawable: Drawable = this.drawable
                    ?: throw RuntimeException("Error reading background... Use a shape or a color in xml!")
                // A ripple inside an inset contributes its first layer, which is then converted
                // recursively.
                if (innerDrawable is RippleDrawable) {
                    innerDrawable = innerDrawable.getDrawable(0)
                }
                innerDrawable.toGradientDrawable()
            }
            is StateListDrawable -> {
                // Only the drawable for the current state is checked, so the outcome depends on
                // the view state at call time.
                if (this.current !is GradientDrawable) {
                    throw RuntimeException("Error reading background... Use a shape or a color in xml!")
                }
                this.current as GradientDrawable
            }
            is LayerDrawable -> this.getDrawable(0).toGradientDrawable()
            else -> throw RuntimeException("Error reading background... Use a shape or a color in xml!")
        }
    }

    @JvmStatic
    fun Animator.cancelAnimator() {
        // end() jumps to the final value and notifies existing listeners. Removing them afterwards
        // means the following cancel() reaches no listener.
        end()
        removeAllListeners()
        cancel()
    }

    @JvmStatic
    fun Context.addLifecycleObserver(observer: LifecycleObserver) {
        // Walks through theme wrappers to their base contexts until one is a LifecycleOwner. Any
        // other context, such as an application context, leaves the observer unregistered without
        // error.
        if (this is LifecycleOwner) {
            lifecycle.addObserver(observer)
            return
        }
        when (this) {
            is ContextThemeWrapper -> this.baseContext.addLifecycleObserver(
                observer
            )
            is AppCompatContextThemeWrapper -> this.baseContext.addLifecycleObserver(
                observer
            )
            else -> return
        }
    }

    @JvmStatic
    fun assertParameterNotNull(obj: Any?, message: String?) {
        if (obj == null) {
            throw IllegalArgumentException(message)
        }
    }

    @JvmStatic
    fun getSecretHash(
        userId: String?,
        clientId: String?,
        clientSecret: String?
    ): String? {
        // Null IDs are rejected, but a blank or null secret returns null instead of a hash.
        if (userId == null) {
            throw CognitoParameterInvalidException("user ID cannot be null")
        } else if (clientId == null) {
            throw CognitoParameterInvalidException("client ID cannot be null")
        } else if (StringUtils.isBlank(clientSecret)) {
            return null
        } else {
            // The UTF-8 bytes of the secret key an HmacSHA256 MAC.
            val secretKeySpec = SecretKeySpec(
                clientSecret!!.toByteArray(
                    StringUtils.UTF8
                ), "HmacSHA256"
            )
            try {
                val instance = Mac.getInstance("HmacSHA256")
                instance.init(secretKeySpec)
                // update followed by doFinal computes the MAC over the userId bytes immediately
                // followed by the clientId bytes. The 32-byte digest is then Base64-encoded into
                // the returned string.
                instance.update(userId.toByteArray(StringUtils.UTF8))
                var doFinal = instance.doFinal(clientId.toByteArray(StringUtils.UTF8))
                doFinal = Base64.encode(doFinal)
                return String(doFinal)
            } catch (e2: Exception) {
                throw CognitoInternalErrorException("errors in HMAC calculation")
            }
        }
    }

    @JvmStatic
    fun createViewAnimator(view: View, viewHeight: Int, viewMaxHeight: Int): ValueAnimator {
        // Returns an unstarted animator running from viewHeight to viewMaxHeight, and each frame
        // value goes to HeightUpdateListener for the view. The caller sets the duration and starts
        // it.
        return ValueAnimator.ofInt(
            viewHeight,
            viewMaxHeight
        ).apply {
            addUpdateListener(HeightUpdateListener(view))
        }
    }

    @JvmStatic
    fun createViewAnimatorAlt(view: View, viewHeight: Int, viewMaxHeight: Int): ValueAnimator {
        // Same as createViewAnimator, but frame values go to WidthUpdateListener, so the same two
        // numbers drive the view's width.
        return ValueAnimator.ofInt(viewHeight, viewMaxHeight).apply {
            addUpdateListener(WidthUpdateListener(view))
        }
    }

    @JvmStatic
    fun AnimatedChart.drawOrStart(canvas: Canvas) {
        // When the chart is not running, start() is called and nothing is drawn on this call.
        if (isRunning) draw(canvas) else start()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <TInput, TResult, TException : Throwable?> executeWithRedirects(
        maxRedirects: Int,
        input: TInput?,
        callable: ThrowingFunction<TInput, TResult, TException>?,
        retryStrategy: RetryStrategy<TInput, TResult>?
    ): TResult {
        // With maxRedirects of 0 or less the callable runs exactly once, and no cast to the
        // request or response types happens.
        if (maxRedirects < 1) {
            // If we don't want to follow any redirects, just execute once and return the result
            return callable!!.apply(input as TInput)
        }

        // Execute and see if we need to follow
        var result: TResult
        var newInput = input
        var remainingAttempts = maxRedirects
        // Trace with maxRedirects 3: each call that returns a redirect decrements the counter. The
        // loop stops after the third call even if that call also redirects, and returns its
        // response. So the callable runs at most maxRedirects times.
        do {
            result = callable!!.apply(newInput as TInput)
            // These casts assume TInput is TransportBackend.Request and TResult is
            // TransportBackend.Response; other types throw ClassCastException here.
            val request = newInput as TransportBackend.Request
            val response = result as TransportBackend.Response
            val redirectUrl = response.redirectUrl
            if (redirectUrl != null) {
                logFormatted("CctTransportBackend", "Following redirect to: %s", redirectUrl)
                // The follow-up request keeps the original body and API key and only swaps the
                // URL.
                newInput = TransportBackend.Request(response.redirectUrl, request.body, request.apiKey) as TInput
            } else {
                newInput = null
            }

            // Continue while we have a new input and remaining attempts
        } while (newInput != null && --remainingAttempts >= 1)

        // Return last result
        return result
    }

    @JvmStatic
    fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Each step checks both bounds, so steps run in ascending order and only for versions
        // above oldVersion up to newVersion. For example, 1 to 4 adds the version 2, 3 and 4
        // columns, and 3 to 6 adds the 4, 5 and 6 ones.
        if (oldVersion < 2 && newVersion >= 2) {
            db.execSQL("ALTER TABLE awstransfer ADD COLUMN user_metadata text;")
            db.execSQL("ALTER TABLE awstransfer ADD COLUMN expiration_time_rule_id text;")
            db.execSQL("ALTER TABLE awstransfer ADD COLUMN http_expires_date text;")
            db.execSQL("ALTER TABLE awstransfer ADD COLUMN sse_algorithm text;")
            db.execSQL("ALTER TABLE awstransfer ADD COLUMN content_md5 text;")
        }
        if (oldVersion < 3 && newVersion >= 3) {
            db.execSQL("ALTER TABLE awstransfer ADD COLUMN kms_key text;")
        }
        if (oldVersion < 4 && newVersion >= 4) {
            db.execSQL("ALTER TABLE awstransfer ADD COLUMN canned_acl text;")
        }
        if (oldVersion < 5 && newVersion >= 5) {
            db.execSQL("ALTER TABLE awstransfer ADD COLUMN header_storage_class text;")
        }
        if (oldVersion < 6 && newVersion >= 6) {
            db.execSQL("ALTER TABLE awstransfer ADD COLUMN transfer_utility_options text;")
        }
    }

    @JvmStatic
    fun interleave(first: String, second: String): String {
        val diff = first.length - second.length
        // first must be the same length as second or exactly one longer; otherwise
        // IllegalArgumentException is thrown.
        require(!(diff < 0 || diff > 1)) { "Invalid input received" }
        val sb = StringBuilder(first.length + second.length)
        // For example, "abc" and "xy" give "axbyc"; strings of equal length alternate fully.
        for (i in first.indices) {
            sb.append(first[i])
            if (second.length > i) sb.append(second[i])
        }
        return sb.toString()
    }

    @JvmStatic
    fun toUri(
            endpoint: String?,
            conf: ClientConfiguration?
    ): URI {
        // A null configuration throws before the endpoint is checked.
        if (conf == null) {
            throw IllegalArgumentException("ClientConfiguration cannot be null")
        }
        val protocol = conf.protocol
        require(endpoint != null) { "endpoint cannot be null" }
        var toBuild: String? = endpoint
        // An endpoint that already contains "://" is used as given. Otherwise the string form of
        // the configured protocol and "://" are put in front of it.
        if (!endpoint.contains("://")) {
            toBuild = "$protocol://$endpoint"
        }
        return try {
            URI(toBuild)
        } catch (e: URISyntaxException) {
            // Syntax errors surface as IllegalArgumentException wrapping the URISyntaxException.
            throw IllegalArgumentException(e)
        }
    }

    @JvmStatic
    fun updateRegion(
            region: Region, serviceName: String, endpoint: String, httpSupported: Boolean,
            httpsSupported: Boolean
    ) {
        // Writes straight into the Region's own maps, so every later lookup on this Region
        // instance sees the new endpoint and protocol support.
        val serviceEndpointMap = regionMap<String>(region, "getServiceEndpoints")
        val httpSupportMap = regionMap<Boolean>(region, "getHttpSupport")
        val httpsSupportMap = regionMap<Boolean>(region, "getHttpsSupport")
        serviceEndpointMap[serviceName] = endpoint
        httpSupportMap[serviceName] = httpSupported
        httpsSupportMap[serviceName] = httpsSupported
    }

    // The Region's maps have package-private getters in the SDK, so they are reached by reflection.
    @Suppress("UNCHECKED_CAST")
    private fun <V> regionMap(region: Region, getter: String): MutableMap<String, V> {
        // getDeclaredMethod finds only methods declared on Region itself and throws
        // NoSuchMethodException if the getter is absent. The unchecked cast trusts the map's value
        // type.
        val method = Region::class.java.getDeclaredMethod(getter)
        method.isAccessible = true
        return method.invoke(region) as MutableMap<String, V>
    }

    @JvmStatic
    fun createJwt(
        headers: Map<String, Any>?,
        ttlMillis: Long,
        signingKey: String?
    ): String {
        // The JWT signature algorithm we will be using to sign the token
        val signatureAlgorithm = SignatureAlgorithm.HS256

        // One timestamp feeds both issued-at and expiration, so the expiration is exactly
        // ttlMillis after the issue time.
        val nowMillis = System.currentTimeMillis()
        val now = Date(nowMillis)

        // The key bytes are the UTF-8 bytes of signingKey; a null key throws NullPointerException.
        val apiKeySecretBytes = signingKey!!.toByteArray()
        val signingKey1 = SecretKeySpec(apiKeySecretBytes, signatureAlgorithm.jcaName)

        // Header entries come from headers, and the claims start from an empty map, so iat and the
        // optional exp are the only claims.
        val jwtBuilder = Jwts.builder().setHeader(headers).addClaims(HashMap())
                .setIssuedAt(now)
                .signWith(signatureAlgorithm, signingKey1)

        // if it has been specified, let's add the expiration
        if (ttlMillis > 0) {
            // For example, ttlMillis of 60000 sets exp one minute after iat; zero or a negative
            // value leaves no expiration.
            val expMillis = nowMillis + ttlMillis
            val exp = Date(expMillis)
            jwtBuilder.setExpiration(exp) // expiration time
        }

        // Builds the JWT and serializes it to a compact, URL-safe string
        return jwtBuilder.compact()
    }

    @JvmStatic
    fun checkReadEnd(
        parcel: Parcel,
        i: Int
    ) {
        // The position must equal the end exactly, so reading too little throws the same exception
        // as reading too much.
        if (parcel.dataPosition() != i) {
            throw ParcelParseException(
                AppHelpers.buildStringWithInt(37, "Overread allowed size end=", i),
                parcel
            )
        }
    }

    @JvmStatic
    fun skipField(parcel: Parcel, i: Int) {
        // readSize runs before dataPosition() is read, so with an extended header the skip starts
        // after the extra size int.
        parcel.setDataPosition(readSize(parcel, i) + parcel.dataPosition())
    }

    @JvmStatic
    fun enforceHeaderSize(parcel: Parcel, i: Int, i2: Int) {
        // Checks only the declared size and reads no payload. For example, an expected size of 4
        // with a header of 8 gives "Expected size 4 got 8 (0x8)".
        val readSize = readSize(parcel, i)
        if (readSize != i2) {
            val hexString = Integer.toHexString(readSize)
            throw ParcelParseException(
                AppHelpers.appendThreeStrings(
                    StringBuilder(46 + hexString.length).append("Expected size ").append(
                        i2
                    ).append(" got ").append(readSize),
                    " (0x",
                    hexString,
                    ")"
                ), parcel
            )
        }
    }

    @JvmStatic
    fun beginObjectHeader(parcel: Parcel, i: Int): Int {
        // Setting all upper 16 bits forces readers to take the size from the next int, which
        // starts as a 0 placeholder. The returned position is where the payload begins.
        parcel.writeInt(i or -0x10000)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    @JvmStatic
    fun endObjectHeader(parcel: Parcel, i: Int) {
        val dataPosition = parcel.dataPosition()
        // Worked example: a header at 100 leaves the placeholder at 104 and returns 108. After a
        // 12-byte payload the position is 120, so 12 is written at 104 and the position goes back
        // to 120.
        val i2 = dataPosition - i
        parcel.setDataPosition(i - 4)
        parcel.writeInt(i2)
        parcel.setDataPosition(dataPosition)
    }

    @JvmStatic
    fun checkArgument(z: Boolean) {
        // Throws with no message, so failures are told apart only by stack trace.
        if (!z) {
            throw IllegalArgumentException()
        }
    }

    @JvmStatic
    fun checkState(z: Boolean) {
        if (!z) {
            throw IllegalStateException()
        }
    }

    @JvmStatic
    @EnsuresNonNull("#1")
    inline fun <T> checkNotNull(
        t: T?,
        str: Any?
    ): T {
        // str is converted with toString only when t is null, so the message text is formatted
        // only on failure.
        if (t == null) {
            throw NullPointerException(str.toString())
        }
        return t
    }

    @JvmStatic
    fun checkStateWithValue(z: Boolean, str: Any?) {
        if (!z) {
            throw IllegalStateException(str.toString())
        }
    }

    @JvmStatic
    fun checkArgumentWithValue(z: Boolean, str: Any?) {
        if (!z) {
            throw IllegalArgumentException(str.toString())
        }
    }

    @JvmStatic
    fun checkArgumentWithMessage(z: Boolean, str: String?) {
        if (!z) {
            throw IllegalArgumentException(str)
        }
    }

    @JvmStatic
    @EnsuresNonNull("#1")
    inline fun <T> checkNotNull(t: T?): T {
        if (t == null) {
            throw NullPointerException("null reference")
        }
        return t
    }

    @JvmStatic
    fun logFormatted(str: String, str2: String, arg: Any?) {
        // tag and message are built but not emitted
        str.withTransportPrefix()
        // String.format still runs, so a format string that does not fit arg throws
        // IllegalFormatException even though nothing is logged.
        String.format(str2, arg)
    }

    @JvmStatic
    fun String.withTransportPrefix(): String {
        // For example, "CctTransportBackend" becomes "TransportRuntime.CctTransportBackend".
        return AppHelpers.concatStrings("TransportRuntime.", this).toString()
    }

    @JvmStatic
    fun isClockSkewError(exception: AmazonServiceException): Boolean {
        // A null error code matches none of the four names and gives false.
        val errorCode = exception.errorCode
        return "RequestTimeTooSkewed".equals(errorCode) || "RequestExpired".equals(errorCode) || "InvalidSignatureException".equals(
            errorCode
        ) || "SignatureDoesNotMatch".equals(errorCode)
    }

    @JvmStatic
    fun isInterrupted(e: Throwable): Boolean {
        // AbortedException counts by itself. Other exceptions count only through their direct
        // cause, and deeper causes are not examined.
        if (e is AbortedException) {
            return true
        }
        val cause = e.cause
        if (cause != null) {
            // SocketTimeoutException extends InterruptedIOException, so it is excluded explicitly
            // to keep timeouts from counting as interruptions.
            if ((cause is InterruptedException) || cause is InterruptedIOException && cause !is SocketTimeoutException) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun loadImage(
            context: Context, url: String,
            placeholderRes: Int, errorRes: Int, imageView: ImageView
    ) {
        // RGB_565 decoding uses two bytes per pixel and drops alpha.
        val options = RequestOptions()
        options.placeholder(placeholderRes)
        options.error(errorRes)
        options.format(DecodeFormat.PREFER_RGB_565)
        // Using the application context ties the request to the application lifecycle instead of
        // an Activity's.
        val requestBuilder = Glide.with(context.applicationContext).asBitmap()
            .load(url)
            .apply(options)
        requestBuilder.into(
            BitmapImageTargetTwo(Int.MIN_VALUE, 1, imageView)
        )
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun loadImageWithThumbnail(
            context: Context, url: String, thumbnailUrl: BitmapDrawable?,
            errorDrawable: BitmapDrawable?, imageView: ImageView
    ) {
        val options = RequestOptions()
        options.placeholder(thumbnailUrl)
        options.error(errorDrawable)
        options.format(DecodeFormat.PREFER_RGB_565)
        // override(500, 210) asks Glide to decode to that target size, and the cast restores the
        // Bitmap request type for apply.
        val requestBuilder = (Glide.with(context.applicationContext).asBitmap()
                .load(url)
                .override(500, 210) as RequestBuilder<Bitmap>)
                .apply(options)
        requestBuilder.into(
            BitmapImageTarget(Int.MIN_VALUE, 1, imageView)
        )
    }

    @JvmStatic
    fun loadImageWithPlaceholders(
        context: Context, url: String, thumbnailUrl: BitmapDrawable?,
        errorDrawable: BitmapDrawable?, imageView: ImageView
    ) {
        val options = RequestOptions()
        options.placeholder(thumbnailUrl)
        options.error(errorDrawable)
        options.format(DecodeFormat.PREFER_RGB_565)
        // Without asBitmap, the default Drawable request goes straight into the ImageView.
        Glide.with(context.applicationContext)
                .load(url)
                .apply(options)
                .into(imageView)
    }

    @JvmStatic
    fun isValidSize(width: Int, height: Int): Boolean {
        // Int.MIN_VALUE in either dimension fails. Otherwise a width up to 512 and a height up to
        // 384 pass, so 512x384 is valid and 513x100 is not.
        return width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageType(
        parsers: List<ImageHeaderParser>,
        `is`: InputStream?,
        byteArrayPool: ArrayPool?
    ): ImageHeaderParser.ImageType {
        // A null stream yields UNKNOWN without consulting any parser.
        var `is`: InputStream = `is` ?: return ImageHeaderParser.ImageType.UNKNOWN
        if (!`is`.markSupported()) {
            // Parsers need mark and reset, so a stream without mark support is wrapped in a buffer
            // drawn from byteArrayPool, which must then be non-null.
            `is` = RecyclableBufferedInputStream(`is`, byteArrayPool!!)
        }
        // The read limit of 5,242,880 bytes (5 MiB) bounds how far parsers may read while the mark
        // stays valid for reset.
        `is`.mark(5242880)
        return getImageType(
            parsers,
            TypeStreamReader(`is`)
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getOrientation(
        parsers: List<ImageHeaderParser>,
        `is`: InputStream?,
        byteArrayPool: ArrayPool?
    ): Int {
        // -1 means no orientation was found, both for a null stream and when every parser returns
        // -1.
        var `is`: InputStream = `is` ?: return -1
        if (!`is`.markSupported()) {
            `is` = RecyclableBufferedInputStream(`is`, byteArrayPool!!)
        }
        `is`.mark(5242880)
        return getOrientation(
            parsers,
            OrientationStreamReader(`is`, byteArrayPool)
        )
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getOrientation(
        parsers: List<ImageHeaderParser>,
        orientationReader: OrientationReader
    ): Int {
        val size = parsers.size
        // Parsers are tried in list order, and the first result other than -1 wins.
        for (i in 0 until size) {
            val orientation = orientationReader.getOrientation(parsers[i])
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    @JvmStatic
    @Throws(IOException::class)
    fun getImageType(
        parsers: List<ImageHeaderParser>,
        typeReader: TypeReader
    ): ImageHeaderParser.ImageType {
        val size = parsers.size
        // The first type other than UNKNOWN wins, and an empty list gives UNKNOWN.
        for (i in 0 until size) {
            val imageType = typeReader.getType(parsers[i])
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }
}
