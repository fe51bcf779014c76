/*
 * Fills a FlowRow with one FilterChip per option and marks the chip whose key equals the String
 * held in state. Kind 0 walks a fixed list of four status keys, with labels from StatusChipLabel
 * and a per-status selected colour. Kind 1 walks the package's finds map, showing each value and
 * matching on its key. Each chip's click callback is stored in the composition slot table and
 * rebuilt only when state or that chip's key differs from the previous run.
 */
package app.field;

import app.field.StatusChipLabel;
import app.field.TextLambda;

import com.welbevel.teren.data.Package;

import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filter chip row. Kind 0 lists the fixed target statuses; kind 1 lists the package's label map.
 */
public final class StatusChips implements Function3 {
    /**
     * Set only by the constructor chosen: (pkg, state) gives 1 and (state, pkg) gives 0, so
     * argument order alone picks the chip set.
     */
    public final int kind;
    public final Package pkg;
    /**
     * Holds the selected key as a String and is read on every run, so a new value re-marks the
     * selected chip.
     */
    public final MutableState state;

    public StatusChips(Package pkg, MutableState state) {
        this.kind = 1;
        this.pkg = pkg;
        this.state = state;
    }

    public StatusChips(MutableState state, Package pkg) {
        this.kind = 0;
        this.state = state;
        this.pkg = pkg;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        Unit unitValue = Unit.INSTANCE;
        Object emptySlot = Composer.Companion.getEmpty();
        MutableState state = this.state;
        Package pkg = this.pkg;
        boolean changedDefault = false;
        switch (kind) {
            case 0: {
                FlowRowScope flowScope = (FlowRowScope) scope;
                ComposerImpl composer0 = (ComposerImpl) composer;
                int changedBits = (Integer) changed;
                Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                // The body is skipped only when the bits under mask 0x11 equal 16 and the composer
                // allows skipping.
                if (composer0.shouldExecute((changedBits & 0x11) != 16 ? true : changedDefault, changedBits & 1)) {
                    // The four keys always appear in this order; a state value outside them leaves
                    // every chip unselected.
                    for (String status : CollectionsKt.listOf(new String[]{"found", "nothing", "skipped", "todo"})) {
                        boolean selected = Intrinsics.areEqual((String) state.getValue(), status);
                        // Each iteration uses the next slots in turn, so these comparisons are
                        // against what the same chip position stored on the last run.
                        boolean changedChip = composer0.changed(state) | composer0.changed(status);
                        Object onClick = composer0.rememberedValue();
                        // A new SetTextAction is built only on the first run or when state or this
                        // status changed; otherwise the stored one is reused.
                        if (changedChip || onClick == emptySlot) {
                            // Kind 0 passes 1 as the third argument, while kind 1 passes 0.
                            onClick = new SetTextAction(status, state, 1);
                            composer0.updateRememberedValue(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        // The chip's label is a StatusChipLabel over the package and this status,
                        // remembered under a fixed key.
                        ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-199788594, true, new StatusChipLabel(19, pkg, status), composer0);
                        // The selected colour depends on the status through statusColor,
                        // whereas kind 1 uses the fixed ink.
                        ChipKt.FilterChip(selected, clickAction, content, null, false, null, FilterChipDefaults.INSTANCE.filterChipColors(0L, ColorPalette.statusColor(status), Color.Companion.getWhite(), composer0, 3455), null,
                                null, composer0, 384);
                    }
                } else {
                    composer0.skipToGroupEnd();
                }
                return unitValue;
            }
            default: {
                FlowRowScope flowScope = (FlowRowScope) scope;
                ComposerImpl composer0 = (ComposerImpl) composer;
                int changedBits = (Integer) changed;
                Intrinsics.checkNotNullParameter(flowScope, "$this$FlowRow");
                if (composer0.shouldExecute((changedBits & 0x11) != 16, changedBits & 1)) {
                    // Chips follow the map's iteration order, and an empty map gives an empty row.
                    // If entries are added, removed or reordered between runs, changed(key) at a
                    // slot sees a different key and builds a fresh callback there.
                    for (Map.Entry entry : (Set<Map.Entry>) pkg.finds.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        // Selection compares the entry's key, while the chip shows the entry's
                        // value.
                        boolean selected = Intrinsics.areEqual((String) state.getValue(), key);
                        boolean changedChip = composer0.changed(state) | composer0.changed(key);
                        Object onClick = composer0.rememberedValue();
                        if (changedChip || onClick == emptySlot) {
                            onClick = new SetTextAction(key, state, 0);
                            composer0.updateRememberedValue(onClick);
                        }
                        Function0 clickAction = (Function0) onClick;
                        ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-881248262, true, new TextLambda(value, 9, (byte) 0), composer0);
                        // The selected colours are the fixed ink and background for every entry.
                        ChipKt.FilterChip(selected, clickAction, content, null, false, null, FilterChipDefaults.INSTANCE.filterChipColors(0L, ColorPalette.ink, ColorPalette.background, composer0, 3455), null, null,
                                composer0, 384);
                    }
                } else {
                    // When skipped, all chips and their stored callbacks stay as emitted last
                    // time.
                    composer0.skipToGroupEnd();
                }
                return unitValue;
            }
        }
    }
}
