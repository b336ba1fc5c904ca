/*
 * Re-runs one of two loading-screen composables with the composer it is handed, choosing by kind.
 * Any kind other than 3 runs the whole loading screen, and argument must fit the chosen call's
 * parameter type.
 */
package app.webpay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import z.p_2;

public final class LoadingScreenRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final Object argument;

    public LoadingScreenRestart(int changed, int kind, Object argument) {
        this.changed = changed;
        this.kind = kind;
        this.argument = argument;
    }

    // Kind 3 restarts the brand title, kind 2 the loading screen.
    @Override
    public final Object invoke(Object composer, Object ignored) {
        if (kind == 3) {
            // OR-ing 1 sets bit 0 of the flags passed on, so 6 becomes 7 while bits already set
            // stay set.
            LoadingScreen.ShowBrandTitle((l0.m_2) argument, (p_2) composer, changed | 1);
        } else {
            LoadingScreen.ShowLoadingScreen((Function0) argument, (p_2) composer, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
