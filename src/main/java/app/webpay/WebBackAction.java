/*
 * Wraps one x0_2 state in a no-argument callback; WebScreenContent passes action 0 as the loading
 * screen's completion callback, so finishing the load sets its fullscreen state to false.
 */
package app.webpay;

import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import z.x0_2;

public final class WebBackAction implements Function0 {
    public final int action;
    public final x0_2 state;

    public WebBackAction(x0_2 state, int action) {
        this.action = action;
        this.state = state;
    }

    // Action 0 clears the boolean flag held in the state; any other action navigates the held WebView back.
    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // The state must then hold a WebView or null; null makes the call do nothing.
                WebView wv = (WebView) this.state.getValue();
                if (wv != null) {
                    wv.goBack();
                }

                return Unit.INSTANCE;
        }
    }
}
