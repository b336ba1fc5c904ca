package app.webpay;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.ark.shree777starline_new_app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

public final class UpiPaymentLauncher implements Function5 {

    public final MainActivity activity;

    public UpiPaymentLauncher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object vpaArg, Object nameArg, Object amountArg, Object noteArg, Object refIdArg) {
        MainActivity activity = this.activity;
        // The casts run before the try block, so an argument that is not a String throws
        // ClassCastException to the caller instead of reaching the failure callback.
        String payeeVPA = (String) vpaArg;
        String payeeName = (String) nameArg;
        String amount = (String) amountArg;
        String transactionNote = (String) noteArg;
        String transactionRefId = (String) refIdArg;
        Intrinsics.checkNotNullParameter(payeeVPA, "payeeVPA");
        Intrinsics.checkNotNullParameter(payeeName, "payeeName");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(transactionNote, "note");
        Intrinsics.checkNotNullParameter(transactionRefId, "refId");

        try {
            // Uri.Builder encodes each query value, so spaces or & in the name or note stay inside
            // their own parameter; the currency is fixed to INR.
            Uri uri = new Uri.Builder().scheme("upi").authority("pay").appendQueryParameter("pa", payeeVPA)
                    .appendQueryParameter("pn", payeeName).appendQueryParameter("am", amount)
                    .appendQueryParameter("cu", "INR").appendQueryParameter("tn", transactionNote)
                    .appendQueryParameter("tr", transactionRefId).build();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            Intent chooser = Intent.createChooser(intent, "Pay with UPI");
            // resolveActivity is asked about the plain intent, not the chooser, so the chooser is
            // only launched when at least one app accepts the link.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                b3.g launcher = activity.upiPaymentLauncher;
                Intrinsics.checkNotNull(chooser);
                launcher.v(chooser);
            } else {
                Toast.makeText(activity, "No UPI app found", Toast.LENGTH_SHORT).show();
                Function3 callback = activity.paymentResultCallback;
                if (callback != null) {
                    callback.invoke("FAILURE", "No UPI app found", "");
                }
            }
        } catch (Exception e) {
            // The failure message puts the exception text after "Error: ", and the third callback
            // argument is empty, as in the no-app case.
            Log.e("MainActivity", "UPI Payment Error", e);
            Toast.makeText(activity, "Error initiating payment", Toast.LENGTH_SHORT).show();
            Function3 callback = activity.paymentResultCallback;
            if (callback != null) {
                callback.invoke("FAILURE", "Error: " + e.getMessage(), "");
            }
        }

        return Unit.INSTANCE;
    }
}
