// Stand-in: androidx.concurrent's ResolvableFuture under its R8 name.
package h5

/**
 * Adds nothing to g2.h_2, so it has no public set or setException.
 */
class h_2 : g2.h_2()
