package app.webpay

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UpiPaymentTest {
    @Test
    fun withoutUpiAppThePaymentFailsWithAToast() {
        val activity = launchApp()
        passLoading()
        val bridge = shadowOf(activity.webView).getJavascriptInterface(s4.a_2.BRIDGE_NAME) as UpiJsInterface
        bridge.initiateUPIPayment("shop@upi", "Shop", "10.00", "Order", "R1")
        idle()
        assertEquals("No UPI app found", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(activity.webView).lastEvaluatedJavascript.contains("\"FAILURE\",\"No UPI app found\""))
    }
}
