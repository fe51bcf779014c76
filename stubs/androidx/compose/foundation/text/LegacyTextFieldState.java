// Stands for androidx.compose.foundation.text.LegacyTextFieldState (its value-change callback).
package androidx.compose.foundation.text;

import kotlin.jvm.functions.Function1;

public final class LegacyTextFieldState {
    public Function1 onValueChange;
}
