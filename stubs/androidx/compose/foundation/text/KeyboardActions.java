// Stands for androidx.compose.foundation.text.KeyboardActions (the IME action callbacks of a text field).
package androidx.compose.foundation.text;

public final class KeyboardActions {
}
