/*
 * Listener contract with five callbacks: a numeric value, a message, start, stop, reset.
 */
package unnamed;

public interface StateCallback {
    void onValue(long value);

    void onMessage(String message);

    void onStart();

    void onStop();

    void onReset();
}
