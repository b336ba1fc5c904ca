/*
 * Unit-tests TaggedDelegate variants off the device: a per-dimension vector spring, keyframe arc
 * modes, a long list and a depth-sorted node set. It also covers a block flow and a future's
 * error. V is a float vector the spring tests use, and Block adapts a two-argument lambda into a
 * suspend lambda for the flow test. Each test builds a variant through a different constructor and
 * checks its results with worked numbers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.startup

import java.io.IOException
import java.util.concurrent.ExecutionException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A plain float vector: a returns the entry at index, b the length, and newVector a zeroed vector
 * of the same length.
 */
class V(vararg val v: Float) : l.m_2() {
    override fun a(index: Int) = v[index]
    override fun b() = v.size
    override fun newVector() = V(*FloatArray(v.size))
    override fun set(index: Int, value: Float) { v[index] = value }
}

/**
 * Arity 2, so the code under test calls invoke with the collector and a continuation, which body
 * receives directly.
 */
class Block(val body: (Any?, Continuation<Any?>) -> Any?) : kotlin.coroutines.jvm.internal.SuspendLambda(2, null), (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?) = body(p1, p2 as Continuation<Any?>)
    /**
     * Returns its input unchanged, so a resumed Block completes with whatever it was resumed with.
     */
    override fun invokeSuspend(result: Result<Any?>) = result
}

class TaggedDelegateTest {
    @Test
    fun vectorSpringWorksPerDimension() {
        val start = V(0f, 0f); val end = V(1f, 100f); val speed = V(0f, 5f)
        // Each dimension gets its own entry from the first V, 0.01 for the first and 10 for the
        // second.
        val spec = TaggedDelegate(V(0.01f, 10f), 15)
        val time = spec.a(start, end, speed)
        // The per-dimension spec must settle sooner than the one built with null.
        assertTrue(time < TaggedDelegate(null, 15).a(start, end, speed))
        val at = spec.e(time, start, end, speed)
        // At that time the value from e lies within 0.01 of 1 and within 10 of 100.
        assertEquals(1f, at.a(0), 0.01f)
        assertEquals(100f, at.a(1), 10f)
        // At time 0, f gives 5 in dimension 1, the same as speed's entry there, and c gives
        // exactly 0 in that dimension.
        assertEquals(5f, spec.f(0, start, end, speed).a(1), 1e-3f)
        assertEquals(0f, spec.c(start, end, speed).a(1), 0f)
    }

    @Test
    fun keyframeArcsTakeTheirModes() {
        // Five keyframes at times 0 to 4 with values (i, 2i) give four segments of one arc each.
        val arcs = TaggedDelegate(intArrayOf(3, 3, 0, 3), floatArrayOf(0f, 1f, 2f, 3f, 4f),
            Array(5) { floatArrayOf(it * 1f, it * 2f) }).delegate as Array<Array<l.n_2>>
        // The modes 3, 3, 0, 3 come out as 2, 1, 3, 2.
        assertEquals(listOf(2, 1, 3, 2), arcs.map { it.single().a })
        val arc = arcs[1][0]
        // Segment 1 runs from time 1 to 2, from x 1 to 2 and from y 2 to 4.
        assertEquals(listOf(1f, 2f, 1f, 2f, 2f, 4f), listOf(arc.b, arc.c, arc.d, arc.e, arc.f, arc.g))
    }

    @Test
    fun longListCopiesTheValues() {
        val values = longArrayOf(3, 1, 2)
        val list = TaggedDelegate(values).delegate as j.v_2
        // Changing the source array afterwards must not reach the list.
        values[0] = 9
        assertEquals(listOf(3L, 1L, 2L), list.a.take(list.b))
        // A null array gives a 16-slot backing array.
        assertEquals(16, (TaggedDelegate(null as LongArray?).delegate as j.v_2).a.size)
    }

    @Test
    fun depthSortedSetOrdersAttachedNodes() {
        val set = TaggedDelegate(6)
        val deep = h1.h0_2(2, true); val top = h1.h0_2(1, true)
        // The deeper node is added first, yet the shallower one prints first.
        set.addNode(deep); set.addNode(top)
        assertEquals("[$top, $deep]", "$set")
        assertTrue(set.removeNode(deep))
        assertEquals("[$top]", "$set")
        // Adding a node built with false throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { set.addNode(h1.h0_2(0, false)) }
    }

    @Test
    fun blockFlowEmitsThroughASafeCollectorReleasedOnEveryExit() {
        // got records emitted values, done the outer completion, held the last emit's
        // continuation, and safe the collector Block received.
        val got = ArrayList<Any?>(); val done = ArrayList<Result<Any?>>()
        var held: Continuation<Any?>? = null; var safe: Any? = null
        val collector = object : d7.f_2 {
            override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
                got += value; held = continuation
                // Emitting 2 suspends, so that run can be finished later through held.
                return if (value == 2) COROUTINE_SUSPENDED else Unit
            }
        }
        // A released continuation intercepts to the stdlib's completed marker, whose context throws.
        fun released() = runCatching { (safe as Continuation<*>).intercepted().context }.isFailure
        fun run(value: Any?) = TaggedDelegate(Block { c, k ->
            safe = c
            if (value == null) throw IOException()
            (c as d7.f_2).emit(value, k)
        }).l(collector, Continuation(EmptyCoroutineContext) { done += it })
        // A plain emit returns Unit, and a throwing block propagates its IOException; the
        // collector is released in both cases.
        assertSame(Unit, run(1)); assertTrue(released())
        assertThrows(IOException::class.java) { run(null) }; assertTrue(released())
        // A suspended emit keeps the collector until held is resumed, and only then is the single
        // success delivered to done.
        assertSame(COROUTINE_SUSPENDED, run(2)); assertFalse(released())
        held!!.resume(Unit); assertTrue(released())
        assertEquals(listOf(1, 2), got)
        assertEquals(listOf(Result.success(Unit)), done)
    }

    @Test
    fun setErrorFailsTheFutureOnce() {
        val future = h5.h_2(); val error = Exception()
        // Only the first error is kept, so get throws an ExecutionException caused by it and the
        // second is ignored.
        TaggedDelegate(0, future).run { setError(error); setError(Exception()) }
        assertSame(error, assertThrows(ExecutionException::class.java) { future.get() }.cause)
    }
}
