package app.sync;

/**
 * The step of a data class hashCode: (hash + value.hashCode()) * multiplier.
 */
public final class MathUtils {

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendClosing(StringBuilder sb, int value, char closing) {
        return sb.append(value).append(closing).toString();
    }

    /** The number between a prefix and a suffix, as in "lot-" 3 ".kmz". */
    public static String wrap(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
