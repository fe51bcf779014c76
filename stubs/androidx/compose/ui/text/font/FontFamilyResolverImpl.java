// Stands for androidx.compose.ui.text.font.FontFamilyResolverImpl: every request resolves to the default typeface.
package androidx.compose.ui.text.font;

import android.graphics.Typeface;
import androidx.compose.runtime.State;

public final class FontFamilyResolverImpl {
    public State<Object> resolve(TypefaceRequest typefaceRequest) {
        return () -> Typeface.DEFAULT;
    }
}
