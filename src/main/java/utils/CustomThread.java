/*
 * Thread that calls an optional listener after the base run; set the listener before start for it
 * to be called.
 */
package utils;

public class CustomThread extends Thread {

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        super.run();
        // Copied once so the null check and the call use the same reference.
        Listener listener = this.listener;
        if (listener != null) {
            listener.run();
        }
    }

    public void cancel() {
        this.interrupt();
    }

    public interface Listener {
        void run();
    }
}
