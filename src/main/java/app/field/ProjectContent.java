package app.field;

import android.content.Context;

import app.localization.Localizer;

import app.coroutine.a2_2;

import q0.e5_2;
import q0.f5_2;
import q0.w4_2;
import q0.z2_2;

import t0.m2;
import t0.n2;

/**
 * Three composables share this class, selected by kind. Kind 0 is the project code and name form
 * inside a card. Kind 1 is the column that holds that card and a caption. Any other kind (2) is
 * the column of four cards. The runtime types of owner, errorText and loadingFlag differ by kind,
 * so the casts in f only hold for the constructor that set them.
 */
public final class ProjectContent implements m5.f_2 {
    public final int kind;
    public final Object owner;
    public final MapViewModel uiState;
    public final t0.u0_2 primaryText;
    public final t0.u0_2 secondaryText;
    public final m2 errorText;
    public final Object loadingFlag;

    /**
     * This constructor always gives kind 2. Here owner is the c.h_2 and loadingFlag a Context, and
     * the default branch casts them back. An object built by the seven-argument constructor with
     * kind 2 would fail those casts.
     */
    public ProjectContent(t0.u0_2 projectCode, MapViewModel state, c.h_2 projectKey, t0.u0_2 statusKey, t0.u0_2 statusText, Context statusIcon) {
        this.kind = 2;
        this.primaryText = projectCode;
        this.uiState = state;
        this.owner = projectKey;
        this.secondaryText = statusKey;
        this.errorText = statusText;
        this.loadingFlag = statusIcon;
    }

