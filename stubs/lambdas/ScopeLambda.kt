// Stand-in: Compose's duration-scale lambda under a readable name.
package lambdas

import kotlinx.coroutines.CoroutineScope

class ScopeLambda(arity: Int, private val scope: CoroutineScope) : () -> Any? {
    override fun invoke(): Any? = (scope.coroutineContext[app.prefs.y1_2]?.d?.value ?: 1f) as Float
}
