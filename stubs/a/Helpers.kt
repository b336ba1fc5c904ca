// Stand-in: the stdlib's throwOnFailure and (plain) Compose foundation's Spacer under R8 names.
package a

/**
 * Rethrows a failed Result. e ignores its arguments and lays out nothing, unlike Compose's Spacer.
 */
object a_2 {
    @JvmStatic fun T(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }

    @JvmStatic fun e(modifier: l0.m_2, composer: z.p_2) {}
}
