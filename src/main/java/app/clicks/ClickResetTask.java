/*
 * A single shared task that sets DebouncedClickListener.clickEnabled back to true when the main
 * looper runs it.
 */
package app.clicks;

public final class ClickResetTask implements Runnable {
    public static final ClickResetTask INSTANCE= new ClickResetTask();

    @Override public final void run () {
        DebouncedClickListener.clickEnabled=true;
    }
}
