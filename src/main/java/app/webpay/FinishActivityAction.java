/*
 * Finishes the Activity held in target whenever invoked, ignoring the argument; a target that is
 * not an Activity fails the cast.
 */
package app.webpay;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FinishActivityAction implements Function1 {
    public final int kind;
    public final Object target;

    public FinishActivityAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 4 is the web screen's last back step: it closes the activity it holds.
    @Override
    public final Object invoke(Object argument) {
        ((Activity) target).finish();
        return Unit.INSTANCE;
    }
}
