// Stand-in: Compose animation-core's VectorizedFloatAnimationSpec (one float spec a dimension) under its R8 name.
package y5

import l.m_2

class u_2(private val anims: app.startup.TaggedDelegate) {
    /**
     * A new vector each call; Compose reuses a cached one.
     */
    private inline fun each(start: m_2, value: (Int) -> Float) = start.newVector().also { vector ->
        for (index in 0 until start.b()) vector.set(index, value(index))
    }

    /**
     * Zero dimensions throw here; Compose's spec returns 0.
     */
    fun a(start: m_2, end: m_2, velocity: m_2): Long =
        (0 until start.b()).maxOf { anims.getItemAt(it).durationNanos(start.a(it), end.a(it), velocity.a(it)) }

    fun c(start: m_2, end: m_2, velocity: m_2) =
        each(start) { anims.getItemAt(it).endVelocity(start.a(it), end.a(it), velocity.a(it)) }

    fun e(time: Long, start: m_2, end: m_2, velocity: m_2) =
        each(start) { anims.getItemAt(it).value(time, start.a(it), end.a(it), velocity.a(it)) }

    fun f(time: Long, start: m_2, end: m_2, velocity: m_2) =
        each(start) { anims.getItemAt(it).velocity(time, start.a(it), end.a(it), velocity.a(it)) }
}
