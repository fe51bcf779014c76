package app.ui;

import app.sync.d0_2;

import android.content.Context;

import app.localization.Localizer;
import app.field.LinkClickAction;
import app.ui.Palette;
import app.field.UiComponents;
import app.compat.SharedHelpers;

import app.coroutine.a2_2;
import app.coroutine.f1_2;
import app.coroutine.h1_2;
import app.coroutine.k_2;
import app.coroutine.u0_2;
import app.coroutine.x0_2;
import app.coroutine.z1_2;

import com.welbevel.teren.data.Flight;

import e2.w_2;

import h3.l_2;

import i2.e1_2;
import i2.p0_2;
import i2.s0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import k1.n_2;
import k1.q_2;

import k2.f2_2;

import l2.m1_2;

import m0.a1_2;
import m0.d1_2;
import m0.l0_2;
import m0.y_2;

import p.m_2;

import q0.e5_2;
import q0.f5_2;
import q0.w4_2;
import q0.z2_2;

import t0.p_2;

import u.i1_2;
import u.j1_2;
import u.k1_2;
import u.n1_2;
import u.s_2;
import u.t_2;
import u.z_2;

import app.mapper.e0_2;
import app.mapper.m0_2;

import z4.x_2;

// Several three-argument lambdas share this class; index selects which body runs.
public final class ScreenLambda implements m5.f_2 {
    /**
     * index is fixed at construction and selects one body per call in f. captured is cast to a
     * different type in each case, so the pair must match.
     */
    public final int index;
    public final Object captured;

