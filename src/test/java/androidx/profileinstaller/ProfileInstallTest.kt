/*
 * Checks that a profile install broadcast to an app with no baseline profile reports that case,
 * and what the follow-up calls then record.
 */
package androidx.profileinstaller

import android.content.Intent
import android.os.Looper
import android.util.Log
import app.startup.TaggedDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ProfileInstallTest {
    @Test
    fun installWithoutBaselineProfileReportsNotFound() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("androidx.profileinstaller.action.INSTALL_PROFILE")
        // Exactly one receiver must be registered for the install action, or single throws.
        val receiver = shadowOf(app).getReceiversForIntent(intent).single()
        // Sent ordered so the receiver's result code can be read afterwards.
        app.sendOrderedBroadcast(intent, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Result 6 goes with one error line whose throwable is an IOException.
        assertEquals(6, receiver.resultCode)
        val error = ShadowLog.getLogsForTag("ProfileInstaller").single()
        assertEquals(Log.ERROR to "RESULT_BASELINE_PROFILE_NOT_FOUND", error.type to error.msg)
        assertTrue(error.throwable is IOException)

        // Driving the receiver through i with 2 and null and then h leaves result code 2.
        TaggedDelegate(3, receiver).apply { i(2, null); h() }
        assertEquals(2, receiver.resultCode)
        // drop(1) skips the earlier error line, so exactly two debug lines must follow it.
        assertEquals(
            listOf(Log.DEBUG to "RESULT_ALREADY_INSTALLED", Log.DEBUG to "DIAGNOSTIC_PROFILE_IS_COMPRESSED"),
            ShadowLog.getLogsForTag("ProfileInstaller").drop(1).map { it.type to it.msg })
    }
}
