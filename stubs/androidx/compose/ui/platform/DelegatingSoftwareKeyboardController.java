// Stands for androidx.compose.ui.platform.DelegatingSoftwareKeyboardController: hides the soft keyboard.
package androidx.compose.ui.platform;

public final class DelegatingSoftwareKeyboardController implements SoftwareKeyboardController {
    @Override
    public void hide() {
    }
}
