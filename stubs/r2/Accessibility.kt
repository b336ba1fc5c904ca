// Stand-in: androidx.core's AccessibilityNodeInfoCompat and the platform provider over a compat one, under R8 names.
package r2

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider

class e_2(@JvmField val a: AccessibilityNodeInfo)

/**
 * Unlike androidx's wrapper, findAccessibilityNodeInfosByText isn't forwarded, so text searches
 * get the platform's null.
 */
class f_2(private val compat: app.startup.TaggedDelegate) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int) = compat.createAdapter(virtualViewId)?.a

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?) =
        compat.handleCommand(virtualViewId, action, arguments)

    override fun findFocus(focus: Int) = compat.createFallbackAdapter(focus)?.a

    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int, info: AccessibilityNodeInfo, extraDataKey: String?, arguments: Bundle?,
    ) = compat.onMessage(virtualViewId, e_2(info), extraDataKey, arguments)
}
