/*
 * An RxJava error consumer shared through INSTANCE. accept casts its argument to Throwable, so
 * anything else throws ClassCastException, and it reads the application context and the localized
 * message.
 */
package app.support;

import android.content.Context;

import com.app.vedanta.Utils.MyApplication;
import io.reactivex.functions.Consumer;

public final class ErrorLogger implements Consumer {
    @Override
    public final void accept (Object object) {
        Throwable throwable = (Throwable) object;
        Context context = MyApplication.appContext;
        throwable.getLocalizedMessage();
    }
    public static final ErrorLogger INSTANCE=new ErrorLogger();
}
