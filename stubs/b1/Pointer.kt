// Stand-in: Compose UI's pointer input data and a channel-send lambda under R8 names.
package b1

/**
 * d_2 sends its value with trySend, ignoring kind and the send result. The other classes only hold
 * pointer data.
 */
class d_2(private val kind: Int, private val channel: kotlinx.coroutines.channels.Channel<Any?>, private val value: Any?) : () -> Any? {
    override fun invoke(): Any? {
        channel.trySend(value)
        return Unit
    }
}

class v_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long, @JvmField val e: Boolean,
    @JvmField val f: Float, @JvmField val g: Int, @JvmField val i: List<*>, @JvmField val j: Long, @JvmField val k: Long,
)

class u_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean)

class t_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Boolean, @JvmField val e: Float,
    @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Boolean, @JvmField val i: Int, @JvmField val j: List<*>,
    @JvmField val k: Long, @JvmField val l: Long,
)

class h_2(@JvmField val a: j.n_2, @JvmField val b: a0.l0_2)
