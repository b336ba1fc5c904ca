/*
 * Builds the startup screens with androidx.compose layout calls on a p_2 composer.
 * ShowLoadingScreen starts a LoadingTimer with the caller's onLoadingComplete. It also keeps a
 * Boolean state that starts false, hands it to FadeInTrigger and derives the alpha of a centred
 * column from it. That column holds ShowBrandTitle, a two-span title, an r_2.a element in
 * TEXT_COLOR and a "Loading..." label. ShowPleaseWait is a plainer centred column with a "Please
 * wait..." label, and every function opens with X(key), ends with r() and stores on the returned
 * scope a restart object holding its own arguments.
 */
package app.webpay;

import a0.l0_2;

import f1.b0_2;

import h1.a0_2;

import app.prefs.PrefsSyncCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import l.j0_2;
import l.p0_2;
import l.r0_2;

import l0.m_2;

import p.c0_2;
import p.n_2;

import r1.e0_2;

import s0.v_2;

import u1.q_2;

import w.i0_2;
import w.r_2;

import z.k1_2;
import z.l2;
import z.l_2;
import z.p1_2;
import z.p_2;
import z.t0_2;
import z.w_2;
import z.x0_2;

public abstract class LoadingScreen {

    public static final int STYLE_ID;

    /**
     * Colours are kept as long values made by v_2.c from packed literals; TEXT_COLOR goes to the
     * r_2.a element of the loading column and ACCENT_COLOR to the second span of its title.
     */
    public static final long TEXT_COLOR;
    public static final long BACKGROUND_COLOR;
    public static final long ACCENT_COLOR;

    static {
        STYLE_ID = 0;
        TEXT_COLOR = v_2.c(4292441862L);
        BACKGROUND_COLOR = v_2.c(4294286859L);
        v_2.c(4290007817L);
        ACCENT_COLOR = v_2.c(4292943146L);
    }

