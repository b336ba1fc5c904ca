/*
 * Invoking it with any two arguments sets the shared visibility state to true and returns Unit.
 */
package app.webpay

/** The loading screen's first effect: it makes the content visible, which starts the fade-in. */
class FadeInTrigger(private val isVisible: z.l2, completion: Any?, arity: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (isVisible as runtime.MutableState).value = true
        return Unit
    }
}
