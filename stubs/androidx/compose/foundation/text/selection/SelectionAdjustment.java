// Stands for androidx.compose.foundation.text.selection.SelectionAdjustment.
package androidx.compose.foundation.text.selection;

/**
 * This stub declares no method, while in the library the None adjustment returns the selection
 * unchanged.
 */
public interface SelectionAdjustment {
    Companion Companion = new Companion();

    final class Companion {
        private static final SelectionAdjustment None = new SelectionAdjustment() {
        };

        public SelectionAdjustment getNone() {
            return None;
        }
    }
}
