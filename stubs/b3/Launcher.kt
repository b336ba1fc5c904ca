// Stand-in: androidx.activity's ActivityResultLauncher under its R8 name.
package b3

import android.content.Intent

/**
 * Only v(intent), whereas ActivityResultLauncher also has launch options, unregister and
 * getContract.
 */
fun interface g { fun v(input: Intent) }
