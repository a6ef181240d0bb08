package app.registry;

import java.util.LinkedHashMap;
import java.util.Set;

import kotlin.collections.EmptySet;

/**
 * Holds a shared empty set and an insertion-ordered map. INSTANCE is built once, when the class is
 * first loaded.
 */
public final class Registry {

    /**
     * Shared instance of the class.
     */
    public static final Registry INSTANCE;

    static {
        Registry registry = new Registry();
        INSTANCE = registry;
    }

    /**
     * Set that starts out empty.
     */
    public final Set emptySet;

    /**
     * Map that starts out empty.
     */
    public final LinkedHashMap cache;

    public Registry() {
        EmptySet empty = EmptySet.INSTANCE;
        this.emptySet = empty;
        LinkedHashMap map = new LinkedHashMap();
        this.cache = map;
    }
}
