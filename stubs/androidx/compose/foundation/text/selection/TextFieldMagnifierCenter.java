/*
 * Stands for the magnifierCenter lambda of Modifier.textFieldMagnifier (TextFieldSelectionManager.android.kt):
 * { calculateSelectionMagnifierCenterAndroid(manager, magnifierSize) }. kind is the lambda group's index.
 * No magnifier is shown here, so the centre is Offset.Unspecified.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function0;

public final class TextFieldMagnifierCenter implements Function0<Offset> {
    public TextFieldMagnifierCenter(int kind, TextFieldSelectionManager manager, MutableState magnifierSize) {
    }

    @Override
    public Offset invoke() {
        return new Offset(0x7fc000007fc00000L);
    }
}