    /**
     * Draws the brand mark by handing modifier and a BrandMarkDraw block to t6.a_2.d. When the low
     * two bits of changed equal 2 and z() is true, the body is skipped and Q() runs instead; for
     * example changed 6 gives 6 & 3 = 2, which is the value ShowLoadingScreen passes.
     */
    public static final void ShowBrandTitle(m_2 modifier, p_2 composer, int changed) {
        composer.X(-1509708250);
        if ((changed & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            composer.V(1511773049);
            Object it = composer.K();
            // The draw block is created only when K() returns the l_2.a sentinel and is then
            // handed to f0; on later passes the stored block comes back from K() and is reused, so
            // no new block is built per pass.
            if (it == l_2.a) {
                it = new BrandMarkDraw(3);
                composer.f0(it);
            }

            Function1 drawBlock = (Function1) it;
            composer.p(false);
            t6.a_2.d(modifier, drawBlock, composer, 54);
        }

        p1_2 scope = composer.r();
        if (scope != null) {
            // LoadingScreenRestart serves both this function and ShowLoadingScreen; the middle
            // argument tells them apart, 3 here and 2 there, and the captured changed and modifier
            // are what a rerun receives.
            scope.d = new LoadingScreenRestart(changed, 3, modifier);
        }
    }

    /**
     * Fills the available space over s0.k_2.d and centres a column with an r_2.a element of size
     * 48 in the colour read from w.c_2.a, a 16-unit gap and a 14sp "Please wait..." text. Unlike
     * the other two functions, changed comes first and the composer second.
     */
    public static final void ShowPleaseWait(int changed, p_2 composer) {
        composer.X(-297657719);
        if ((changed & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            m_2 outerModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.b, s0.k_2.d);
            b0_2 measurePolicy = p.i_2.e(l0.b_2.h, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            k1_2 localMap = composer.l();
            m_2 modifier = WebScreen.materialize(outerModifier, composer);
            h1.h_2.b.getClass();
            a0_2 factory = h1.g.b;
            // Each child node follows one fixed order: Y(), then k(factory) when S is true or i0()
            // otherwise, then the measure policy, local map, key hash and modifier setters. The
            // two p(true) calls at the end pair with the two Y() calls, so adding a node needs a
            // matching p(true).
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }

            h1.f_2 setMeasurePolicy = h1.g.e;
            w_2.u(measurePolicy, setMeasurePolicy, composer);
            h1.f_2 setDensity = h1.g.d;
            w_2.u(localMap, setDensity, composer);
            h1.f_2 setResolvedCompositionLocals = h1.g.f;
            // The key hash is stored through f0 and applied with b() only when S is true or the
            // value from K() differs from the current hash, so an unchanged key costs no setter
            // call.
            if (composer.S || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
                composer.f0(compositeKeyHash);
                composer.b(compositeKeyHash, setResolvedCompositionLocals);
            }

            h1.f_2 setModifier = h1.g.c;
            w_2.u(modifier, setModifier, composer);
            p.p_2 columnPolicy = n_2.a(p.e_2.b, composer, 48);
            int columnKeyHash = Long.hashCode(composer.T);
            k1_2 compositionLocalMap = composer.l();
            l0.j_2 modifierBase = l0.j_2.a;
            m_2 columnModifier = WebScreen.materialize(modifierBase, composer);
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }

            w_2.u(columnPolicy, setMeasurePolicy, composer);
            w_2.u(compositionLocalMap, setDensity, composer);
            if (composer.S || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                composer.f0(columnKeyHash);
                composer.b(columnKeyHash, setResolvedCompositionLocals);
            }

            w_2.u(columnModifier, setModifier, composer);
            long indicatorColor = ((w.a_2) composer.j(w.c_2.a)).a;
            r_2.a(androidx.compose.foundation.layout.b_2.d(modifierBase, 48), indicatorColor, 3, 0L, 0, composer, 390, 24);
            a.a_2.e(androidx.compose.foundation.layout.b_2.a(16), composer);
            i0_2.b("Please wait...", null, s0.k_2.c, WebScreen.sp(14), 0L, 0L, 0, false, 0, 0, null, composer, 3462);
            composer.p(true);
            composer.p(true);
        }

        p1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PleaseWaitRestart(changed);
        }
    }

    /**
     * Shows the fading loading column and runs the completion timer; a null onLoadingComplete
     * makes checkNotNullParameter throw before any composer call.
     */
    public static final void ShowLoadingScreen(Function0 onLoadingComplete, p_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(onLoadingComplete, "onLoadingComplete");
        composer.X(1107938690);
        if ((changed & 3) == 2 && composer.z()) {
            composer.Q();
        } else {
            composer.V(541489355);
            Object completionValue = composer.K();
            t0_2 empty = l_2.a;
            if (completionValue == empty) {
                // The LoadingTimer is built once with the callback from the first pass; a
                // different callback passed on a later pass is not picked up, since the stored
                // object is only replaced when K() returns the sentinel.
                completionValue = new LoadingTimer(onLoadingComplete, null, 3);
                composer.f0(completionValue);
            }

            Function2 completionBlock = (Function2) completionValue;
            composer.p(false);
            Unit unit = Unit.INSTANCE;
            w_2.f(unit, completionBlock, composer);
            composer.V(541494041);
            Object visibleValue = composer.K();
            if (visibleValue == empty) {
                // The visibility state starts false, so the first pass draws the column at alpha
                // 0; FadeInTrigger is handed this same state object.
                visibleValue = w_2.p(Boolean.FALSE);
                composer.f0(visibleValue);
            }

            l2 isVisible = (x0_2) visibleValue;
            composer.p(false);
            composer.V(541495945);
            Object showValue = composer.K();
            if (showValue == empty) {
                showValue = new FadeInTrigger(isVisible, null, 2);
                composer.f0(showValue);
            }

            Function2 showBlock = (Function2) showValue;
            composer.p(false);
            w_2.f(unit, showBlock, composer);
            // Example: with the state false the target is 0.0 and the column starts invisible;
            // once it reads true the target becomes 1.0, and the p0_2 spec built with 450 and
            // easing l.s_2.a shapes the change.
            float targetAlpha = ((Boolean) isVisible.getValue()).booleanValue() ? 1.0F : 0.0F;
            l.p_2 easing = l.s_2.a;
            Object spec = new p0_2(450, easing);
            if (spec == l.d_2.a) {
                composer.V(1125598679);
                boolean thresholdChanged = composer.c(0.01F);
                Object springValue = composer.K();
                if (thresholdChanged || springValue == empty) {
                    springValue = l.c_2.i(0.01F, 3);
                    composer.f0(springValue);
                }

                spec = (j0_2) springValue;
                composer.p(false);
            } else {
                composer.V(1125708605);
                composer.p(false);
            }

            Float target = targetAlpha;
            l0_2 converter = r0_2.a;
            Float visibilityThreshold = 0.01F;
            Object finishedValue = composer.K();
            if (finishedValue == empty) {
                finishedValue = w_2.p(null);
                composer.f0(finishedValue);
            }

            l2 finishedState = (x0_2) finishedValue;
            Object animatableValue = composer.K();
            if (animatableValue == empty) {
                animatableValue = new l.b_2(target, visibilityThreshold);
                composer.f0(animatableValue);
            }

            l.b_2 animatable = (l.b_2) animatableValue;
            x0_2 listenerState = w_2.s(null, composer);
            // A j0_2 spec whose a field differs from the 0.01 threshold is swapped for new
            // j0_2(0.01), so the spec and the l.b_2 animatable agree on the threshold; any other
            // spec is used as given.
            x0_2 specState = w_2.s(spec instanceof j0_2 && !Intrinsics.areEqual(((j0_2) spec).a, visibilityThreshold)
                    ? new j0_2(visibilityThreshold) : spec, composer);
            Object channelValue = composer.K();
            if (channelValue == empty) {
                // A CONFLATED channel keeps only the newest element, so if the target flips
                // several times before the animation block reads it, only the latest alpha target
                // is delivered.
                channelValue = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
                composer.f0(channelValue);
            }

            Channel channel = (Channel) channelValue;
            // The non-short-circuit | makes both h() calls run on every pass, keeping the call
            // sequence the same whichever comparison reports a change.
            boolean targetChanged = composer.h(channel) | composer.h(target);
            Object sendValue = composer.K();
            if (targetChanged || sendValue == empty) {
                sendValue = new b1.d_2(4, channel, target);
                composer.f0(sendValue);
            }

            w_2.g((Function0) sendValue, composer);
            boolean animationChanged = composer.h(channel) | composer.h(animatable) | composer.f(specState)
                    | composer.f(listenerState);
            Object animationValue = composer.K();
            if (animationChanged || animationValue == empty) {
                // PrefsSyncCoroutine receives the channel, the animatable and both state holders,
                // and is rebuilt only when one of those four compares as changed; w_2.f below then
                // runs it keyed on the channel.
                PrefsSyncCoroutine animationBlock = new PrefsSyncCoroutine(channel, animatable, specState, listenerState);
                composer.f0(animationBlock);
                animationValue = animationBlock;
            }

            w_2.f(channel, (Function2) animationValue, composer);
            // finishedState holds null from its creation here, so the alpha shown comes from
            // animatable.a unless a non-null l2 has been stored in it.
            l2 alpha = (l2) finishedState.getValue();
            if (alpha == null) {
                alpha = animatable.a;
            }

            m_2 outerModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.b, s0.k_2.d);
            b0_2 alignment = p.i_2.e(l0.b_2.h, false);
            int boxKeyHash = Long.hashCode(composer.T);
            k1_2 boxLocals = composer.l();
            m_2 boxModifier = WebScreen.materialize(outerModifier, composer);
            h1.h_2.b.getClass();
            a0_2 factory = h1.g.b;
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }

            h1.f_2 setMeasurePolicy = h1.g.e;
            w_2.u(alignment, setMeasurePolicy, composer);
            h1.f_2 setDensity = h1.g.d;
            w_2.u(boxLocals, setDensity, composer);
            h1.f_2 setResolvedCompositionLocals = h1.g.f;
            if (composer.S || !Intrinsics.areEqual(composer.K(), boxKeyHash)) {
                composer.f0(boxKeyHash);
                composer.b(boxKeyHash, setResolvedCompositionLocals);
            }

            h1.f_2 setModifier = h1.g.c;
            w_2.u(boxModifier, setModifier, composer);
            p.b_2 columnArrangement = p.e_2.c;
            l0.j_2 modifierBase = l0.j_2.a;
            // The animated value is read through alpha.getValue() while this modifier is built,
            // and WebScreen.alpha applies it to the whole column, so the title, element and label
            // fade together.
            m_2 innerModifier = WebScreen.alpha(androidx.compose.foundation.layout.b_2.c(modifierBase, 16, 0.0F, 2),
                    ((Number) alpha.getValue()).floatValue());
            p.p_2 columnPolicy = n_2.a(columnArrangement, composer, 54);
            int columnKeyHash = Long.hashCode(composer.T);
            k1_2 columnLocals = composer.l();
            m_2 columnModifier = WebScreen.materialize(innerModifier, composer);
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }

            w_2.u(columnPolicy, setMeasurePolicy, composer);
            w_2.u(columnLocals, setDensity, composer);
            if (composer.S || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                composer.f0(columnKeyHash);
                composer.b(columnKeyHash, setResolvedCompositionLocals);
            }

            w_2.u(columnModifier, setModifier, composer);
            l0.d_2 verticalAlignment = l0.b_2.n;
            p.c_2 horizontalArrangement = p.e_2.a;
            c0_2 rowPolicy;
            // The first equals compares horizontalArrangement with itself and is always true, so
            // the choice rests on verticalAlignment alone: l0.b_2.m selects the shared p.a0_2.a
            // policy, anything else a c0_2 built from the alignment and kept until
            // f(horizontalArrangement) reports a change.
            if (horizontalArrangement.equals(horizontalArrangement) && verticalAlignment.equals(l0.b_2.m)) {
                composer.V(-849160037);
                composer.p(false);
                rowPolicy = p.a0_2.a;
            } else {
                composer.V(-849109166);
                boolean arrangementChanged = composer.f(horizontalArrangement);
                Object rowValue = composer.K();
                if (arrangementChanged || rowValue == empty) {
                    rowValue = new c0_2(verticalAlignment);
                    composer.f0(rowValue);
                }

                rowPolicy = (c0_2) rowValue;
                composer.p(false);
            }

            int rowKeyHash = Long.hashCode(composer.T);
            k1_2 rowLocals = composer.l();
            m_2 rowModifier = WebScreen.materialize(modifierBase, composer);
            composer.Y();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.i0();
            }

            w_2.u(rowPolicy, setMeasurePolicy, composer);
            w_2.u(rowLocals, setDensity, composer);
            if (composer.S || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                composer.f0(rowKeyHash);
                composer.b(rowKeyHash, setResolvedCompositionLocals);
            }

            w_2.u(rowModifier, setModifier, composer);
            // Passes changed 6, whose low bits 6 & 3 = 2 let ShowBrandTitle skip when z() is true;
            // the modifier comes from b_2.e with 26 and 34.
            ShowBrandTitle(androidx.compose.foundation.layout.b_2.e(modifierBase, 26, 34), composer, 6);
            a.a_2.e(androidx.compose.foundation.layout.b_2.f(8), composer);
            r1.d_2 titleBuilder = new r1.d_2();
            StringBuilder titleText = titleBuilder.d;
            int firstStyle = titleBuilder.c(new e0_2(s0.k_2.b, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            StringBuilder builder;
            // Each span is opened by c(style), which returns an index, and closed by b(index) in a
            // finally block, so every c() call is paired with b() even if append throws; the first
            // span uses s0.k_2.b and the second ACCENT_COLOR.
            try {
                builder = titleText.append("ACME");
            } finally {
                titleBuilder.b(firstStyle);
            }

            int secondStyle = titleBuilder.c(new e0_2(ACCENT_COLOR, 0L, null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, 65534));
            try {
                builder.append("GAMES");
            } finally {
                titleBuilder.b(secondStyle);
            }

            // d() yields the finished two-span title, drawn at WebScreen.sp(34) with weight
            // u1.k_2.h and letter spacing WebScreen.em(0.5).
            r1.g title = titleBuilder.d();
            long fontSize = WebScreen.sp(34);
            u1.k_2 fontWeight = u1.k_2.h;
            long letterSpacing = WebScreen.em(0.5);
            i0_2.c(title, null, 0L, fontSize, fontWeight, q_2.b, letterSpacing, 0L, 0, false, 0, 0, null, null, null,
                    composer, 12782592);
            // The three p(true) calls pair with the row, column and box opened above, in reverse
            // order; the row ends here because the element and label below belong to the column.
            composer.p(true);
            a.a_2.e(androidx.compose.foundation.layout.b_2.a(28), composer);
            r_2.a(androidx.compose.foundation.layout.b_2.d(modifierBase, 36), TEXT_COLOR, 3, 0L, 0, composer, 438, 24);
            a.a_2.e(androidx.compose.foundation.layout.b_2.a(14), composer);
            long labelSize = WebScreen.sp(14);
            i0_2.b("Loading...", null, v_2.c(4283782485L), labelSize, 0L, 0L, 0, false, 0, 0, null, composer, 3462);
            composer.p(true);
            composer.p(true);
        }

        p1_2 scope = composer.r();
        if (scope != null) {
            // The restart keeps onLoadingComplete and changed with tag 2, so a rerun gets the same
            // callback.
            scope.d = new LoadingScreenRestart(changed, 2, onLoadingComplete);
        }
    }
}
