// Stand-in: the profile installer's DiagnosticsCallback under its R8 name.
package j3

/**
 * Two callbacks, and only i carries a code and data.
 */
interface d_2 {
    fun h()
    fun i(code: Int, data: Any?)
}
