// Stand-in (plain): Compose foundation's background modifier under its R8 name.
package androidx.compose.foundation

/**
 * Hands the colour to the modifier's then under the name background.
 */
object a_2 { @JvmStatic fun a(modifier: l0.m_2, color: Long) = modifier.then("background", color) }
