package app.field;

import java.util.List;

import app.localization.Localizer;

/**
 * Two-argument composables selected by kind. Kinds 0, 2, 3 and 5 delegate to screens with the
 * fixed t0.p_2.A(1). Any kind outside 0 to 8 falls through to EmptyState.
 */
public final class ProjectSectionContent implements m5.e_2 {
    public final int kind;
    public final MapViewModel state;

    /**
     * The first argument is never stored; only kind and the model are kept.
     */
    public ProjectSectionContent(int ignored, int kind, MapViewModel mapViewModel) {
        this.kind = kind;
        this.state = mapViewModel;
    }

    public ProjectSectionContent(MapViewModel mapViewModel, int kind) {
        this.kind = kind;
        this.state = mapViewModel;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                MapScreens.ReportDetailsPanel(this.state, (t0.e0_2) p1, t0.p_2.A(1));
                return z4.x_2.a;
            case 1: {
                t0.e0_2 composer = (t0.e0_2) p1;
                int pN = (Integer) p2;
                // Example: a pN of 2 makes the second argument false and leads only to
                // composer.R(), while 0, 1 or 3 make it true.
                if (composer.O(pN & 1, (pN & 3) != 2)) {
                    MapViewModel models = this.state;
                    boolean changed = composer.h(models);
                    Object next = composer.L();
                    // The callback captures models, so it is rebuilt when models changed or the
                    // slot equals t0.j_2.a. The int given to ProjectActionCallback differs per
                    // case (2 here, then 4, 6 and 5 below), so keep each number with its own case.
                    if (changed || next == t0.j_2.a) {
                        next = new ProjectActionCallback(models, 2);
                        composer.g0(next);
                    }
                    // Refresh stays disabled while models.loading holds true.
                    q0.i_2.d((m5.a_2) next, null, !(Boolean) models.loading.getValue(), null, null, UiComponents.refreshButtonContent, composer, 1572864, 58);
                } else {
                    composer.R();
                }
                return z4.x_2.a;
            }
            case 2:
                MapScreens.TargetListRow(this.state, (t0.e0_2) p1, t0.p_2.A(1));
                return z4.x_2.a;
            case 3:
                MapScreens.BasemapInfo(this.state, (t0.e0_2) p1, t0.p_2.A(1));
                return z4.x_2.a;
            case 4: {
                t0.e0_2 c = (t0.e0_2) p1;
                int pN = (Integer) p2;
                if (c.O(pN & 1, (pN & 3) != 2)) {
                    String title = Localizer.translate("Dodaj projekt");
                    MapViewModel models4 = this.state;
                    boolean changed4 = c.h(models4);
                    Object next4 = c.L();
                    if (changed4 || next4 == t0.j_2.a) {
                        next4 = new ProjectActionCallback(models4, 4);
                        c.g0(next4);
                    }
                    UiComponents.ScreenTitle(title, (m5.a_2) next4, null, c, 0, 4);
                } else {
                    c.R();
                }
                return z4.x_2.a;
            }
            case 5:
                UiComponents.ProjectScreen(this.state, (t0.e0_2) p1, t0.p_2.A(1));
                return z4.x_2.a;
            case 6: {
                t0.e0_2 c2 = (t0.e0_2) p1;
                int pN = (Integer) p2;
                if (c2.O(pN & 1, (pN & 3) != 2)) {
                    MapViewModel models2 = this.state;
                    boolean changed2 = c2.h(models2);
                    Object next2 = c2.L();
                    if (changed2 || next2 == t0.j_2.a) {
                        next2 = new ProjectActionCallback(models2, 6);
                        c2.g0(next2);
                    }
                    q0.i_2.d((m5.a_2) next2, null, false, null, null, UiComponents.actionButtonContent, c2, 1572864, 62);
                } else {
                    c2.R();
                }
                return z4.x_2.a;
            }
            case 7: {
                t0.e0_2 c3 = (t0.e0_2) p1;
                int pN = (Integer) p2;
                if (c3.O(pN & 1, (pN & 3) != 2)) {
                    String title = "Nordvia Pole";
                    // The title's extra content is a nested kind 6 instance over the same model.
                    UiComponents.ScreenTitle(title, null, e1.q_2.d(-1083682212, new ProjectSectionContent(this.state, 6), c3), c3, 390, 2);
                } else {
                    c3.R();
                }
                return z4.x_2.a;
            }
            case 8: {
                t0.e0_2 c4 = (t0.e0_2) p1;
                int pN = (Integer) p2;
                if (c4.O(pN & 1, (pN & 3) != 2)) {
                    MapViewModel models3 = this.state;
                    // The floating button is drawn only when projects is non-empty. Both branches
                    // still call W with their own key and then p(false).
                    if (!((List) models3.projects.getValue()).isEmpty()) {
                        c4.W(1603187738);
                        boolean changed3 = c4.h(models3);
                        Object next3 = c4.L();
                        if (changed3 || next3 == t0.j_2.a) {
                            next3 = new ProjectActionCallback(models3, 5);
                            c4.g0(next3);
                        }
                        q0.i_2.b((m5.a_2) next3, null, null, ColorPalette.colorNeutral, r1.u_2.c, null, UiComponents.floatingButtonContent, c4, 12607488, 102);
                        c4.p(false);
                    } else {
                        c4.W(-1840564720);
                        c4.p(false);
                    }
                } else {
                    c4.R();
                }
                return z4.x_2.a;
            }
            default:
                UiComponents.EmptyState(this.state, (t0.e0_2) p1, t0.p_2.A(1));
                return z4.x_2.a;
        }
    }
}
