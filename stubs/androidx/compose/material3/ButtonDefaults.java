// Stands for androidx.compose.material3.ButtonDefaults.
package androidx.compose.material3;

public final class ButtonDefaults {
    public static final ButtonDefaults INSTANCE = new ButtonDefaults();

    public float getMinHeight() {
        return 40f;
    }
}
