// Stands for androidx.compose.ui.text.input.OffsetMapping.
package androidx.compose.ui.text.input;

/**
 * Lacks originalToTransformed, which Compose's OffsetMapping also declares.
 */
public interface OffsetMapping {
    int transformedToOriginal(int offset);
}
