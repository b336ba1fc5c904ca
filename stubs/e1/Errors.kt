// Stand-in: the stdlib's error helpers under R8 names.
package e1

/**
 * b always throws IllegalStateException with the message.
 */
object a_2 { @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message) }
