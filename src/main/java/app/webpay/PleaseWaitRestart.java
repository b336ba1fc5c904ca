/*
 * Re-runs the please-wait composable with the composer it is given, passing changed with bit 0
 * set, so 4 becomes 5.
 */
package app.webpay;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import z.p_2;

public final class PleaseWaitRestart implements Function2 {
    public final int changed;

    public PleaseWaitRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        LoadingScreen.ShowPleaseWait(changed | 1, (p_2) composer);
        return Unit.INSTANCE;
    }
}
