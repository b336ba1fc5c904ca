/*
 * Bridges a WebView page to native code: JavaScript calls initiateUPIPayment, and the five strings
 * are passed in the same order to the Function5 supplied at construction.
 */
package app.webpay;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class UpiJsInterface {
    public final Function5 onUPIPaymentRequest;

    public UpiJsInterface(Function5 onUPIPaymentRequest) {
        Intrinsics.checkNotNullParameter(onUPIPaymentRequest, "onUPIPaymentRequest");
        this.onUPIPaymentRequest = onUPIPaymentRequest;
    }

    /**
     * Every argument must be non-null; a missing value makes checkNotNullParameter throw, so the
     * callback is not invoked.
     */
    @JavascriptInterface
    public final void initiateUPIPayment(String payeeVPA, String payeeName, String amount, String transactionNote,
            String transactionRefId) {
        Intrinsics.checkNotNullParameter(payeeVPA, "payeeVPA");
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(transactionNote, "transactionNote");
        Intrinsics.checkNotNullParameter(transactionRefId, "transactionRefId");
        this.onUPIPaymentRequest.invoke(payeeVPA, payeeName, amount, transactionNote, transactionRefId);
    }
}
