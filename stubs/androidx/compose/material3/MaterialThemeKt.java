// Stands for androidx.compose.material3.MaterialThemeKt: provides the colour scheme and typography to its content.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;

public final class MaterialThemeKt {
    public static void MaterialTheme(ColorScheme colorScheme, Object shapes, Typography typography, Function2 content, Composer composer, int changed) {
        ComposerImpl c = (ComposerImpl) composer;
        // shapes is not provided here, unlike the library, which also provides it to content.
        c.startProvider(ColorSchemeKt.LOCAL_COLOR_SCHEME, colorScheme);
        c.startProvider(TypographyKt.LOCAL_TYPOGRAPHY, typography);
        content.invoke(composer, 0);
        c.endProvider();
        c.endProvider();
    }
}
