// Stands for androidx.compose.ui.text.font.TypefaceResult: a resolved typeface as a State.
package androidx.compose.ui.text.font;

import androidx.compose.runtime.State;

public interface TypefaceResult extends State<Object> {
}
