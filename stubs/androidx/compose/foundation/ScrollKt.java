// Stands for androidx.compose.foundation.ScrollKt (nothing scrolls: every node is on the screen).
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ScrollKt {
    public static ScrollState rememberScrollState(Composer composer) {
        return (ScrollState) ((ComposerImpl) composer).cache(false, ScrollState::new);
    }

    public static Modifier scroll(Modifier modifier, ScrollState state, boolean isVertical) {
        return modifier;
    }
}
