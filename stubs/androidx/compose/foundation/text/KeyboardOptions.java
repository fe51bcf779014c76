// Stands for androidx.compose.foundation.text.KeyboardOptions.
package androidx.compose.foundation.text;

public final class KeyboardOptions {
    public final int capitalization;
    public final int keyboardType;

    /**
     * mask is ignored here, so an argument it marks as left out keeps the value passed instead of
     * the library default.
     */
    public KeyboardOptions(int capitalization, int keyboardType, int mask) {
        this.capitalization = capitalization;
        this.keyboardType = keyboardType;
    }
}
