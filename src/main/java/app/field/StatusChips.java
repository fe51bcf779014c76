package app.field;

import app.content.PackageContent;
import app.localization.TextContent;

import com.welbevel.teren.data.Package;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Filter chip row. Kind 0 lists the fixed target statuses; kind 1 lists the package's label map.
 */
public final class StatusChips implements m5.f_2 {
    /**
     * Set by constructor argument order: (Package, state) gives 1 and (state, Package) gives 0, so
     * swapping the arguments swaps the chip set.
     */
    public final int kind;
    public final Package info;
    public final t0.u0_2 state;

    public StatusChips(Package info, t0.u0_2 state) {
        this.kind = 1;
        this.info = info;
        this.state = state;
    }

    public StatusChips(t0.u0_2 state, Package info) {
        this.kind = 0;
        this.state = state;
        this.info = info;
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        int kind = this.kind;
        z4.x_2 unitValue = z4.x_2.a;
        t0.c_2 emptySlot = t0.j_2.a;
        t0.u0_2 state = this.state;
        Package info = this.info;
        boolean changedDefault = false;
        switch (kind) {
            case 0: {
                u.l0_2 flowScope = (u.l0_2) scope;
                t0.e0_2 composer0 = (t0.e0_2) composer;
                int changedBits = (Integer) changed;
                n5.j_2.e(flowScope, "$this$FlowRow");
                // changedDefault is always false, so this is the plain test (bits & 0x11) != 16,
                // with 0x10 giving false.
                if (composer0.O(changedBits & 1, (changedBits & 0x11) != 16 ? true : changedDefault)) {
                    for (String status : (List<String>) y6.l_2.z(new String[]{"found", "nothing", "skipped", "todo"})) {
                        boolean selected = n5.j_2.a((String) state.getValue(), status);
                        // Each chip's callback is reused unless the state holder or that chip's
                        // status string changes.
                        boolean changedChip = composer0.f(state) | composer0.f(status);
                        Object onClick = composer0.L();
                        if (changedChip || onClick == emptySlot) {
                            onClick = new ChipSelectAction(status, state, 1);
                            composer0.g0(onClick);
                        }
                        m5.a_2 clickAction = (m5.a_2) onClick;
                        e1.k_2 content = e1.q_2.d(-199788594, new PackageContent(19, info, status), composer0);
                        float spacing = q0.u0_2.a;
                        // The selected colour depends on the status through colorForStatus,
                        // whereas kind 1 uses the fixed colorHighlight.
                        q0.y_2.b(selected, clickAction, content, null, false, null, q0.u0_2.a(0L, ColorPalette.colorForStatus(status), r1.u_2.c, composer0, 3455), null,
                                null, composer0, 384);
                    }
                } else {
                    composer0.R();
                }
                return unitValue;
            }
            default: {
                u.l0_2 flowScope = (u.l0_2) scope;
                t0.e0_2 composer0 = (t0.e0_2) composer;
                int changedBits = (Integer) changed;
                n5.j_2.e(flowScope, "$this$FlowRow");
                if (composer0.O(changedBits & 1, (changedBits & 0x11) != 16)) {
                    // Chips follow the map's own iteration order, and an empty map draws no chips.
                    for (Map.Entry entry : (Set<Map.Entry>) info.categoryLabels.entrySet()) {
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        // Selection compares the stored value with the map key, not the shown
                        // label. Two keys sharing a label therefore stay separate chips.
                        boolean selected = n5.j_2.a((String) state.getValue(), key);
                        boolean changedChip = composer0.f(state) | composer0.f(key);
                        Object onClick = composer0.L();
                        if (changedChip || onClick == emptySlot) {
                            onClick = new ChipSelectAction(key, state, 0);
                            composer0.g0(onClick);
                        }
                        m5.a_2 clickAction = (m5.a_2) onClick;
                        e1.k_2 content = e1.q_2.d(-881248262, new TextContent(value, 9, (byte) 0), composer0);
                        float spacing = q0.u0_2.a;
                        q0.y_2.b(selected, clickAction, content, null, false, null, q0.u0_2.a(0L, ColorPalette.colorSurface, ColorPalette.colorHighlight, composer0, 3455), null, null,
                                composer0, 384);
                    }
                } else {
                    composer0.R();
                }
                return unitValue;
            }
        }
    }
}
