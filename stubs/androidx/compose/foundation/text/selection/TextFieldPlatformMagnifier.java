/*
 * Stands for the platformMagnifier lambda of Modifier.textFieldMagnifier (TextFieldSelectionManager.android.kt):
 * { center -> Modifier.magnifier(...) }. kind is the lambda group's index. No platform magnifier here: the plain Modifier.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldPlatformMagnifier implements Function1<Function0, Modifier> {
    public TextFieldPlatformMagnifier(Density density, MutableState magnifierSize, int kind) {
    }

    @Override
    public Modifier invoke(Function0 center) {
        return Modifier.Companion;
    }
}
