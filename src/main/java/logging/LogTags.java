package logging;

public final class LogTags {
    /**
     * Puts the tag behind the fixed prefix, so "X" gives "WM-X".
     */
    public static String withPrefix(String tag) {
        return "WM-" + tag;
    }
}
