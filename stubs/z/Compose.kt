// Stand-in (plain): Compose runtime's Composer, state, effects and composition locals under R8 names.
package z

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class t0_2

object l_2 { @JvmField val a = t0_2() }

interface l2 { val value: Any? }

open class x0_2(initial: Any?) : runtime.MutableState(initial)

open class m2_2(@JvmField val a: Any?)

class k1_2(locals: Map<m2_2, Any?>) : HashMap<m2_2, Any?>(locals)

class p1_2 { @JvmField var d: ((Any?, Any?) -> Any?)? = null }

class p_2(@JvmField val view: ViewGroup) {
    @JvmField var S = false
    @JvmField var T = 0L
    @JvmField val content = ArrayList<Any?>()
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val locals = HashMap<m2_2, Any?>()
    private val slots = HashMap<String, ArrayList<Any?>>()
    private val visited = HashSet<String>()
    private val groups = ArrayList<Group>()
    private val sideEffects = ArrayList<() -> Any?>()
    private val handler = Handler(Looper.getMainLooper())
    private var pending = false
    private var root: ((Any?, Any?) -> Any?)? = null

    private class Group(val path: String) {
        var slot = 0
        val children = HashMap<Int, Int>()
    }

    fun setContent(content: (Any?, Any?) -> Any?) {
        root = content
        view.tag = this
        provide(i1.t0_2.e, view)
        provide(i1.t0_2.a, view.resources.configuration)
        compose()
    }

    fun provide(local: m2_2, value: Any?) { locals[local] = value }

    /**
     * Any observed write schedules one compose of the whole tree on the main looper; Compose
     * recomposes only the scopes that read the state.
     */
    private fun invalidate() {
        if (pending) return
        pending = true
        handler.post { pending = false; compose() }
    }

    fun compose() {
        content.clear()
        visited.clear()
        sideEffects.clear()
        groups.add(Group(""))
        runtime.MutableState.writeObserver = ::invalidate
        try {
            root!!(this, 0)
        } finally {
            runtime.MutableState.writeObserver = null
            groups.clear()
        }
        (slots.keys - visited).forEach { path -> slots.remove(path)!!.forEach { (it as? Effect)?.job?.cancel() } }
        sideEffects.toList().forEach { it() }
    }

    private fun start(key: Int) {
        val parent = groups.last()
        val index = parent.children.merge(key, 1, Int::plus)
        val path = "${parent.path}/$key:$index"
        groups.add(Group(path))
        visited.add(path)
        T = path.hashCode().toLong()
    }

    fun X(key: Int): p_2 { start(key); return this }
    fun V(key: Int) = start(key)
    fun W(key: Int) = start(key)
    fun Y() = start(-1)
    fun p(node: Boolean) { groups.removeAt(groups.size - 1) }
    fun r(): p1_2 { p(false); return p1_2() }
    fun z() = false
    fun Q() {}
    fun N(changed: Int, execute: Boolean) = execute
    fun i0() {}
    fun k(factory: h1.a0_2) {}
    fun l() = k1_2(locals)
    fun j(local: m2_2): Any? = if (locals.containsKey(local)) locals[local] else local.a
    fun b(value: Any?, block: h1.f_2) { block(this, value) }

    fun K(): Any? {
        val group = groups.last()
        val values = slots[group.path]
        val index = group.slot++
        return if (values != null && index < values.size) values[index] else l_2.a
    }

    fun f0(value: Any?) {
        val group = groups.last()
        val values = slots.getOrPut(group.path) { ArrayList() }
        while (values.size < group.slot) values.add(l_2.a)
        values[group.slot - 1] = value
    }

    fun f(value: Any?): Boolean {
        if (K() == value) return false
        f0(value)
        return true
    }

    fun h(value: Any?): Boolean {
        if (K() === value) return false
        f0(value)
        return true
    }

    fun c(value: Float) = f(value)
    fun g(value: Boolean) = f(value)

    internal class Effect(val key: Any?, val job: Job)

    internal fun sideEffect(block: () -> Any?) { sideEffects.add(block) }
}

object w_2 {
    @JvmStatic fun f(key: Any?, block: (Any?, Any?) -> Any?, composer: p_2) {
        val previous = composer.K() as? p_2.Effect
        if (previous != null && previous.key == key) return
        previous?.job?.cancel()
        val job = composer.scope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) }
        }
        composer.f0(p_2.Effect(key, job))
    }

    @JvmStatic fun g(block: () -> Any?, composer: p_2) = composer.sideEffect(block)

    @JvmStatic fun p(value: Any?) = x0_2(value)

    @JvmStatic fun s(value: Any?, composer: p_2): x0_2 {
        var state = composer.K()
        if (state !is x0_2) {
            state = x0_2(value)
            composer.f0(state)
        }
        state.value = value
        return state
    }

    @JvmStatic fun u(value: Any?, setter: h1.f_2, composer: p_2) = composer.b(value, setter)

    /**
     * Falls back to a Choreographer clock when the context has none, where Compose's
     * monotonicFrameClock throws.
     */
    @JvmStatic fun m(context: CoroutineContext) = runtime.FrameClocks.monotonicFrameClock(context)
}
