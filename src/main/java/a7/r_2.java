package a7;

import app.webpay.LoadingScreen;

import z.p_2;

public final class r_2 implements q6.e_2 {
    public final int changed;

    public r_2(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object e(Object composer, Object ignored) {
        LoadingScreen.ShowPleaseWait(changed | 1, (p_2) composer);
        return d6.m_2.a;
    }
}
