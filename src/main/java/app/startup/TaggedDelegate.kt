/*
 * Chooses its behaviour through an integer kind that is fixed at construction, and keeps a mutable
 * delegate whose type depends on that kind. Each secondary constructor passes a kind and a null
 * delegate to the primary constructor, then builds the matching delegate object. Each method casts
 * the delegate back to the type it expects, so a method only works on an instance whose
 * constructor stored that type; any other kind throws ClassCastException. Several open methods
 * return fixed defaults, and a volatile companion field holds one shared instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.startup

import a0.l0_2

import android.content.res.Resources
import android.graphics.Region
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.autofill.AutofillManager

import androidx.profileinstaller.ProfileInstallReceiver

import com.ark.shree777starline_new_app.MainActivity
import com.sapp.shree777.R

import e7.r_2

import h1.h0_2
import h1.x1_2

import app.prefs.x_2

import l.m_2
import l.u0_2

import q2.o0_2
import q2.q0_2
import q2.r0_2

import java.util.ArrayList
import java.util.HashSet

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * kind is read-only and selects behaviour in getItemAt and toString. delegate is a var because the
 * secondary constructors assign it only after the primary constructor has run with null.
 */
open class TaggedDelegate(@JvmField val kind: Int, @JvmField var delegate: Any?) : d7.e_2, j3.d_2, u0_2 {

    /* ---------- Secondary constructors ---------- */

    constructor(source: m_2?, kind: Int) : this(kind, null) {
        when (kind) {
            15 -> {
                // Kind 15 wraps a nested instance. That instance has kind 12, which builds a list
                // from source, or kind 13 with its default value when source is null.
                val d = if (source != null) TaggedDelegate(source, 12) else TaggedDelegate(13)
                this.delegate = y5.u_2(d)
            }
            else -> {
                // Every kind other than 15 needs a non-null source, because !! throws
                // NullPointerException. The list gets one element per index from 0 until
                // source.b(), so a source with b() of 0 gives an empty list.
                val range = 0 until source!!.b()
                val list = ArrayList<Any?>(range.collectionSizeOrDefault(10))
                val iterator = range.iterator()
                while (true) {
                    val progression = iterator as IntIterator
                    if (!progression.hasNext()) {
                        break
                    }
                    val index = progression.nextInt()
                    list.add(l.u_2(source.a(index)))
                }
                this.delegate = list
            }
        }
    }

