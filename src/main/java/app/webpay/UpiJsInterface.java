package app.webpay;

import android.webkit.JavascriptInterface;

public final class UpiJsInterface {
    public final q6.h_2 onUPIPaymentRequest;

    public UpiJsInterface(q6.h_2 onUPIPaymentRequest) {
        r6.g.e(onUPIPaymentRequest, "onUPIPaymentRequest");
        this.onUPIPaymentRequest = onUPIPaymentRequest;
    }

    @JavascriptInterface
    public final void initiateUPIPayment(String payeeVPA, String payeeName, String amount, String transactionNote,
            String transactionRefId) {
        r6.g.e(payeeVPA, "payeeVPA");
        r6.g.e(payeeName, "payeeName");
        r6.g.e(amount, "amount");
        r6.g.e(transactionNote, "transactionNote");
        r6.g.e(transactionRefId, "transactionRefId");
        this.onUPIPaymentRequest.i(payeeVPA, payeeName, amount, transactionNote, transactionRefId);
    }
}
