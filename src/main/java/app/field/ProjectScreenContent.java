package app.field;

import com.welbevel.teren.data.LocalProject;

import k2.f2_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.localization.Localizer;

import q0.i3_2;
import q0.p2_2;

/**
 * Project screen body. A row holds the optional header and a weighted column. The column shows a
 * progress bar while loading, then the code error, then either a waiting caption or the content
 * for the current map layer.
 */
public final class ProjectScreenContent implements m5.f_2 {
    public final MapViewModel viewModel;
    public final LocalProject project;
    public final com.welbevel.teren.data.Package projectPackage;
    public final boolean showHeader;

    public ProjectScreenContent(boolean showHeader, MapViewModel viewModel, LocalProject project, com.welbevel.teren.data.Package projectPackage) {
        this.showHeader = showHeader;
        this.viewModel = viewModel;
        this.project = project;
        this.projectPackage = projectPackage;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        MapViewModel viewModel = this.viewModel;
        t0.f1_2 loading = viewModel.loading;
        u.c1_2 pad = (u.c1_2) obj;
        t0.e0_2 composer = (t0.e0_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(pad, "pad");
        // Only when the caller passed no state for pad is it checked here: 4 marks it changed, 2
        // marks it unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.f(pad) ? 4 : 2;
        }
        // changed is false only when the bits in 0x13 equal exactly 18. Then O decides whether the
        // whole body is skipped.
        boolean changed = (intValue & 0x13) != 18;
        int forced = intValue & 1;
        f2_2 applier = composer.a;
        if (composer.O(forced, changed)) {
            k1.q_2 paddedModifier = u.b_2.o(k1.n_2.a, pad);
            u.z_2 fillSize = u.n1_2.c;
            k1.q_2 rowModifier = paddedModifier.c(fillSize);
            u.j1_2 rowPolicy = u.i1_2.a(u.h_2.a, k1.b_2.m, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            t0.j1_2 rowLocals = composer.l();
            k1.q_2 rowMaterialized = k1.a_2.c(rowModifier, composer);
            k2.g_2.b.getClass();
            k2.e_2 nodeFactory = k2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            k2.d_2 setMeasurePolicy = k2.f_2.f;
            t0.p_2.z(rowPolicy, setMeasurePolicy, composer);
            k2.d_2 setLocals = k2.f_2.e;
            t0.p_2.z(rowLocals, setLocals, composer);
            Integer rowHashBoxed = rowHash;
            k2.d_2 setHash = k2.f_2.g;
            t0.p_2.z(rowHashBoxed, setHash, composer);
            k2.c_2 updateHash = k2.f_2.h;
            t0.p_2.v(composer, updateHash);
            k2.d_2 setModifier = k2.f_2.d;
            t0.p_2.z(rowMaterialized, setModifier, composer);
            if (this.showHeader) {
                composer.W(-1366255575);
                p2_2.a(null, ColorPalette.headerShape, 0L, null, e1.q_2.d(-1866155206, new ProjectContent2(viewModel, 1), composer), composer, 196608);
                composer.p(false);
            } else {
                composer.W(596290219);
                composer.p(false);
            }
            // The weight is the constant 1.0, so this check never fails.
            if (!(1.0F > 0.0)) {
                v.a_2.a("invalid weight; must be greater than zero");
            }
            k1.q_2 weightModifier = new u.x0_2(1.0F, true).c(fillSize);
            u.s_2 columnPolicy = u.q_2.a(u.h_2.c, k1.b_2.p, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            t0.j1_2 columnLocals = composer.l();
            k1.q_2 columnMaterialized = k1.a_2.c(weightModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.j0();
            }
            t0.p_2.z(columnPolicy, setMeasurePolicy, composer);
            t0.p_2.z(columnLocals, setLocals, composer);
            t0.p_2.z(columnHash, setHash, composer);
            t0.p_2.v(composer, updateHash);
            t0.p_2.z(columnMaterialized, setModifier, composer);
            composer.W(99438466);
            // Both arms call W with their own key and then share the p(false) below, so the group
            // stays balanced whether or not the bar is shown.
            if ((Boolean) loading.getValue()) {
                composer.W(695944169);
                i3_2.b(u.n1_2.a, ColorPalette.progressColor, ColorPalette.progressTrackColor, 0, 0.0F, composer, 6);
            } else {
                composer.W(99521173);
            }
            composer.p(false);
            LocalProject project = this.project;
            String codeError;
            // With no project there is no codeError, so no error label is shown.
            if (project != null) {
                codeError = project.codeError;
            } else {
                codeError = null;
            }
            if (codeError == null) {
                composer.W(99554714);
            } else {
                composer.W(99554715);
                // {0} is filled with codeError. The message tells the user the data on the phone
                // is kept and a new code is needed.
                ProjectScreens.Label(Localizer.translate("Kod nie dzia\u0142a: {0} Dane w telefonie zostaj\u0105 \u2013 popro\u015b o nowy kod.", codeError), 0L, 0L, composer, 0);
            }
            composer.p(false);
            com.welbevel.teren.data.Package projectPackage = this.projectPackage;
            // Without a package, a caption is shown inside a box padded by 24. The loading flag
            // picks between the downloading text and the waiting-for-coverage text.
            if (projectPackage == null) {
                composer.W(99684109);
                k1.q_2 boxModifier = u.b_2.p(fillSize, 24);
                i2.q0_2 boxPolicy = u.l_2.d(k1.b_2.h, false);
                int boxHash = Long.hashCode(composer.T);
                t0.j1_2 boxLocals = composer.l();
                k1.q_2 boxMaterialized = k1.a_2.c(boxModifier, composer);
                composer.Z();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.j0();
                }
                t0.p_2.z(boxPolicy, setMeasurePolicy, composer);
                t0.p_2.z(boxLocals, setLocals, composer);
                t0.p_2.z(boxHash, setHash, composer);
                t0.p_2.v(composer, updateHash);
                t0.p_2.z(boxMaterialized, setModifier, composer);
                UiComponents.Caption(((Boolean) loading.getValue()).booleanValue() ? Localizer.translate("Pobieram projekt\u2026") : Localizer.translate("Projekt pobierze si\u0119, gdy b\u0119dzie zasi\u0119g."), null, 0L, composer, 0, 6);
                composer.p(true);
                composer.p(false);
            } else {
                composer.W(99968565);
                composer.p(false);
                // Ordinals 0, 1 and 2 select the first, second and third content. Only the first
                // and third receive the package, and any other ordinal throws.
                int ordinal = ((MapLayer) viewModel.mode.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            composer.W(695962178);
                            composer.p(false);
                            throw new o4.c_2();
                        }
                        composer.W(695966655);
                        ProjectScreens.ThirdModeContent(viewModel, projectPackage, composer, 0);
                        composer.p(false);
                    } else {
                        composer.W(695965082);
                        ProjectScreens.SecondModeContent(viewModel, composer, 0);
                        composer.p(false);
                    }
                } else {
                    composer.W(695963483);
                    ProjectScreens.FirstModeContent(viewModel, projectPackage, composer, 0);
                    composer.p(false);
                }
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        return Unit.INSTANCE;
    }
}