    /**
     * Builds one array per interval between consecutive time points, so 4 time points give 3
     * segments. modes needs at least timePoints.size - 1 entries. values[i] and values[i + 1]
     * supply the start and end numbers of segment i.
     */
    constructor(modes: IntArray, timePoints: FloatArray, values: Array<FloatArray>) : this(11, null) {
        // Mode 3 alternates between 1 and 2, starting from the last of those used
        var lastMode = 1
        var mode = 1
        val segments = arrayOfNulls<Array<l.n_2?>>(timePoints.size - 1)
        for (segment in segments.indices) {
            // Codes 0, 4 and 5 set the mode without touching lastMode. Codes 1 and 2 set both.
            // Code 3 flips lastMode. For modes [3, 3, 1, 3] this gives segment modes 2, 1, 1, 2.
            // An unknown code keeps the previous segment's mode.
            when (modes[segment]) {
                0 -> mode = 3
                1 -> {
                    lastMode = 1
                    mode = lastMode
                }
                2 -> {
                    lastMode = 2
                    mode = lastMode
                }
                3 -> {
                    lastMode = if (lastMode == 1) 2 else 1
                    mode = lastMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val half = values[segment].size / 2
            // count is half the row length, rounded up. For a row of 4 numbers, count is 2, and
            // the arcs read offsets 0,1 and 2,3.
            val count = values[segment].size % 2 + half
            val arr = arrayOfNulls<l.n_2>(count)
            for (arc in 0 until count) {
                val offset = arc * 2
                val next = segment + 1
                val nextOffset = offset + 1
                arr[arc] = l.n_2(mode, timePoints[segment], timePoints[next], values[segment][offset], values[segment][nextOffset], values[next][offset], values[next][nextOffset])
            }
            segments[segment] = arr
        }
        this.delegate = segments
    }

    /**
     * Kind 8. A null array gives a list created with 16. Otherwise a copy of the input is appended
     * at the list's current count, list.b.
     */
    constructor(ls: LongArray?) : this(8, null) {
        this.delegate = ls?.let {
            val copy = it.copyOf()
            val list = j.v_2(copy.size)
            val start = list.b
            // A negative count is rejected by throwing NullPointerException.
            if (start < 0) {
                k.a_2.d("")
                throw NullPointerException()
            }
            val length = copy.size
            if (length != 0) {
                val required = length + start
                val storage = list.a
                // Grows the storage to the larger of the needed size and 1.5 times the old
                // capacity. With capacity 4 and 10 elements needed, the new capacity is max(10, 6)
                // = 10.
                if (storage.size < required) {
                    list.a = storage.copyOf(Math.max(required, (storage.size * 3) / 2))
                }
                val target = list.a
                val end = list.b
                if (start != end) {
                    target.copyInto(target, copy.size + start, start, end)
                }
                copy.copyInto(target, start, 0, copy.size)
                list.b += copy.size
            }
            list
        } ?: run {
            j.v_2(16)
        }
    }

    /**
     * Kind 4. The cast means only SuspendLambda instances are accepted; any other function object
     * throws ClassCastException. Method l later invokes the block with a collector and a
     * continuation.
     */
    constructor(block: (Any?, Any?) -> Any?) : this(4, null) {
        this.delegate = block as kotlin.coroutines.jvm.internal.SuspendLambda
    }

    constructor(window: Window) : this(27, null) {
        // Picks the window wrapper by API level: VANILLA_ICE_CREAM and up, then R up to that
        // level, then everything older.
        this.delegate = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM -> r0_2(window)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> q0_2(window)
            else -> o0_2(window)
        }
    }

    /**
     * Kind 5. Only objects that extend Lambda pass the cast.
     */
    constructor(function: () -> Any?) : this(5, null) {
        this.delegate = function as kotlin.jvm.internal.Lambda<*>
    }

    constructor(callback: b.c_2) : this(26, null) {
        // Kind 26. The callback is not stored; iterating the copy-on-write list stays valid while
        // other code adds or removes entries.
        this.delegate = CopyOnWriteArrayList<Any?>()
    }

    /**
     * The flag is ignored, and the delegate stays null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(kind: Int) : this(kind, null) {
        // Kind 2 feeds computeLayout, kind 6 feeds addNode, removeNode and toString, and kind 13
        // feeds getItemAt. Every unlisted kind gets a HashSet.
        when (kind) {
            2 -> this.delegate = j.n_2(10)
            6 -> this.delegate = x1_2(h1.l_2.a)
            13 -> this.delegate = l.u_2(0.01f)
            23 -> this.delegate = Region()
            28 -> this.delegate = r2.f_2(this)
            else -> this.delegate = HashSet<Any?>()
        }
    }

    /* ---------- Interface overrides ---------- */

    override fun a(start: m_2, end: m_2, velocity: m_2): Long =
        (delegate as y5.u_2).a(start, end, velocity)

    /**
     * Returns false for every kind.
     */
    override fun b(): Boolean = false

    override fun c(start: m_2, end: m_2, velocity: m_2): m_2 =
        (delegate as y5.u_2).c(start, end, velocity)

    override fun e(time: Long, start: m_2, end: m_2, velocity: m_2): m_2 =
        (delegate as y5.u_2).e(time, start, end, velocity)

    override fun f(time: Long, start: m_2, end: m_2, velocity: m_2): m_2 =
        (delegate as y5.u_2).f(time, start, end, velocity)

    /**
     * Kind 12 indexes the list, so an out-of-range index throws. Kind 13 ignores the index and
     * returns its single value.
     */
    open fun getItemAt(index: Int): l.t_2 = when (kind) {
        12 -> (delegate as ArrayList<*>)[index] as l.u_2
        13 -> delegate as l.u_2
        else -> delegate as l.t_2
    }

    override fun h() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes without a name, such as 9, keep the initial message. Only codes 6, 7 and 8 log at
     * error level, with data cast to Throwable, so data must be a Throwable or null. The code is
     * forwarded to the receiver in every case.
     */
    override fun i(code: Int, data: Any?) {
        var str = ""
        when (code) {
            1 -> str = "RESULT_INSTALL_SUCCESS"
            2 -> str = "RESULT_ALREADY_INSTALLED"
            3 -> str = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> str = "RESULT_NOT_WRITABLE"
            5 -> str = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> str = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> str = "RESULT_IO_EXCEPTION"
            8 -> str = "RESULT_PARSE_EXCEPTION"
            10 -> str = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> str = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", str, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
        (delegate as ProfileInstallReceiver).setResultCode(code)
    }

    open fun addNode(treeNode: h0_2) {
        // A node for which F() is false is reported first, and then the code continues to the add.
        if (!treeNode.F()) {
            e1.a_2.b("DepthSortedSet.add called on an unattached node")
        }
        (delegate as x1_2).add(treeNode)
    }

    override fun l(collector: d7.f_2, continuation: Continuation<Any?>): Any? {
        // A frame with the sign bit set in j is a resumed call: the bit is cleared and the frame
        // is reused. Any other continuation gets a new frame wrapping this instance.
        val frame = if (continuation is d7.a_2 && (continuation.j and Int.MIN_VALUE) != 0) {
            continuation.j -= Int.MIN_VALUE
            continuation
        } else {
            d7.a_2(this, continuation)
        }
        val result = frame.h
        val unit = Unit
        val safeCollector: r_2
        // Label 0 starts collecting, label 1 resumes after the block suspended
        when (frame.j) {
            0 -> {
                a.a_2.T(result)
                val created = r_2(collector, frame.e)
                val outcome: Any?
                try {
                    // The collector is stored in the frame so that branch 1 can release it after a
                    // resume.
                    frame.g = created
                    // The label is set to 1 before the block runs, so a resume after suspension
                    // enters branch 1. On every exit except suspension, releaseIntercepted() runs exactly once.
                    frame.j = 1
                    outcome = (delegate as (Any?, Any?) -> Any?)(created, frame)
                } catch (t: Throwable) {
                    created.releaseIntercepted()
                    throw t
                }
                val suspended = COROUTINE_SUSPENDED
                // On suspension the collector is not released yet; branch 1 releases it when the
                // block resumes.
                if (outcome === suspended) {
                    return suspended
                }
                safeCollector = created
            }
            1 -> {
                safeCollector = frame.g
                try {
                    a.a_2.T(result)
                } catch (t: Throwable) {
                    safeCollector.releaseIntercepted()
                    throw t
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Releases the collector once, after normal completion in either branch.
        safeCollector.releaseIntercepted()
        return unit
    }

    open fun onMessage(id: Int, info: r2.e_2?, key: String?, bundle: Bundle?): Unit = Unit

    open fun createAdapter(id: Int): r2.e_2? = null

    open fun createFallbackAdapter(id: Int): r2.e_2? = null

    /**
     * Kind requires a MainActivity delegate. The three lookups share one TypedValue, so each
     * lookup overwrites the previous one. The drawable is loaded only when the animated icon
     * attribute resolves.
     */
    open fun applySplashTheme() {
        val typedValue = TypedValue()
        val theme = (delegate as MainActivity).theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true)
        applyPostSplashTheme(theme, typedValue)
    }

    open fun notifyVisibility(view: View, virtualId: Int, isVisible: Boolean) {
        // Below O_MR1 the notification is skipped without any error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            (delegate as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    open fun handleCommand(id: Int, action: Int, arguments: Bundle?): Boolean = false

    /**
     * The kind 2 sparse map carries state between calls, keyed by frameSpec.a. Each spec is
     * compared with the state saved by the previous call, and only then is its own state saved. So
     * a key seen on call 1 with e true gets, on call 2, the time and position saved on call 1.
     */
    open fun computeLayout(frameSnapshot: l0_2, frameContext: x_2): b1.h_2 {
        val identity = j.o_2.a
        val sparseMap = delegate as j.n_2
        val list = frameSnapshot.e as List<*>
        val changes = j.n_2(list.size)
        val size = list.size
        for (i in 0 until size) {
            val frameSpec = list[i] as b1.v_2
            val key = frameSpec.a
            val index = k.a_2.b(sparseMap.e, sparseMap.g_2, key)
            var entry: Any? = null
            if (index >= 0) {
                entry = sparseMap.f[index]
                // A slot holding the j.o_2.a marker counts as deleted and reads as absent.
                if (entry === identity) {
                    entry = null
                }
            }
            val frameState = entry as b1.u_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A key with no saved state uses the spec's own time and position, with down set to
            // false.
            if (frameState == null) {
                previousTime = frameSpec.b
                previousPosition = frameSpec.d
                previousDown = false
            } else {
                previousTime = frameState.a
                previousDown = frameState.c
                previousPosition = frameContext.D(frameState.b)
            }
            changes.b(frameSpec.a, b1.t_2(
                frameSpec.a,
                frameSpec.b,
                frameSpec.d,
                frameSpec.e,
                frameSpec.f,
                previousTime,
                previousPosition,
                previousDown,
                frameSpec.g,
                frameSpec.i,
                frameSpec.j,
                frameSpec.k
            ))
            if (frameSpec.e) {
                sparseMap.b(key, b1.u_2(frameSpec.b, frameSpec.c, frameSpec.e))
            } else {
                // When e is false, the key's slot is marked deleted and sparseMap.d is set. The
                // next call then treats the key as new.
                val removeIndex = k.a_2.b(sparseMap.e, sparseMap.g_2, key)
                if (removeIndex >= 0) {
                    val values = sparseMap.f
                    if (values[removeIndex] !== identity) {
                        values[removeIndex] = identity
                        sparseMap.d = true
                    }
                }
            }
        }
        return b1.h_2(changes, frameSnapshot)
    }

    /**
     * Only kind 6 forwards to its delegate; every other kind uses the default object string.
     */
    override fun toString(): String = when (kind) {
        6 -> (delegate as x1_2).toString()
        else -> super.toString()
    }

    open fun applyPostSplashTheme(theme: Resources.Theme, typedValue: TypedValue) {
        when {
            theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) -> {
                val i = typedValue.resourceId
                // The activity theme is switched only when the attribute resolves and its resource
                // id is non-zero.
                if (i != 0) {
                    (delegate as MainActivity).setTheme(i)
                }
            }
        }
    }

    open fun removeNode(treeNode: h0_2): Boolean {
        if (!treeNode.F()) {
            e1.a_2.b("DepthSortedSet.remove called on an unattached node")
        }
        // Returns whether the set actually held the node.
        return (delegate as x1_2).remove(treeNode)
    }

    open fun setError(e: Exception) {
        val future = delegate as h5.h_2
        val failure = g2.c_2(e)
        // The failure is published only if the future's value changes from null to the failure. If
        // the future already holds a value, nothing further happens.
        if (g2.h_2.i.p(future, null, failure)) {
            g2.h_2.c(future)
        }
    }

    companion object {
        @Volatile
        @JvmField
        var cachedInstance: TaggedDelegate? = null
    }
}
