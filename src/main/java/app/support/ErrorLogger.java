package app.support;

import android.content.Context;

import com.app.vedanta.Utils.MyApplication;

public final class ErrorLogger implements j.c.x.c {
    @Override
    public final void accept (Object object) {
        Throwable throwable = (Throwable) object;
        Context context = MyApplication.context;
        throwable.getLocalizedMessage();
    }
    public static final ErrorLogger INSTANCE=new ErrorLogger();
}
