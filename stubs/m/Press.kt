// Stand-in: Compose foundation's onPress callback type under its R8 name.
package m

open class h_2(private val block: (n.e_2, Any?) -> Unit) {
    fun a(scope: n.e_2, event: Any?) = block(scope, event)
}
