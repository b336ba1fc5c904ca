/*
 * Runs a suspend block that waits the loading time and then calls the completion callback, in the
 * two-argument form the composer's effects expect.
 */
package app.webpay

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/** The loading screen's timer: waits the loading time, then reports the loading complete. */
@Suppress("UNCHECKED_CAST")
class LoadingTimer(private val onLoadingComplete: () -> Any?, completion: Any?, arity: Int) : (Any?, Any?) -> Any? {
    /**
     * Returns COROUTINE_SUSPENDED while the delay runs and later resumes p2 with the callback's
     * result; p1 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (suspend {
            delay(LOADING_TIME_MILLIS)
            onLoadingComplete()
        }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)

    companion object {
        // Tests wait 100 ms past this value to be sure the timer has fired.
        const val LOADING_TIME_MILLIS = 3000L
    }
}
