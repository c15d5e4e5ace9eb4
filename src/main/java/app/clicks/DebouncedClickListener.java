/*
 * Lets only one click through until the main looper next runs ClickResetTask. The static
 * clickEnabled flag is shared by every subclass instance, so a click on any debounced view blocks
 * all of them until the reset runs. Subclasses do their work in onDebouncedClick.
 */
package app.clicks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public static final Handler mainHandler=new Handler(Looper.getMainLooper());
    public static boolean clickEnabled=true;

    // Ignores further clicks until the main looper has run the reset task
    @Override public final void onClick (View view) {
        if(clickEnabled){
            clickEnabled=false;
            mainHandler.post(ClickResetTask.INSTANCE);
            onDebouncedClick(view);
        }
    }

    public abstract void onDebouncedClick(View view);
}