    public ScreenLambda(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    /**
     * This constructor is used only for the cancellation callback built in OwnedContinuation.r.
     * The owner is not kept, and index 0 routes calls to the body that clears the owner slot and
     * releases.
     */
    public ScreenLambda(CoroutineDispatchers captured, OwnedContinuation owner) {
        this.index = 0;
        this.captured = captured;
    }

    @Override
    public final Object f(Object a, Object b, Object c) {
        n_2 a2 = n_2.a;
        int i = this.index;
        t0.c_2 a3 = t0.j_2.a;
        x_2 a4 = x_2.a;
        Object obj = this.captured;

        switch (i) {
            case 0: {
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) obj;
                Throwable it = (Throwable) a;
                x_2 unitValue = (x_2) b;
                d5.h_2 context = (d5.h_2) c;

                // The owner slot is cleared before release(null) runs. b and c are not read.
                CoroutineDispatchers.ownerUpdater.set(coroutineDispatchers, null);
                coroutineDispatchers.release(null);
                return a4;
            }

            case 1: {
                FixHandler fixHandler = (FixHandler) obj;
                Throwable th = (Throwable) a;
                x_2 unitValue2 = (x_2) b;
                d5.h_2 context = (d5.h_2) c;

                // Only the release call matters here; the throwable and context arguments are
                // ignored.
                fixHandler.release();
                return a4;
            }

            case 2: {
                k0.h_2 state = (k0.h_2) obj;
                int offset = (Integer) a;
                int currentSelection = (Integer) b;
                boolean isSelectionChanged = (Boolean) c;

                // This starts true and is cleared on every path that commits no new selection. The
                // result is true only when state.w holds, the range differs from the current one
                // and the range fits the text.
                boolean isOffsetValid = true;
                // When isSelectionChanged is false, both values pass through state.x.a before any
                // comparison. When it is true, they are used as given.
                if (!isSelectionChanged) {
                    offset = state.x.a(offset);
                }
                if (!isSelectionChanged) {
                    currentSelection = state.x.a(currentSelection);
                }

                if (state.w) {
                    long currentHandleOffset = state.u.b;
                    int i3 = m0_2.c;
                    // The current range is packed into one long, with start in the high 32 bits
                    // and end in the low 32. Example: 0x0000000500000009 gives start 5 and end 9.
                    int currentStart = (int) (currentHandleOffset >> 32);
                    int currentEnd = (int) (currentHandleOffset & 4294967295L);

                    // An unchanged range commits nothing and returns false.
                    if (offset != currentStart || currentSelection != currentEnd) {
                        // Bounds are checked on the ordered pair, so offset 9 with selection 3 is
                        // checked as 3..9. The value committed below keeps the original order.
                        int newStart = Math.min(offset, currentSelection);
                        int newEnd = Math.max(offset, currentSelection);
                        u0_2 u0 = u0_2.None;

                        // Either end may equal the text length but not exceed it, and neither may
                        // be negative.
                        if (newStart >= 0 && newEnd <= state.u.a.e.length()) {
                            // Only a non-collapsed range from a call with isSelectionChanged false
                            // sets h(true). Collapsed or selection-changed calls reset the field
                            // state to u0_2.None.
                            if (!isSelectionChanged && offset != currentSelection) {
                                state.y.h(true);
                            } else {
                                a1_2 fieldState = state.y;
                                fieldState.t(false);
                                fieldState.q(u0);
                            }

                            state.v.v.h(new d0_2(state.u.a, e0_2.b(offset, currentSelection), null));
                        } else {
                            // For an out-of-range pair, the field state is reset the same way and
                            // nothing is committed.
                            a1_2 fieldState = state.y;
                            fieldState.t(false);
                            fieldState.q(u0);
                            isOffsetValid = false;
                        }
                    } else {
                        isOffsetValid = false;
                    }
                } else {
                    isOffsetValid = false;
                }
                return isOffsetValid;
            }

            case 3: {
                a1_2 fieldState = (a1_2) obj;
                q_2 modifier = (q_2) a;
                t0.e0_2 composer = (t0.e0_2) b;

                // The group opened here must be closed by p(false) before returning.
                composer.W(1980580247);
                h3.c_2 density = (h3.c_2) composer.j(m1_2.h);

                // Slots are read with L() in a fixed order. Reordering or skipping a read would
                // pair stored values with the wrong slot on later recompositions.
                Object sizeSlot = composer.L();
                // a3 marks a slot with nothing stored yet, so the size holder is created once and
                // then reused.
                if (sizeSlot == a3) {
                    sizeSlot = p_2.s(new l_2(0L));
                    composer.g0(sizeSlot);
                }
                t0.u0_2 mutableStateHolder = (t0.u0_2) sizeSlot;

                // The layout callback is rebuilt when fieldState changes, and the precompute
                // callback when density changes. Both share the same size holder.
                boolean invalidKey = composer.h(fieldState);
                Object layoutSlot = composer.L();
                if (invalidKey || layoutSlot == a3) {
                    layoutSlot = new k_2(8, fieldState, mutableStateHolder);
                    composer.g0(layoutSlot);
                }
                m5.a_2 onLayout = (m5.a_2) layoutSlot;

                boolean invalidDensity = composer.f(density);
                Object precomputeSlot = composer.L();
                if (invalidDensity || precomputeSlot == a3) {
                    precomputeSlot = new d1_2(density, mutableStateHolder, 0);
                    composer.g0(precomputeSlot);
                }
                m5.c_2 onPrecomputedText = (m5.c_2) precomputeSlot;

                n.n_2 colors = l0_2.a;

                z1_2 lambda = new z1_2(2, onLayout, onPrecomputedText);
                q_2 composed = k1.a_2.a(modifier, lambda);

                composer.p(false);
                return composed;
            }

            case 4: {
                h1_2 textState = (h1_2) obj;
                w_2 status = (w_2) a;
                w_2 strategy = (w_2) b;
                q1.b_2 padding = (q1.b_2) c;

                long lineY = strategy.c;
                textState.e.a(lineY, y_2.d);
                return a4;
            }

            case 5: {
                m5.a_2 constraints = (m5.a_2) obj;
                s0_2 layoutDirection = (s0_2) a;
                p0_2 measurable = (p0_2) b;
                h3.a_2 density = (h3.a_2) c;

                float y = ((h3.f_2) constraints.a()).d;
                long differenceX = density.a;
                int maxStartOffsetX = 0;

                // A NaN y leaves the bound at 0; otherwise y is converted through
                // layoutDirection.O.
                if (!h3.f_2.b(y, Float.NaN)) {
                    maxStartOffsetX = layoutDirection.O(y);
                }

                differenceX = h3.a_2.a(density.a, 0, 0, h3.b_2.f(maxStartOffsetX, differenceX), 0, 11);
                e1_2 prepared = measurable.e(differenceX);

                x0_2 modifier2 = new x0_2(prepared, 4);
                return layoutDirection.M(prepared.d, prepared.e, a5.w_2.d, modifier2);
            }

            case 6: {
                com.welbevel.teren.data.Package package1 = (com.welbevel.teren.data.Package) obj;
                t_2 card = (t_2) a;
                t0.e0_2 composer10 = (t0.e0_2) b;
                int flags = (Integer) c;

                f2_2 applier = composer10.a;

                // Content is emitted only when O allows it; otherwise R() skips the whole group.
                // Cases 7 to 9 follow the same pattern.
                if (composer10.O(flags & 1, (flags & 0x11) != 16)) {
                    String name = Localizer.translate("Loty w projekcie");
                    UiComponents.sectionTitle(name, null, composer10, 0);
                    List flights = package1.flights;

                    // One row is emitted per flight, in list order.
                    Iterator iterator = flights.iterator();
                    while (iterator.hasNext()) {
                        Flight object = (Flight) iterator.next();
                        k1.h_2 centerVertically = k1.b_2.n;
                        j1_2 rowPolicy = i1_2.a(u.h_2.a, centerVertically, composer10, 48);
                        int compositeKey = Long.hashCode(composer10.T);
                        t0.j1_2 currentCompositionLocalMap = composer10.l();
                        q_2 materialized = k1.a_2.c(a2, composer10);
                        k2.e_2 nodeConstructor = k2.f_2.b;
                        // While inserting (S), a new node is created; otherwise the existing one
                        // is reused. The setters below then update it, and a later p(true) closes
                        // it.
                        composer10.Z();
                        if (composer10.S) {
                            composer10.k(nodeConstructor);
                        } else {
                            composer10.j0();
                        }
                        p_2.z(rowPolicy, k2.f_2.f, composer10);
                        p_2.z(currentCompositionLocalMap, k2.f_2.e, composer10);
                        p_2.z(compositeKey, k2.f_2.g, composer10);
                        p_2.v(composer10, k2.f_2.h);
                        p_2.z(materialized, k2.f_2.d, composer10);
                        q_2 dotModifier = n1_2.h(a2, 12);
                        ArrayList flightColors = Palette.flightColors;
                        int number = object.number;
                        Integer lines = object.lines;
                        u.l_2.a(m_2.d(dotModifier, Palette.flightColor(number), a0.e_2.a(6)), composer10, 0);
                        u.b_2.e(n1_2.l(8), composer10);
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        u.x0_2 weight = new u.x0_2(1.0F, true);
                        s_2 columnPolicy = u.q_2.a(u.h_2.c, k1.b_2.p, composer10, 0);
                        int compositeKey2 = Long.hashCode(composer10.T);
                        t0.j1_2 currentCompositionLocalMap2 = composer10.l();
                        q_2 materialized2 = k1.a_2.c(weight, composer10);
                        composer10.Z();
                        if (composer10.S) {
                            composer10.k(nodeConstructor);
                        } else {
                            composer10.j0();
                        }
                        p_2.z(columnPolicy, k2.f_2.f, composer10);
                        p_2.z(currentCompositionLocalMap2, k2.f_2.e, composer10);
                        p_2.z(compositeKey2, k2.f_2.g, composer10);
                        p_2.v(composer10, k2.f_2.h);
                        p_2.z(materialized2, k2.f_2.d, composer10);
                        StringBuilder sb = new StringBuilder();
                        sb.append(Localizer.translate("Lot {0}", object.number));
                        sb.append(": ");
                        sb.append(object.file);
                        String title = sb.toString();

                        w4_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((e5_2) composer10.j(f5_2.a)).i, composer10, 0, 24576, 114686);
                        String summary;
                        // Exactly one summary is chosen. Flights not yet imported show the pending
                        // text, calibration flights show the calibration label, and all others
                        // show a line count with optional noise and spacing.
                        if (!object.imported) {
                            summary = Localizer.translate("czeka na przypisanie kolumn w Welbevel (krok 1)");
                        } else if (object.calibration) {
                            summary = Localizer.translate("lot kalibracyjny");
                        } else {
                            // A null line count is shown as 0, both in the number and in the
                            // plural choice.
                            int lineCount = lines != null ? lines.intValue() : 0;
                            String linesWord = UiComponents.plural(lines != null ? lines.intValue() : 0, "linia", "linie", "linii");
                            Number noise = object.noise;
                            String spacingText = "";
                            String noiseText = "";
                            // Noise and spacing are appended only when non-null, each prefixed
                            // with " · ". With neither present, the summary is just the count, a
                            // space and the plural word.
                            if (noise != null) {
                                noiseText = " · " + Localizer.translate("szum {0} nT", SharedHelpers.format(noise.doubleValue(), 3));
                            }
                            Number spacing = object.lineSpacing;
                            if (spacing != null) {
                                spacingText = " · " + Localizer.translate("rozstaw {0} m", SharedHelpers.format(spacing.doubleValue(), 1));
                            }
                            summary = lineCount + " " + linesWord + noiseText + spacingText;
                        }

                        UiComponents.bodyText(summary, null, 0L, composer10, 0, 6);
                        // The warnings loop sits in its own group, so a changing number of
                        // warnings does not shift the slots that follow it.
                        composer10.W(1796995806);
                        Iterator it = a5.n_2.i0(2, object.warnings).iterator();
                        while (it.hasNext())
                            UiComponents.bodyText((String) it.next(), null, Palette.warning, composer10, 0, 2);
                        composer10.p(false);

                        // This closes the column node opened above.
                        composer10.p(true);
                        // Each branch opens a group under its own key, so switching between badge
                        // and no badge replaces the group instead of reusing its slots. p(false)
                        // closes either branch.
                        if (n5.j_2.a(object.via, "teren")) {
                            composer10.W(-1098363061);
                            UiComponents.badge(Localizer.translate("z terenu"), Palette.accent, 0L, composer10, 0, 4);
                        } else {
                            composer10.W(310513270);
                        }
                        composer10.p(false);

                        // This closes the row node for this flight.
                        composer10.p(true);
                    }
                } else {
                    composer10.R();
                }
                return a4;
            }

            case 7: {
                t0.u0_2 nameState = (t0.u0_2) obj;
                t_2 column = (t_2) a;
                t0.e0_2 composer11 = (t0.e0_2) b;
                int flags = (Integer) c;

                if (composer11.O(flags & 1, (flags & 0x11) != 16)) {
                    String name = Localizer.translate("Kto pracuje w terenie");
                    UiComponents.sectionTitle(name, null, composer11, 0);
                    String value = (String) nameState.getValue();
                    z_2 fillWidth = n1_2.a;
                    f1_2 keyboardOptions = new f1_2(2, 0, 126);
                    // The change callback is created once and stored, so the same instance reaches
                    // the text field on every recomposition.
                    Object onChangeSlot = composer11.L();
                    if (onChangeSlot == a3) {
                        onChangeSlot = new a2_2(nameState, 6);
                        composer11.g0(onChangeSlot);
                    }
                    z2_2.a(value, (m5.c_2) onChangeSlot, fillWidth, false, null, UiComponents.textFieldLabel, null, null, keyboardOptions, null, true, 0, 0, null, null, composer11, 1573296, 12779520, 8224696);
                    UiComponents.bodyText(Localizer.translate("Zapisuje się przy sprawdzonych celach i wgranych plikach."), null, 0L, composer11, 0, 6);
                } else {
                    composer11.R();
                }
                return a4;
            }

            case 8: {
                Context context = (Context) obj;
                t_2 column2 = (t_2) a;
                t0.e0_2 composer12 = (t0.e0_2) b;
                int flags = (Integer) c;

                if (composer12.O(flags & 1, (flags & 0x11) != 16)) {
                    String name = Localizer.translate("O aplikacji");
                    UiComponents.sectionTitle(name, null, composer12, 0);
                    String appName = "Welbevel Teren 0.3.1 · © 2026 Example Company";
                    w4_2.b(appName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer12.j(f5_2.a)).k, composer12, 0, 0, 131070);

                    UiComponents.bodyText(Localizer.translate("Podkład mapy: © MapTiler, © autorzy OpenStreetMap (licencja ODbL), ortofotomapa © GUGiK. Czcionki Exo 2 i Source Sans 3 – licencja SIL Open Font License."), null, 0L, composer12, 0, 6);

                    j1_2 b2 = i1_2.a(u.h_2.g(8), k1.b_2.m, composer12, 6);
                    int compositeKey = Long.hashCode(composer12.T);
                    t0.j1_2 currentCompositionLocalMap3 = composer12.l();
                    q_2 materialized = k1.a_2.c(a2, composer12);
                    k2.e_2 nodeConstructor = k2.f_2.b;
                    composer12.Z();
                    if (composer12.S) {
                        composer12.k(nodeConstructor);
                    } else {
                        composer12.j0();
                    }
                    p_2.z(b2, k2.f_2.f, composer12);
                    p_2.z(currentCompositionLocalMap3, k2.f_2.e, composer12);
                    p_2.z(compositeKey, k2.f_2.g, composer12);
                    p_2.v(composer12, k2.f_2.h);
                    p_2.z(materialized, k2.f_2.d, composer12);

                    String name3 = Localizer.translate("Regulamin");
                    // Each link action is rebuilt when context changes. The second argument, 0 for
                    // terms and 1 for privacy, tells the two actions apart.
                    boolean b3 = composer12.h(context);
                    Object termsSlot = composer12.L();
                    if (b3 || termsSlot == a3) {
                        termsSlot = new LinkClickAction(context, 0);
                        composer12.g0(termsSlot);
                    }
                    UiComponents.linkButton(name3, (m5.a_2) termsSlot, null, false, composer12, 0);

                    String name4 = Localizer.translate("Prywatność");
                    boolean b4 = composer12.h(context);
                    Object privacySlot = composer12.L();
                    if (b4 || privacySlot == a3) {
                        privacySlot = new LinkClickAction(context, 1);
                        composer12.g0(privacySlot);
                    }
                    UiComponents.linkButton(name4, (m5.a_2) privacySlot, null, false, composer12, 0);
                    // This closes the row holding both link buttons.
                    composer12.p(true);
                } else {
                    composer12.R();
                }
                return a4;
            }

            case 9: {
                m5.e_2 contentFree = (m5.e_2) obj;
                k1_2 topAppBar = (k1_2) a;
                t0.e0_2 composer13 = (t0.e0_2) b;
                int flags = (Integer) c;

                if (composer13.O(flags & 1, (flags & 0x11) != 16)) {
                    // Only the composer is passed to the content; topAppBar is not passed on.
                    contentFree.g(composer13, 0);
                } else {
                    composer13.R();
                }
                return a4;
            }

            default: {
                // Any index outside 0 to 9 lands here. The throwable goes to handler.h, and b is
                // not read.
                a3.h_2 handler = (a3.h_2) obj;
                Throwable t = (Throwable) a;
                d5.h_2 context = (d5.h_2) c;

                handler.h(t);
                return a4;
            }
        }
    }
}
