// Stand-in: kotlinx.coroutines' Flow, FlowCollector and the collect frame, continuation-passing, under R8 names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package d7

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * a_2 resumes by saving the result in h, setting j's top bit, and re-entering l with collector g.
 */
interface f_2 { fun emit(value: Any?, continuation: Continuation<Any?>): Any? }

interface e_2 { fun l(collector: f_2, continuation: Continuation<Any?>): Any? }

class a_2(private val flow: e_2, completion: Continuation<Any?>) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    val e: CoroutineContext get() = context
    lateinit var g: e7.r_2
    @JvmField var h: Any? = null
    @JvmField var j = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        h = result
        j = j or Int.MIN_VALUE
        return flow.l(g as f_2, this)
    }
}
