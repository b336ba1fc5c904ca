// Stand-in: androidx.activity's OnBackPressedCallback under its R8 name.
package b

/**
 * Empty, unlike androidx's callback, which needs an enabled flag and handleOnBackPressed.
 */
open class c_2
