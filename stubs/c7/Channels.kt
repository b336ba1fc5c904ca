// Stand-in: kotlinx.coroutines' Channel and its factory under R8 names; a real kotlinx Channel does the work.
package c7

import kotlinx.coroutines.channels.Channel

interface g : Channel<Any?>

object j_2 {
    @JvmStatic fun a(capacity: Int, defaults: Int, onUndeliveredElement: Any?): g =
        object : g, Channel<Any?> by Channel(capacity) {}
}
