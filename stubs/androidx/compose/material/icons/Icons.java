// Stands for androidx.compose.material.icons.Icons: the holder the icon getters hang on.
package androidx.compose.material.icons;

public final class Icons {
    public static final class Filled {
        public static final Filled INSTANCE = new Filled();
    }
}
