/*
 * Gives one piece of composed content the app's colour scheme, between a matched pair of composer
 * calls.
 */
package app.webpay;

import z.p_2;

public final class AppTheme {

    // The app theme: an amber colour scheme from the loading screen's colours, then the content.
    public static final void ShowAppTheme(boolean darkTheme, h0.e_2 content, p_2 composer, int changed) {
        composer.X(-1364960186);
        composer.provide(w.c_2.a, new w.a_2(LoadingScreen.TEXT_COLOR, LoadingScreen.BACKGROUND_COLOR));
        // Shifting by six and masking with 14 moves bits 7 to 9 of changed down to bits 1 to 3, so
        // 384 reaches the content as 6.
        content.invoke(composer, (changed >> 6) & 14);
        composer.r();
    }
}
