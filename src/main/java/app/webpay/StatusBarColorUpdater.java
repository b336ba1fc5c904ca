/*
 * When invoked, applies one colour, s0.k_2.g, to both the status and navigation bars of the window
 * held by the s3.a_2 controller, and passes lightContent to the controller's insets object through
 * C and B.
 */
package app.webpay;

import android.os.Build;
import android.view.Window;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import s0.c0_2;
import s0.v_2;

import z.x0_2;

public final class StatusBarColorUpdater implements Function0 {
    public final s3.a_2 colorState;
    public final boolean lightContent;
    public final x0_2 fullscreenState;

    public StatusBarColorUpdater(s3.a_2 colorState, boolean lightContent, x0_2 fullscreenState) {
        this.colorState = colorState;
        this.lightContent = lightContent;
        this.fullscreenState = fullscreenState;
    }

    @Override
    public final Object invoke() {
        ((Boolean) this.fullscreenState.getValue()).booleanValue();
        long primaryLight = s0.k_2.g;
        s3.b_2 transformColorForLightContent = s3.c_2.b;
        s3.a_2 controller = this.colorState;
        Window window = controller.a;
        Intrinsics.checkNotNullParameter(transformColorForLightContent, "transformColorForLightContent");
        a6.d_2 insetsController = controller.b;
        boolean shouldDarkenIcons = this.lightContent;
        if (insetsController != null) {
            ((d5.b_2) insetsController.e).C(shouldDarkenIcons);
        }

        if (window != null) {
            // The colour passes through s3.c_2.b only when lightContent is true and y() is false
            // or there is no insets controller; for example lightContent true with y() true keeps
            // s0.k_2.g unchanged, and a null window skips the call entirely.
            long color = shouldDarkenIcons && (insetsController == null || !((d5.b_2) insetsController.e).y())
                    ? ((s0.k_2) transformColorForLightContent.invoke(new s0.k_2(primaryLight))).a : primaryLight;
            window.setStatusBarColor(v_2.o(color));
        }

        if (insetsController != null) {
            ((d5.b_2) insetsController.e).B(shouldDarkenIcons);
        }

        // c0_2.q runs only from API 29 onward and only when a window exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window != null) {
            c0_2.q(window);
        }

        if (window != null) {
            // Same rule as the status bar colour, but checked with x().
            long color = shouldDarkenIcons && (insetsController == null || !((d5.b_2) insetsController.e).x())
                    ? ((s0.k_2) transformColorForLightContent.invoke(new s0.k_2(primaryLight))).a : primaryLight;
            window.setNavigationBarColor(v_2.o(color));
        }

        return Unit.INSTANCE;
    }
}
