// Stands for androidx.compose.material3.TopAppBarDefaults.
package androidx.compose.material3;

public final class TopAppBarDefaults {
    public static final TopAppBarDefaults INSTANCE = new TopAppBarDefaults();

    public float getTopAppBarExpandedHeight() {
        return 64f;
    }
}
