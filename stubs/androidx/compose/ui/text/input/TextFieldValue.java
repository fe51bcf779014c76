// Stands for androidx.compose.ui.text.input.TextFieldValue (selection is the packed TextRange).
package androidx.compose.ui.text.input;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;

public final class TextFieldValue {
    public final AnnotatedString annotatedString;
    public final long selection;

    /**
     * composition is dropped here, while the real class keeps it.
     */
    public TextFieldValue(AnnotatedString annotatedString, long selection, TextRange composition) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }
}
