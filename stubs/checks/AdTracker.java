// Stand-in for the remote database that holds the splash's "ads" data, which is not here: an in-memory store.
package checks;

public final class AdTracker {
    /** Refuses an empty path or one holding '.', '#', '$', '[' or ']'. */
    public static void validate(String path) {
        if (path == null || path.isEmpty() || path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
    }
}
