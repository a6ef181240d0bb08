// Stand-in for the remote database that holds the splash's "ads" data, which is not here: an in-memory store.
package remote;

/** A path in the store. */
public final class AdConfig {
    public final String path;

    public AdConfig(String path) {
        this.path = path;
    }
}
