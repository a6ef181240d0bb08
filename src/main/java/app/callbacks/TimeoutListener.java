/*
 * Single-method callback: implementers supply onTimeout, which takes and returns nothing.
 */
package app.callbacks;

public interface TimeoutListener {
    void onTimeout();
}
