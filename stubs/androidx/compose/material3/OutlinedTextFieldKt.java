// Stands for androidx.compose.material3.OutlinedTextFieldKt: a TextField node with its label inside, its
// value and onValueChange.
package androidx.compose.material3;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldKt {
    public static void OutlinedTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, KeyboardOptions keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object visualTransformation, Object interactionSource, Composer composer,
            int changed, int changed1, int defaults) {
        // Bit 3 of defaults: enabled was left out (true); the app's calls pass a placeholder false.
        enabled |= (defaults & 8) != 0;
        LayoutNode node = LayoutNode.open(composer, "TextField", modifier);
        node.value = value;
        node.enabled = enabled;
        node.onValueChange = enabled ? onValueChange : null;
        if (label != null) {
            label.invoke(composer, 0);
        }
        LayoutNode.close(composer);
    }
}
