/*
 * Abstract unchecked exception that keeps the related Fragment in a public final field beside its
 * message.
 */
package app.registry;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException {

    /**
     * The fragment involved.
     */
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
