// Stands for androidx.compose.ui.Modifier: a chain of elements; the stand-in reads only a few of them.
package androidx.compose.ui;

public interface Modifier {
    Companion Companion = new Companion();

    default Modifier then(Modifier other) {
        return other == Companion ? this : this == Companion ? other : new CombinedModifier(this, other);
    }

    interface Element extends Modifier {
    }

    final class Companion implements Modifier {
    }
}
