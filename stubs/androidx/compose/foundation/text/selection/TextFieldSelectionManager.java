// Stands for androidx.compose.foundation.text.selection.TextFieldSelectionManager (no toolbar or handles here).
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.text.HandleState;

public final class TextFieldSelectionManager {
    /**
     * Every body here is empty, so no call has any effect, unlike the library manager.
     */
    public void enterSelectionMode(boolean showFloatingToolbar) {
    }

    public void updateFloatingToolbar(boolean show) {
    }

    public void setHandleState(HandleState handleState) {
    }
}
