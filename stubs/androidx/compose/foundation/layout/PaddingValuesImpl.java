// Stands for androidx.compose.foundation.layout.PaddingValuesImpl.
package androidx.compose.foundation.layout;

public final class PaddingValuesImpl implements PaddingValues {
    /**
     * Accepts negatives; the library throws.
     */
    public PaddingValuesImpl(float start, float top, float end, float bottom) {
    }
}
