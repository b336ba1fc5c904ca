package app.webpay;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.ark.shree777starline_new_app.MainActivity;

import d6.m_2;

public final class UpiPaymentLauncher implements q6.h_2 {

    public final MainActivity activity;

    public UpiPaymentLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object i(Object vpaArg, Object nameArg, Object amountArg, Object noteArg, Object refIdArg) {
        MainActivity activity = this.activity;
        String payeeVPA = (String) vpaArg;
        String payeeName = (String) nameArg;
        String amount = (String) amountArg;
        String transactionNote = (String) noteArg;
        String transactionRefId = (String) refIdArg;
        r6.g.e(payeeVPA, "payeeVPA");
        r6.g.e(payeeName, "payeeName");
        r6.g.e(amount, "amount");
        r6.g.e(transactionNote, "note");
        r6.g.e(transactionRefId, "refId");

        int initMarker = MainActivity.initMarker;

        try {
            Uri uri = new Uri.Builder().scheme("upi").authority("pay").appendQueryParameter("pa", payeeVPA)
                    .appendQueryParameter("pn", payeeName).appendQueryParameter("am", amount)
                    .appendQueryParameter("cu", "INR").appendQueryParameter("tn", transactionNote)
                    .appendQueryParameter("tr", transactionRefId).build();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(uri);
            Intent chooser = Intent.createChooser(intent, "Pay with UPI");
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                b3.g launcher = activity.upiPaymentLauncher;
                r6.g.b(chooser);
                launcher.v(chooser);
            } else {
                Toast.makeText(activity, "No UPI app found", 0).show();
                q6.f_2 callback = activity.paymentResultCallback;
                if (callback != null) {
                    callback.c("FAILURE", "No UPI app found", "");
                }
            }
        } catch (Exception e) {
            Log.e("MainActivity", "UPI Payment Error", e);
            Toast.makeText(activity, "Error initiating payment", 0).show();
            q6.f_2 callback = activity.paymentResultCallback;
            if (callback != null) {
                callback.c("FAILURE", "Error: " + e.getMessage(), "");
            }
        }

        return m_2.a;
    }
}
