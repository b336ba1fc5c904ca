/*
 * Paints the brand mark when invoked with a Canvas, filling the whole canvas with one antialiased
 * rounded rectangle and returning Unit.
 */
package app.webpay;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrandMarkDraw implements Function1 {
    public final int kind;

    public BrandMarkDraw(int kind) {
        this.kind = kind;
    }

    // The brand mark: one solid rounded shape in the accent colour (placeholder art).
    @Override
    public final Object invoke(Object canvasObject) {
        Canvas canvas = (Canvas) canvasObject;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(s0.v_2.o(LoadingScreen.ACCENT_COLOR));
        // A quarter of the shorter side sets the corner radius, so a 200 by 100 canvas gets
        // 25-pixel corners.
        float radius = Math.min(canvas.getWidth(), canvas.getHeight()) / 4f;
        canvas.drawRoundRect(0, 0, canvas.getWidth(), canvas.getHeight(), radius, radius, paint);
        return Unit.INSTANCE;
    }
}
