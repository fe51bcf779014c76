package app.field;

import app.actions.TargetAction;
import app.geo.LatLng;

import java.util.List;

import t0.m2;

/**
 * Item content for index-based list rows. Every row shares one position, view model and heading
 * state.
 */
public final class TargetListItem implements m5.g_2 {
    public final m2 $deviceHeadingDegrees;
    public final LatLng $position;
    public final MapViewModel $source;
    public final List $targets;

    public TargetListItem(List list, MapViewModel mapViewModel, LatLng latLng, m2 state) {
        this.$targets = list;
        this.$source = mapViewModel;
        this.$position = latLng;
        this.$deviceHeadingDegrees = state;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        w.c_2 items = (w.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        t0.e0_2 composer = (t0.e0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int flags;
        if ((intValue2 & 6) == 0) {
            flags = (composer.f(items) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 0x30) == 0) {
            flags |= composer.d(intValue) ? 32 : 16;
        }
        if (composer.O(flags & 1, (flags & 0x93) != 146)) {
            // The index must be within $targets. The list read here is the one captured at
            // construction.
            TargetView targetView = (TargetView) this.$targets.get(intValue);
            composer.W(183177183);
            MapViewModel mapViewModel = this.$source;
            // A new TargetAction is made and stored only when changed is set or the stored value
            // is t0.j_2.a. Otherwise the stored action is reused.
            boolean changed = composer.h(mapViewModel) | composer.h(targetView);
            Object rememberedValue = composer.L();
            if (changed || rememberedValue == t0.j_2.a) {
                rememberedValue = new TargetAction(mapViewModel, targetView);
                composer.g0(rememberedValue);
            }
            UiComponents.ShowCard(p.m_2.g(15, null, k1.n_2.a, (m5.a_2) rememberedValue, false), 12, e1.q_2.d(2028086268, new TargetCard2(targetView, this.$position, mapViewModel, this.$deviceHeadingDegrees), composer), composer, 432, 0);
            composer.p(false);
        } else {
            composer.R();
        }
        return z4.x_2.a;
    }
}
