/*
 * Provides three nested composable bodies in one Function2 class, chosen by contentId, with the
 * same activity object passed to each nested instance. Case 2 places case 1 inside
 * AppTheme.ShowAppTheme. Case 1 finds the hosting window, keeps a fullscreen state that starts
 * true and a StatusBarColorUpdater for the system bars. It shows LoadingScreen until its
 * completion callback sets that state false, then hosts case 0 in a full-size f0_2.a container.
 * Case 0 shows WebScreen.ShowWebScreen with a UPI launcher and a back handler built for the
 * MainActivity.
 */
package app.webpay;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;
import android.view.Window;

import com.ark.shree777starline_new_app.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;

import w.f0_2;

import z.l_2;
import z.m2_2;
import z.p_2;
import z.t0_2;
import z.w_2;
import z.x0_2;

public final class WebScreenContent implements Function2 {

    public final int contentId;
    public final Object activity;

    public WebScreenContent(int contentId, Object activity) {
        this.contentId = contentId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        t0_2 empty = l_2.a;
        Unit unit = Unit.INSTANCE;
        switch (contentId) {
            case 0: {
                p_2 composer = (p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                MainActivity mainActivity = (MainActivity) activity;
                // The body is skipped, with Q() instead, only when the low two bits of changed
                // equal 2 and z() is true; for example 6 gives 6 & 3 = 2 and may skip, while 4
                // gives 0 and always composes.
                boolean skip = (changed & 3) == 2 && composer.z();

                if (!skip) {
                    composer.V(-1247730116);
                    // h(mainActivity) rebuilds the UpiPaymentLauncher when the activity differs
                    // from the one compared last time, so the launcher calls into the current
                    // activity; the back handler below follows the same rule.
                    boolean condition = composer.h(mainActivity);
                    Object rememberedValue = composer.K();
                    if (condition || rememberedValue == empty) {
                        rememberedValue = new UpiPaymentLauncher(mainActivity);
                        composer.f0(rememberedValue);
                    }

                    Function5 upiLauncher = (Function5) rememberedValue;
                    composer.p(false);
                    composer.V(-1247723235);
                    boolean condition2 = composer.h(mainActivity);
                    Object rememberedValue2 = composer.K();
                    if (condition2 || rememberedValue2 == empty) {
                        rememberedValue2 = new FinishActivityAction(4, mainActivity);
                        composer.f0(rememberedValue2);
                    }

                    Function1 backHandler = (Function1) rememberedValue2;
                    composer.p(false);
                    // Both callbacks are kept across passes, so ShowWebScreen receives the same
                    // objects unless the activity changes.
                    WebScreen.ShowWebScreen(upiLauncher, backHandler, composer, 0);
                } else {
                    composer.Q();
                }

                return unit;
            }
            case 1: {
                p_2 composer = (p_2) composerObject;
                // shouldCompose is the negation of the skip test used in case 0.
                boolean shouldCompose = (((Number) changedObject).intValue() & 3) != 2 || !composer.z();
                if (shouldCompose) {
                    composer.V(-1556899178);
                    Object rememberedState = composer.K();
                    if (rememberedState == empty) {
                        // Starting true means the first pass always shows the loading screen; the
                        // WebBackAction below is the only writer of this state in this code.
                        rememberedState = w_2.p(Boolean.TRUE);
                        composer.f0(rememberedState);
                    }

                    x0_2 fullscreenState = (x0_2) rememberedState;
                    composer.p(false);
                    composer.W(-715745933);
                    composer.W(1009281237);
                    m2_2 localView = i1.t0_2.e;
                    ((View) composer.j(localView)).getParent();

                    // Walk the context chain until an Activity is found to obtain its window.
                    Window window = null;
                    Context context = ((View) composer.j(localView)).getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    while (true) {
                        if (context instanceof Activity) {
                            window = ((Activity) context).getWindow();
                            break;
                        }
                        // A context that is neither an Activity nor a ContextWrapper ends the walk
                        // with window null; the s3.a_2 controller is still built, and
                        // StatusBarColorUpdater then skips its window calls.
                        if (!(context instanceof ContextWrapper)) {
                            break;
                        }
                        context = ((ContextWrapper) context).getBaseContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getBaseContext(...)");
                    }

                    composer.p(false);
                    View view = (View) composer.j(i1.t0_2.e);
                    composer.W(511388516);
                    // The controller is rebuilt when either the view or the window compares as
                    // changed; | keeps both f() calls running on every pass.
                    boolean controllerChanged = composer.f(view) | composer.f(window);
                    Object rememberedController = composer.K();
                    if (controllerChanged || rememberedController == empty) {
                        rememberedController = new s3.a_2(view, window);
                        composer.f0(rememberedController);
                    }

                    composer.p(false);
                    s3.a_2 systemUiController = (s3.a_2) rememberedController;
                    composer.p(false);
                    composer.V(-1556878811);
                    boolean darkIcons = true;
                    // darkIcons stays true while the loading screen is up; afterwards it turns
                    // false only in night mode. Example: fullscreen false with the night bits of
                    // uiMode equal to UI_MODE_NIGHT_YES gives false, while fullscreen true gives
                    // true whatever the mode.
                    if (!(Boolean) fullscreenState.getValue()
                            && (((Configuration) composer.j(i1.t0_2.a)).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                        darkIcons = false;
                    }
                    composer.p(false);
                    composer.V(-1556876156);
                    // The updater is rebuilt when the controller or darkIcons changes, and w_2.g
                    // receives the current instance on each pass.
                    boolean updaterChanged = composer.f(systemUiController) | composer.g(darkIcons);
                    Object rememberedUpdater = composer.K();
                    if (updaterChanged || rememberedUpdater == empty) {
                        rememberedUpdater = new StatusBarColorUpdater(systemUiController, darkIcons, fullscreenState);
                        composer.f0(rememberedUpdater);
                    }

                    Function0 updater = (Function0) rememberedUpdater;
                    composer.p(false);
                    w_2.g(updater, composer);
                    if ((Boolean) fullscreenState.getValue()) {
                        composer.V(-1018252552);
                        composer.V(-1556864853);
                        Object rememberedAction = composer.K();
                        if (rememberedAction == empty) {
                            // Created once; it only sets fullscreenState to false, so the switch
                            // to the web content happens on the pass after the loading screen
                            // calls it.
                            rememberedAction = new WebBackAction(fullscreenState, 0);
                            composer.f0(rememberedAction);
                        }

                        Function0 onLoadingComplete = (Function0) rememberedAction;
                        composer.p(false);
                        LoadingScreen.ShowLoadingScreen(onLoadingComplete, composer, 6);
                        composer.p(false);
                    } else {
                        composer.V(-1018082951);
                        long backgroundColor = ((w.a_2) composer.j(w.c_2.a)).n;
                        // A new case 0 instance wraps the same activity and is passed to h0.f_2.d,
                        // the same way case 2 wraps case 1.
                        h0.e_2 content = h0.f_2.d(-1449550163, new WebScreenContent(0, activity), composer);
                        f0_2.a(androidx.compose.foundation.layout.b_2.b, backgroundColor, 0L, content, composer, 12582918, 122);
                        composer.p(false);
                    }
                } else {
                    composer.Q();
                }

                return unit;
            }
            case 2: {
                p_2 composer = (p_2) composerObject;
                boolean shouldCompose = (((Number) changedObject).intValue() & 3) != 2 || !composer.z();
                if (shouldCompose) {
                    AppTheme.ShowAppTheme(false, h0.f_2.d(-560360308, new WebScreenContent(1, activity), composer),
                            composer, 384);
                } else {
                    composer.Q();
                }

                return unit;
            }
            default: {
                p_2 composer = (p_2) composerObject;
                int changed = ((Number) changedObject).intValue();
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.Q();
                return unit;
            }
        }
    }
}
