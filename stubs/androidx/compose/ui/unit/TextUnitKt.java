// Stands for androidx.compose.ui.unit.TextUnitKt: a TextUnit is a long (unit type in the high bits, float value low).
package androidx.compose.ui.unit;

public final class TextUnitKt {
    public static long getSp(int value) {
        return pack(4294967296L, value);
    }

    public static long pack(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
