// Stands for androidx.compose.foundation.layout.FillElement.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class FillElement implements Modifier.Element {
}
