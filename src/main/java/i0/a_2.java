package i0;

import android.app.Activity;

public final class a_2 implements q6.c_2 {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 4 is the web screen's last back step: it closes the activity it holds.
    @Override
    public final Object f(Object argument) {
        ((Activity) target).finish();
        return d6.m_2.a;
    }
}
