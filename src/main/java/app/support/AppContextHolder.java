package app.support;

import android.content.Context;

import i.j.i2;

public class AppContextHolder implements i2.m_2, i2.l_2 {
    public Context appContext;
    public AppContextHolder(Context context) {
        appContext=context;
        context.getSharedPreferences("androidhive-welcome", 0).edit();
    }
}
