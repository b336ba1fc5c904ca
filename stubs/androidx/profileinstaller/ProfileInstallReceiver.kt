// Stand-in: androidx.profileinstaller's receiver; it reports through TaggedDelegate as the library's callback.
package androidx.profileinstaller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.io.IOException

/**
 * Only checks that the baseline profile asset opens, unlike the library receiver, which installs
 * the profile.
 */
class ProfileInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != "androidx.profileinstaller.action.INSTALL_PROFILE") return
        val callback: j3.d_2 = app.startup.TaggedDelegate(3, this)
        try {
            context.assets.open("dexopt/baseline.prof").close()
            callback.i(3, null)
        } catch (e: IOException) {
            callback.i(6, e)
        }
    }
}
