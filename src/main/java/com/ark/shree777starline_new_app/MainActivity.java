/*
 * Hosts the app in a single activity: it applies the splash theme, puts a FrameLayout root in
 * place and sets the web-screen content into it. The web screen later fills backAction and
 * paymentResultCallback. Back presses go through backAction once it is set. A UPI launch through
 * upiPaymentLauncher comes back in onActivityResult, which parses the app's answer into a status
 * and transaction id for the page.
 */
package com.ark.shree777starline_new_app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.startup.TaggedDelegate;
import app.webpay.WebScreenContent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public class MainActivity extends Activity {

    /**
     * The code onActivityResult matches to pick out UPI answers from other results.
     */
    public static final int UPI_PAYMENT_REQUEST = 1;

    /**
     * Every UPI intent is started for a result under UPI_PAYMENT_REQUEST, so its answer comes back
     * to onActivityResult.
     */
    public final b3.g upiPaymentLauncher = intent -> startActivityForResult(intent, UPI_PAYMENT_REQUEST);

    /**
     * Null until the web screen sets it; payment answers arriving before then are dropped.
     */
    public Function3 paymentResultCallback;

    // Set by the web screen: goes back in the page while it can, else closes.
    public Function0 backAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        new TaggedDelegate(1, this).applySplashTheme();
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        // The root is the content view's first child, which is where the tests find the
        // composition host.
        new z.p_2(root).setContent(new WebScreenContent(2, this));
    }

    @Override
    public void onBackPressed() {
        // Before the web screen sets it, back keeps the platform's default behaviour.
        if (backAction != null) {
            backAction.invoke();
        } else {
            super.onBackPressed();
        }
    }

    // The UPI app answers in its "response" extra, as "Status=SUCCESS&txnId=…&…"; no answer is a failure.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored, and resultCode is never read, so a
        // cancelled payment is judged only by its extras.
        if (requestCode != UPI_PAYMENT_REQUEST || paymentResultCallback == null) {
            return;
        }
        String response = data == null ? null : data.getStringExtra("response");
        if (response == null) {
            paymentResultCallback.invoke("FAILURE", "No response from UPI app", "");
            return;
        }
        String status = "FAILURE";
        String transactionId = "";
        // For "txnId=T9&Status=success" this gives status SUCCESS and id T9. Keys ignore case, a
        // later duplicate wins, split with a limit of 2 keeps any '=' inside a value, and a
        // missing Status leaves FAILURE.
        for (String field : response.split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && pair[0].equalsIgnoreCase("Status")) {
                status = pair[1].toUpperCase();
            } else if (pair.length == 2 && pair[0].equalsIgnoreCase("txnId")) {
                transactionId = pair[1];
            }
        }
        // The whole response string goes to the page as the message, alongside the parsed status
        // and id.
        paymentResultCallback.invoke(status, response, transactionId);
    }
}
