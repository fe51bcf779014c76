// Stands for androidx.compose.foundation.layout.BoxScopeInstance.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class BoxScopeInstance implements BoxScope {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    /**
     * Returns the modifier unchanged; the library adds the alignment.
     */
    public Modifier align(Modifier modifier, Alignment alignment) {
        return modifier;
    }
}