    /**
     * For kinds 0 and 1, owner must be a y5.t_2 and errorText and loadingFlag must be t0.u0_2,
     * because cases 0 and 1 cast them that way.
     */
    public ProjectContent(y5.t_2 scope, MapViewModel state, t0.u0_2 codeState, t0.u0_2 keyState, t0.u0_2 errorState, t0.u0_2 loadingState, int kind) {
        this.kind = kind;
        this.owner = scope;
        this.uiState = state;
        this.primaryText = codeState;
        this.secondaryText = keyState;
        this.errorText = errorState;
        this.loadingFlag = loadingState;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                y5.t_2 scope = (y5.t_2) this.owner;
                m2 error = (t0.u0_2) this.errorText;
                m2 loading = (t0.u0_2) this.loadingFlag;
                u.t_2 cardScope = (u.t_2) p1;
                t0.e0_2 composer = (t0.e0_2) p2;
                int pN = (Integer) p3;
                // Example: a pN of 16 makes the second argument false, while 17 or 0 make it true.
                // When the check fails, the branch only calls composer.R().
                if (composer.O(pN & 1, (pN & 0x11) != 16)) {
                    t0.u0_2 codeState = this.primaryText;
                    String textFieldValue = (String) codeState.getValue();
                    u.z_2 fillWidth = u.n1_2.a;
                    b0.f1_2 keyboardOptions = new b0.f1_2(1, 2, 120);
                    n2 typographyLocal = f5_2.a;
                    v2.n0 textStyle = ((e5_2) composer.j(typographyLocal)).g;
                    Object next = composer.L();
                    t0.c_2 empty = t0.j_2.a;
                    // The callback is created once, when the slot equals empty, and is then
                    // reused. It captures only codeState, so nothing forces a rebuild.
                    if (next == empty) {
                        next = new a2_2(codeState, 7);
                        composer.g0(next);
                    }
                    m5.c_2 onCodeChange = (m5.c_2) next;
                    e1.k_2 codeLabel = UiComponents.codeLabel;
                    e1.k_2 codePlaceholder = UiComponents.codePlaceholder;
                    m2 code = codeState;
                    z2_2.a(textFieldValue, onCodeChange, fillWidth, false, textStyle, codeLabel, codePlaceholder, null, keyboardOptions, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8224536);
                    t0.u0_2 nameState = this.secondaryText;
                    String stringShort = (String) nameState.getValue();
                    b0.f1_2 keyboardOptions2 = new b0.f1_2(2, 0, 126);
                    Object next2 = composer.L();
                    if (next2 == empty) {
                        next2 = new a2_2(nameState, 8);
                        composer.g0(next2);
                    }
                    z2_2.a(stringShort, (m5.c_2) next2, fillWidth, false, null, UiComponents.nameLabel, UiComponents.namePlaceholder, null, keyboardOptions2, null, true, 0, 0, null, null, composer, 14156208, 12779520, 8224568);
                    // A null message shows nothing; any other string is shown in colorInfo.
                    String msg = (String) error.getValue();
                    if (msg == null) {
                        // Each branch passes its own constant to W, and both are followed by the
                        // single p(false) below. Keep that pairing when adding branches.
                        composer.W(-2011235303);
                    } else {
                        composer.W(-2011235302);
                        w4_2.b(msg, null, ColorPalette.colorInfo, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer.j(typographyLocal)).k, composer, 0, 0, 131066);
                    }
                    composer.p(false);
                    // The label reads "downloading project…" while loading is true, and "add
                    // project" otherwise.
                    String ok = ((Boolean) loading.getValue()).booleanValue() ? Localizer.translate("Pobieram projekt\u2026") : Localizer.translate("Dodaj projekt");
                    boolean scopeChanged = composer.h(scope);
                    MapViewModel key = this.uiState;
                    boolean z = scopeChanged | composer.h(key);
                    Object next3 = composer.L();
                    // The click handler captures scope and key, so it is rebuilt when either one
                    // changed, and on the first run. The other captured states are read through
                    // their holders.
                    if (z || next3 == empty) {
                        next3 = new h1.a_2(scope, loading, error, key, code, nameState, 1);
                        composer.g0(next3);
                    }
                    // The button is enabled only when loading is false and v5.g_2.Q is false for
                    // the code value. The name field does not affect it.
                    UiComponents.PrimaryButton(ok, (m5.a_2) next3, null, !(Boolean) loading.getValue() && !v5.g_2.Q((String) code.getValue()), composer, 0, 4);
                } else {
                    composer.R();
                }
                return z4.x_2.a;
            }
            case 1: {
                y5.t_2 scope = (y5.t_2) this.owner;
                t0.u0_2 errorState = (t0.u0_2) this.errorText;
                t0.u0_2 loadingState = (t0.u0_2) this.loadingFlag;
                u.c1_2 padding = (u.c1_2) p1;
                t0.e0_2 composer = (t0.e0_2) p2;
                int pN = (Integer) p3;
                // Bits 4 and 2 of pN are filled from composer.f(padding) only when neither is set
                // yet: 4 if it returned true, 2 otherwise.
                if ((pN & 6) == 0) {
                    pN |= composer.f(padding) ? 4 : 2;
                }
                // Example: a pN of 18 (2 from the padding check plus 16) makes the second argument
                // false, while 20 or 19 make it true.
                if (composer.O(pN & 1, (pN & 0x13) != 18)) {
                    k1.q_2 then = u.b_2.p(p.m_2.l(u.b_2.o(k1.n_2.a, padding).c(u.n1_2.c), p.m_2.k(composer), true), 16);
                    u.s_2 columnMeasure = u.q_2.a(u.h_2.g(12), k1.b_2.p, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    t0.j1_2 composition = composer.l();
                    k1.q_2 lv = k1.a_2.c(then, composer);
                    k2.e_2 factory = k2.f_2.b;
                    // factory is used only when composer.S is true; otherwise j0 is called. The
                    // five setters below run in both cases and in this order.
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    t0.p_2.z(columnMeasure, k2.f_2.f, composer);
                    t0.p_2.z(composition, k2.f_2.e, composer);
                    t0.p_2.z(compositeKey, k2.f_2.g, composer);
                    t0.p_2.v(composer, k2.f_2.h);
                    t0.p_2.z(lv, k2.f_2.d, composer);
                    // The card body is a new kind 0 instance that shares this object's states, so
                    // the form and this column read and write the same holders.
                    UiComponents.ShowCard(null, 0.0F, e1.q_2.d(-1119403116, new ProjectContent(scope, this.uiState, this.primaryText, this.secondaryText, errorState, loadingState, 0), composer), composer, 384, 3);
                    UiComponents.Caption(Localizer.translate("Kod dostaje si\u0119 w Welbevel: projekt \u2192 \u201eEkipa w terenie\u201d. Daje dost\u0119p tylko do tego projektu: planu, lot\u00f3w, map i cel\u00f3w. Imi\u0119 zapisuje si\u0119 przy sprawdzonych celach i wgranych plikach."), null, 0L, composer, 0, 6);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return z4.x_2.a;
            }
            default: {
                c.h_2 nav = (c.h_2) this.owner;
                Context context = (Context) this.loadingFlag;
                u.c1_2 padding = (u.c1_2) p1;
                t0.e0_2 composer = (t0.e0_2) p2;
                int pN = (Integer) p3;
                if ((pN & 6) == 0) {
                    pN |= composer.f(padding) ? 4 : 2;
                }
                if (composer.O(pN & 1, (pN & 0x13) != 18)) {
                    k1.n_2 companion = k1.n_2.a;
                    k1.q_2 then2 = u.b_2.p(p.m_2.l(u.b_2.o(companion, padding).c(u.n1_2.c), p.m_2.k(composer), true), 16);
                    u.s_2 columnMeasure2 = u.q_2.a(u.h_2.g(12), k1.b_2.p, composer, 6);
                    int compositeKey = Long.hashCode(composer.T);
                    t0.j1_2 composition2 = composer.l();
                    k1.q_2 lv2 = k1.a_2.c(then2, composer);
                    k2.e_2 factory2 = k2.f_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory2);
                    } else {
                        composer.j0();
                    }
                    t0.p_2.z(columnMeasure2, k2.f_2.f, composer);
                    t0.p_2.z(composition2, k2.f_2.e, composer);
                    t0.p_2.z(compositeKey, k2.f_2.g, composer);
                    t0.p_2.v(composer, k2.f_2.h);
                    t0.p_2.z(lv2, k2.f_2.d, composer);
                    // The four cards appear top to bottom in this order, followed by a spacer of
                    // 24.
                    UiComponents.ShowCard(null, 0.0F, e1.q_2.d(1395922449, new g6.b_2(7, this.primaryText), composer), composer, 384, 3);
                    MapViewModel state2 = this.uiState;
                    UiComponents.ShowCard(null, 0.0F, e1.q_2.d(-2009211334, new b0.o1_2(state2, nav, this.secondaryText, this.errorText, 2), composer), composer, 384, 3);
                    UiComponents.ShowCard(null, 0.0F, e1.q_2.d(14288217, new SectionContent(state2, 3), composer), composer, 384, 3);
                    UiComponents.ShowCard(null, 0.0F, e1.q_2.d(2037787768, new g6.b_2(8, context), composer), composer, 384, 3);
                    u.b_2.e(u.n1_2.c(companion, 24), composer);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return z4.x_2.a;
            }
        }
    }
}
