package app.callbacks;

import x2.l_2;

/**
 * Callback whose overrides do nothing, so reported events are dropped.
 */
public final class EmptyAdCallback extends x2.c_2 {

    // The option value is not used.
    public EmptyAdCallback(int option) {
    }

    @Override
    public final void b(l_2 error) {
    }
}
