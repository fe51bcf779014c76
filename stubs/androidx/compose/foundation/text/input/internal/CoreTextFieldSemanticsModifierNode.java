// Stands for androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode (the fields its setSelection action reads).
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

/**
 * Plain field holder; unlike Compose's node, it sets no semantics.
 */
public final class CoreTextFieldSemanticsModifierNode {
    public TextFieldValue value;
    public LegacyTextFieldState state;
    public boolean enabled;
    public OffsetMapping offsetMapping;
    public TextFieldSelectionManager manager;
}
