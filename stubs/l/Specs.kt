// Stand-in: Compose animation-core's specs, easing, vectors, converter and arc segments under R8 names.
package l

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sqrt

/**
 * Float animation specs. s_2 is a cubic Bezier easing solved by 32 bisection steps, u_2 is a
 * critically damped spring of stiffness 1500, and p0_2 is a tween lasting a whole number of
 * milliseconds through an easing.
 */
interface p_2 { fun a(fraction: Float): Float }

class s_2(private val x1: Float, private val y1: Float, private val x2: Float, private val y2: Float) : p_2 {
    private fun curve(first: Float, second: Float, t: Float) =
        3 * first * (1 - t) * (1 - t) * t + 3 * second * (1 - t) * t * t + t * t * t

    override fun a(fraction: Float): Float {
        if (fraction <= 0f || fraction >= 1f) return fraction.coerceIn(0f, 1f)
        var low = 0f
        var high = 1f
        repeat(32) { val middle = (low + high) / 2; if (curve(x1, x2, middle) < fraction) low = middle else high = middle }
        return curve(y1, y2, (low + high) / 2)
    }

    companion object { @JvmField val a = s_2(0.4f, 0f, 0.2f, 1f) }
}

abstract class m_2 {
    abstract fun a(index: Int): Float
    abstract fun b(): Int
    abstract fun newVector(): m_2
    abstract fun set(index: Int, value: Float)
}

interface t_2 {
    fun durationNanos(start: Float, end: Float, velocity: Float): Long
    fun value(playNanos: Long, start: Float, end: Float, velocity: Float): Float
    fun velocity(playNanos: Long, start: Float, end: Float, velocity: Float): Float
    fun endVelocity(start: Float, end: Float, velocity: Float): Float
}

class u_2(@JvmField val a: Float) : t_2 {
    private val omega = sqrt(STIFFNESS)

    private fun position(nanos: Long, displacement: Float, velocity: Float): Double {
        val t = nanos / 1e9
        return (displacement + (velocity + omega * displacement) * t) * exp(-omega * t)
    }

    private fun speed(nanos: Long, displacement: Float, velocity: Float): Double {
        val t = nanos / 1e9
        val rate = velocity + omega * displacement
        return (rate - omega * (displacement + rate * t)) * exp(-omega * t)
    }

    override fun durationNanos(start: Float, end: Float, velocity: Float): Long {
        var nanos = 0L
        // Steps 1 ms at a time until both position and speed are within the threshold, whereas
        // Compose estimates the spring's duration in closed form.
        while (abs(position(nanos, start - end, velocity)) >= a || abs(speed(nanos, start - end, velocity)) >= a * omega) {
            nanos += 1_000_000L
        }
        return nanos
    }

    override fun value(playNanos: Long, start: Float, end: Float, velocity: Float) =
        end + position(playNanos, start - end, velocity).toFloat()

    override fun velocity(playNanos: Long, start: Float, end: Float, velocity: Float) =
        speed(playNanos, start - end, velocity).toFloat()

    override fun endVelocity(start: Float, end: Float, velocity: Float) = 0f

    companion object { const val STIFFNESS = 1500.0 }
}

data class p0_2(@JvmField val a: Int, @JvmField val b: p_2) : animation.AnimationSpec, t_2 {
    override fun floatSpec() = this
    override fun durationNanos(start: Float, end: Float, velocity: Float) = a * 1_000_000L

    override fun value(playNanos: Long, start: Float, end: Float, velocity: Float): Float {
        val fraction = (playNanos.toFloat() / durationNanos(start, end, velocity)).coerceIn(0f, 1f)
        return start + (end - start) * b.a(fraction)
    }

    override fun velocity(playNanos: Long, start: Float, end: Float, velocity: Float) =
        (value(playNanos, start, end, velocity) - value(playNanos - 1_000_000L, start, end, velocity)) * 1000f

    override fun endVelocity(start: Float, end: Float, velocity: Float) =
        velocity(durationNanos(start, end, velocity), start, end, velocity)
}

data class j0_2(@JvmField val a: Any?) : animation.AnimationSpec {
    override fun floatSpec() = u_2((a as Float?) ?: 0.01f)
}

object c_2 { @JvmStatic fun i(visibilityThreshold: Float, defaults: Int) = j0_2(visibilityThreshold) }

object d_2 { @JvmField val a = j0_2(null) }

object r0_2 {
    @JvmField val a = a0.l0_2(
        { value: Any? -> animation.AnimationVector1D((value as Number).toFloat()) },
        { vector: Any? -> (vector as animation.AnimationVector1D).value },
    )
}

class b_2(initial: Float, visibilityThreshold: Float) : animation.Animatable(initial, visibilityThreshold)

interface u0_2 {
    fun a(start: m_2, end: m_2, velocity: m_2): Long
    fun b(): Boolean
    fun c(start: m_2, end: m_2, velocity: m_2): m_2
    fun e(time: Long, start: m_2, end: m_2, velocity: m_2): m_2
    fun f(time: Long, start: m_2, end: m_2, velocity: m_2): m_2
}

class n_2(
    @JvmField val a: Int, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float,
    @JvmField val e: Float, @JvmField val f: Float, @JvmField val g: Float,
)
