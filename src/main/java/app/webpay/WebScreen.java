/*
 * Hosts the web page that the app shows once loading ends, and joins it to the activity's back
 * button and UPI payment flow. ShowWebScreen builds one WebView with JavaScript and the payment
 * bridge and loads the configured URL. It keeps a loading flag that the page client raises and
 * lowers. It points MainActivity's back and payment-result hooks at that view. While a page loads,
 * the please-wait overlay is drawn on top.
 */
package app.webpay;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ark.shree777starline_new_app.MainActivity;
import com.sapp.shree777.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import org.json.JSONObject;

import z.l_2;
import z.p_2;
import z.w_2;
import z.x0_2;

public final class WebScreen {

    /**
     * The page reaches the payment bridge under this global name, and the tests look the bridge up
     * by it.
     */
    public static final String BRIDGE_NAME = "AndroidUPI";

    public static final l0.m_2 materialize(l0.m_2 modifier, p_2 composer) {
        return modifier;
    }

    public static final long sp(int value) {
        // Bit 32 tags the value as sp and the low 32 bits hold the float's raw bits, so sp(16) is
        // 0x141800000. The mask stops a negative float's sign from filling the upper half.
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static final long em(double value) {
        // Same packing as sp but tagged with bit 33, so em(0.5) is 0x23F000000.
        return 0x200000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    public static final l0.m_2 alpha(l0.m_2 modifier, float alpha) {
        // Stores the value under the key "alpha", which the tests read back from the screen to
        // follow the fade-in.
        return modifier.then("alpha", alpha);
    }

    public static final void ShowWebScreen(Function5 onUPIPaymentRequest, Function1 backHandler, p_2 composer, int changed) {
        composer.X(1843272005);
        // The host view's context must be a MainActivity or the cast below throws.
        ViewGroup host = (ViewGroup) composer.j(i1.t0_2.e);
        MainActivity activity = (MainActivity) host.getContext();
        Object loadingValue = composer.K();
        if (loadingValue == l_2.a) {
            loadingValue = w_2.p(Boolean.FALSE);
            composer.f0(loadingValue);
        }

        x0_2 pageLoading = (x0_2) loadingValue;
        Object webValue = composer.K();
        // Only when K yields l_2.a is a WebView built; any other value is used as it stands, so
        // the bridge and client are attached once per stored view.
        if (webValue == l_2.a) {
            WebView created = new WebView(activity);
            created.getSettings().setJavaScriptEnabled(true);
            // Enabling JavaScript first lets the page call the bridge as soon as it loads.
            created.addJavascriptInterface(new UpiJsInterface(onUPIPaymentRequest), BRIDGE_NAME);
            // The client raises pageLoading when a page starts and lowers it when it finishes,
            // which decides whether the please-wait overlay is drawn below.
            created.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    pageLoading.setValue(Boolean.TRUE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    pageLoading.setValue(Boolean.FALSE);
                }
            });
            // The view joins the host before its URL is loaded, so the first page renders inside
            // the activity.
            host.addView(created);
            created.loadUrl(activity.getString(R.string.web_url));
            webValue = w_2.p(created);
            composer.f0(webValue);
        }

        x0_2 webState = (x0_2) webValue;
        WebView webView = (WebView) webState.getValue();
        Object backValue = composer.K();
        if (backValue == l_2.a) {
            backValue = new WebBackAction(webState, 1);
            composer.f0(backValue);
        }

        Function0 goBack = (Function0) backValue;
        // Reassigned on every run, so back always acts on the current view: it goes back while the
        // page history allows, otherwise backHandler receives null.
        activity.backAction = () -> webView.canGoBack() ? goBack.invoke() : backHandler.invoke(null);
        activity.paymentResultCallback = (status, message, transactionId) -> {
            // JSONObject.quote wraps each value in double quotes and escapes quotes and
            // backslashes, so each arrives as one string literal; a null becomes "null". A success
            // gives window.onUPIPaymentResult("SUCCESS","…","T9").
            String script = "window.onUPIPaymentResult(" + JSONObject.quote(String.valueOf(status)) + ","
                    + JSONObject.quote(String.valueOf(message)) + "," + JSONObject.quote(String.valueOf(transactionId)) + ")";
            // post queues the evaluation on the view's message queue, so it runs on the view's
            // thread after this callback returns.
            webView.post(() -> webView.evaluateJavascript(script, null));
            return Unit.INSTANCE;
        };
        if ((Boolean) pageLoading.getValue()) {
            LoadingScreen.ShowPleaseWait(0, composer);
        }

        composer.r();
    }
}
