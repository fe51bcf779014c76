// Stands for androidx.compose.ui.text.EmojiSupportMatch (boxed).
package androidx.compose.ui.text;

public final class EmojiSupportMatch {
    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }
}
