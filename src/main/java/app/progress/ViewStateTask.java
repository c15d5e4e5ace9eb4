/*
 * A Runnable that calls refreshState on the view held by the given ProgressController when it
 * runs.
 */
package app.progress;

public final class ViewStateTask implements Runnable {
    public final ProgressController controller;

    @Override
    public final void run() {
        this.controller.view.refreshState();
    }

    public ViewStateTask(ProgressController controller) {
        this.controller = controller;
    }
}
