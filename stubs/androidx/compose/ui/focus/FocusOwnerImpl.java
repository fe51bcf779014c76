// Stands for androidx.compose.ui.focus.FocusOwnerImpl: moves focus between focusable nodes.
package androidx.compose.ui.focus;

public final class FocusOwnerImpl implements FocusManager {
    public boolean moveFocus(int focusDirection, boolean wrapAround) {
        return false;
    }
}
