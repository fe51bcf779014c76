package app.field;

import com.welbevel.teren.data.AppVersion;
import com.welbevel.teren.data.LocalProject;

import java.util.Iterator;
import java.util.List;

import q0.a2_2;
import q0.e5_2;
import q0.f5_2;
import q0.k2_2;
import q0.m2;
import q0.p2_2;
import q0.r4_2;
import q0.w4_2;

import t0.n2;

import app.localization.LocalizedText;
import app.localization.Localizer;
import app.localization.ToggleCallback;

/**
 * Content blocks for the project screens, chosen by variant: 0 fills the navigation bar tabs, 1
 * the navigation rail tabs, 2 the first-project card, 3 the map settings card, and any other value
 * the project list. Each variant casts scopeArg to a different scope type, so an instance must be
 * passed only where its variant's scope is supplied.
 */
public final class ProjectContent2 implements m5.f_2 {
    public final int variant;
    public final MapViewModel viewModel;

    public ProjectContent2(MapViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (variant) {
            case 0:
                {
                    u.k1_2 rowScope = (u.k1_2) scopeArg;
                    t0.e0_2 composer = (t0.e0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    n5.j_2.e(rowScope, "$this$NavigationBar");
                    // If bits 1 and 2 of flags are both clear, they are filled from
                    // composer.f(rowScope): 4 when it returns true, 2 otherwise. The 0x13 test
                    // below reads these bits.
                    if ((flags & 6) == 0) {
                        flags |= composer.f(rowScope) ? 4 : 2;
                    }
                    if (composer.O(flags & 1, (flags & 0x13) != 18)) {
                        long indicatorColor = ColorPalette.indicator;
                        long accentColor = ColorPalette.accent;
                        long inactiveColor = r1.u_2.g;
                        a2_2 defaults = q0.i_2.h((q0.b0_2) composer.j(q0.d0_2.a));
                        // 16L counts as an unset color. Each of the seven slots takes the palette
                        // value when it is set and the matching field of the default set
                        // otherwise. Here accent covers the selected icon and text, indicator
                        // covers the selected indicator, and r1.u_2.g covers every unselected and
                        // disabled slot.
                        long selectedIconColor = accentColor != 16L ? accentColor : defaults.a;
                        long selectedTextColor = accentColor == 16L ? defaults.b : accentColor;
                        long selectedIndicatorColor = indicatorColor == 16L ? defaults.c : indicatorColor;
                        long unselectedIconColor = inactiveColor != 16L ? inactiveColor : defaults.d;
                        long unselectedTextColor = inactiveColor != 16L ? inactiveColor : defaults.e;
                        long disabledIconColor = inactiveColor != 16L ? inactiveColor : defaults.f;
                        long disabledTextColor = inactiveColor == 16L ? defaults.g : inactiveColor;
                        a2_2 colors = new a2_2(selectedIconColor, selectedTextColor, selectedIndicatorColor,
                                unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor);
                        // Each tab holds its layer in d, its label in e and its icon in f.
                        for (z4.n_2 tab : (List<z4.n_2>) ProjectScreens.tabs) {
                            MapLayer layer = (MapLayer) tab.d;
                            String label = (String) tab.e;
                            x1.f_2 icon = (x1.f_2) tab.f;
                            MapViewModel model = viewModel;
                            // Exactly one tab is selected: the one whose layer equals the view
                            // model's current mode.
                            boolean selected = (MapLayer) model.mode.getValue() == layer;
                            // The checks are joined with | rather than ||, so both calls run on
                            // every pass.
                            boolean changed = composer.h(model) | composer.d(layer.ordinal());
                            Object onClick = composer.L();
                            // A new click callback is built only when the model or the layer
                            // changed, or when composer.L() returns the t0.j_2.a marker. Otherwise
                            // the stored callback is reused.
                            if (changed || onClick == t0.j_2.a) {
                                onClick = new SetSelectedLayerAction(model, layer, 0);
                                composer.g0(onClick);
                            }
                            k2_2.b(rowScope, selected, (m5.a_2) onClick,
                                    e1.q_2.d(-2042751613, new IconContent(icon, 0), composer), null, false,
                                    e1.q_2.d(-67602976, new LocalizedText(label, 1, (byte) 0), composer), false, colors,
                                    composer, flags & 0xe | 0x180c00);
                        }
                    } else {
                        composer.R();
                    }
                    return z4.x_2.a;
                }
            case 1:
                {
                    u.t_2 columnScope = (u.t_2) scopeArg;
                    t0.e0_2 composer = (t0.e0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    n5.j_2.e(columnScope, "$this$NavigationRail");
                    if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                        long indicatorColor = ColorPalette.indicator;
                        long accentColor = ColorPalette.accent;
                        long iconColor = q0.d0_2.d(s0.w_2.d, composer);
                        long labelColor = q0.d0_2.d(s0.w_2.e, composer);
                        // The disabled colors are the unselected icon and label colors passed
                        // through r1.u_2.b with factor 0.38.
                        long dimIconColor = r1.u_2.b(0.38F, iconColor);
                        long dimLabelColor = r1.u_2.b(0.38F, labelColor);
                        m2 defaults = q0.i_2.i((q0.b0_2) composer.j(q0.d0_2.a));
                        // This uses the same 16L fallback as the bar, but each unselected and
                        // disabled slot is tested against its own value.
                        long selectedIconColor = accentColor != 16L ? accentColor : defaults.a;
                        long selectedTextColor = accentColor == 16L ? defaults.b : accentColor;
                        long selectedIndicatorColor = indicatorColor == 16L ? defaults.c : indicatorColor;
                        long unselectedIconColor = iconColor == 16L ? defaults.d : iconColor;
                        long unselectedTextColor = labelColor == 16L ? defaults.e : labelColor;
                        long disabledIconColor = dimIconColor == 16L ? defaults.f : dimIconColor;
                        long disabledTextColor = dimLabelColor != 16L ? dimLabelColor : defaults.g;
                        m2 colors = new m2(selectedIconColor, selectedTextColor, selectedIndicatorColor,
                                unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor);
                        k1.n_2 baseModifier = k1.n_2.a;
                        u.b_2.e(u.n1_2.c(baseModifier, 8), composer);
                        for (z4.n_2 tab : (List<z4.n_2>) ProjectScreens.tabs) {
                            MapLayer layer = (MapLayer) tab.d;
                            String label = (String) tab.e;
                            x1.f_2 icon = (x1.f_2) tab.f;
                            MapViewModel model = viewModel;
                            boolean selected = (MapLayer) model.mode.getValue() == layer;
                            k1.q_2 itemModifier = u.b_2.r(baseModifier, 0.0F, 4, 1);
                            boolean changed = composer.h(model) | composer.d(layer.ordinal());
                            Object onClick = composer.L();
                            if (changed || onClick == t0.j_2.a) {
                                onClick = new SetSelectedLayerAction(model, layer, 1);
                                composer.g0(onClick);
                            }
                            p2_2.b(selected, (m5.a_2) onClick, e1.q_2.d(-101750513, new IconContent(icon, 1), composer),
                                    itemModifier, false,
                                    e1.q_2.d(-1422368404, new LocalizedText(label, 2, (byte) 0), composer), false, colors,
                                    composer, 200064);
                        }
                    } else {
                        composer.R();
                    }
                    return z4.x_2.a;
                }
            case 2:
                {
                    u.t_2 cardScope = (u.t_2) scopeArg;
                    t0.e0_2 composer = (t0.e0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    n5.j_2.e(cardScope, "$this$Card");
                    if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                        // First-project card with a title, an explanatory text and a button. The
                        // button's callback is ProjectActionCallback variant 8, cached like the
                        // tab callbacks.
                        String title = Localizer.translate("Pierwszy projekt");
                        n2 typography = f5_2.a;
                        w4_2.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((e5_2) composer.j(typography)).f, composer, 0, 0, 131070);
                        w4_2.b(Localizer.translate("Kierownik projektu daje Ci kod z Welbevel "
                                + "(projekt \u2192 \u201eEkipa w terenie\u201d). "
                                + "Z nim pobierzesz plan nalotu, mapy i cele do pracy "
                                + "tak\u017ce bez zasi\u0119gu."),
                                null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((e5_2) composer.j(typography)).k, composer, 0, 0, 131070);
                        String buttonLabel = Localizer.translate("Wpisz kod projektu");
                        MapViewModel model = viewModel;
                        boolean changed = composer.h(model);
                        Object onClick = composer.L();
                        if (changed || onClick == t0.j_2.a) {
                            onClick = new ProjectActionCallback(model, 8);
                            composer.g0(onClick);
                        }
                        UiComponents.primaryButton(buttonLabel, (m5.a_2) onClick, null, false, composer, 0, 12);
                    } else {
                        composer.R();
                    }
                    return z4.x_2.a;
                }
            case 3:
                {
                    u.t_2 cardScope = (u.t_2) scopeArg;
                    t0.e0_2 composer = (t0.e0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    n5.j_2.e(cardScope, "$this$Card");
                    if (composer.O(flags & 1, (flags & 0x11) != 16)) {
                        // Map card: a row with a label and a switch for the online base map, then
                        // the base layer choices when that is on, then a hint that is always
                        // shown.
                        UiComponents.sectionTitle(Localizer.translate("Mapa"), null, composer, 0);
                        k1.h_2 verticalAlignment = k1.b_2.n;
                        u.j1_2 rowPolicy = u.i1_2.a(u.h_2.a, verticalAlignment, composer, 48);
                        int compoundKeyHash = Long.hashCode(composer.T);
                        t0.j1_2 localMap = composer.l();
                        k1.q_2 modifier = k1.a_2.c(k1.n_2.a, composer);
                        k2.g_2.b.getClass();
                        k2.e_2 nodeFactory = k2.f_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        t0.p_2.z(rowPolicy, k2.f_2.f, composer);
                        t0.p_2.z(localMap, k2.f_2.e, composer);
                        t0.p_2.z(compoundKeyHash, k2.f_2.g, composer);
                        t0.p_2.v(composer, k2.f_2.h);
                        t0.p_2.z(modifier, k2.f_2.d, composer);
                        String baseMapLabel = Localizer.translate("Podk\u0142ad mapy, gdy jest zasi\u0119g");
                        if (!(1.0F > 0.0)) {
                            v.a_2.a("invalid weight; must be greater than zero");
                        }
                        w4_2.b(baseMapLabel, new u.x0_2(1.0F, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((e5_2) composer.j(f5_2.a)).k, composer, 0, 0, 131068);
                        MapViewModel model = viewModel;
                        // The switch reflects settings.onlineBaseMap, and changes go to
                        // ToggleCallback variant 5.
                        boolean onlineBaseMap = model.getSettings().onlineBaseMap;
                        boolean changed = composer.h(model);
                        Object onToggle = composer.L();
                        t0.c_2 empty = t0.j_2.a;
                        if (changed || onToggle == empty) {
                            onToggle = new ToggleCallback(model, 5);
                            composer.g0(onToggle);
                        }
                        r4_2.a(onlineBaseMap, (m5.c_2) onToggle, null, false, null, composer, 0);
                        // This closes the row begun with composer.Z() above, so the layer list
                        // below sits outside the row.
                        composer.p(true);
                        if (model.getSettings().onlineBaseMap) {
                            // Each branch opens with its own W key and closes with p(false), so
                            // both paths keep the same nesting.
                            composer.W(458913004);
                            String satelliteUrl = model.pkg.getPackage().satelliteUrl;
                            // The satellite layer is only offered when the package provides a source for it
                            for (Iterator iterator = (satelliteUrl != null && !v5.g_2.Q(satelliteUrl)
                                    ? y6.l_2.z(new String[]{"mapa", "satelita", "orto"})
                                    : y6.l_2.z(new String[]{"mapa", "orto"})).iterator(); iterator.hasNext();) {
                                String layerId = (String) iterator.next();
                                String layerName = UiComponents.getLayerName(layerId);
                                String selectedId = model.getSettings().baseMapLayer;
                                n5.j_2.e(selectedId, "id");
                                // A stored baseMapLayer that is not offered is shown as "mapa".
                                // For example, "satelita" stored while satelliteUrl is null marks
                                // "mapa" as selected. The stored setting itself is left unchanged
                                // here.
                                if (!(satelliteUrl != null && !v5.g_2.Q(satelliteUrl)
                                        ? y6.l_2.z(new String[]{"mapa", "satelita", "orto"})
                                        : y6.l_2.z(new String[]{"mapa", "orto"})).contains(selectedId)) {
                                    selectedId = "mapa";
                                }
                                boolean selected = selectedId.equals(layerId);
                                // The select callback is rebuilt when either the model or layerId
                                // changed, so each row keeps its own layer.
                                boolean layerChanged = composer.h(model) | composer.f(layerId);
                                Object onSelect = composer.L();
                                if (layerChanged || onSelect == empty) {
                                    onSelect = new SettingsUpdateAction(model, layerId, 1);
                                    composer.g0(onSelect);
                                }
                                UiComponents.choiceRow(layerName, selected, (m5.a_2) onSelect, composer, 0);
                            }
                            composer.p(false);
                        } else {
                            composer.W(459248393);
                            composer.p(false);
                        }
                        UiComponents.hintText(Localizer.translate("Mapa anomalii, plan i cele s\u0105 w telefonie "
                                + "i dzia\u0142aj\u0105 bez zasi\u0119gu."), null, 0L, composer, 0, 6);
                    } else {
                        composer.R();
                    }
                    return z4.x_2.a;
                }
            default:
                {
                    // Project list screen: an optional update banner, the first-project card when
                    // there are no projects, then one item per project.
                    MapViewModel model = viewModel;
                    t0.f1_2 projects = model.projects;
                    u.c1_2 padding = (u.c1_2) scopeArg;
                    t0.e0_2 composer = (t0.e0_2) composerArg;
                    int flags = (Integer) flagsArg;
                    n5.j_2.e(padding, "pad");
                    if ((flags & 6) == 0) {
                        flags |= composer.f(padding) ? 4 : 2;
                    }
                    if (composer.O(flags & 1, (flags & 0x13) != 18)) {
                        k1.q_2 modifier = u.b_2.p(p.m_2.l(u.b_2.o(k1.n_2.a, padding).c(u.n1_2.c), p.m_2.k(composer), true), 16);
                        u.s_2 columnPolicy = u.q_2.a(u.h_2.g(12), k1.b_2.p, composer, 6);
                        int compoundKeyHash = Long.hashCode(composer.T);
                        t0.j1_2 localMap = composer.l();
                        k1.q_2 materialized = k1.a_2.c(modifier, composer);
                        k2.g_2.b.getClass();
                        k2.e_2 nodeFactory = k2.f_2.b;
                        composer.Z();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.j0();
                        }
                        t0.p_2.z(columnPolicy, k2.f_2.f, composer);
                        t0.p_2.z(localMap, k2.f_2.e, composer);
                        t0.p_2.z(compoundKeyHash, k2.f_2.g, composer);
                        t0.p_2.v(composer, k2.f_2.h);
                        t0.p_2.z(materialized, k2.f_2.d, composer);
                        AppVersion update = (AppVersion) model.availableUpdate.getValue();
                        // The banner appears only when availableUpdate holds a value. A null
                        // versionName is shown as "".
                        if (update == null) {
                            composer.W(942960497);
                        } else {
                            composer.W(942960498);
                            String versionName = update.versionName;
                            UiComponents.updateBanner(versionName == null ? "" : versionName, composer, 0);
                        }
                        composer.p(false);
                        // With no projects, the first-project card (variant 2 of this class) and a
                        // hint about links and QR codes come before the empty list.
                        if (((List) projects.getValue()).isEmpty()) {
                            composer.W(943059202);
                            UiComponents.sectionCard(null, 0.0F,
                                    e1.q_2.d(1512477594, new ProjectContent2(model, 2), composer), composer, 384, 3);
                            UiComponents.hintText(Localizer.translate("Link z kodem albo kod QR z Welbevel otworzy aplikacj\u0119 od razu."),
                                    null, 0L, composer, 0, 6);
                            composer.p(false);
                        } else {
                            composer.W(943608894);
                            composer.p(false);
                        }
                        composer.W(-523749535);
                        // Projects are drawn in list order, one projectItem each.
                        Iterator iterator = ((List) projects.getValue()).iterator();
                        while (iterator.hasNext()) {
                            UiComponents.projectItem(model, (LocalProject) iterator.next(), composer, 0);
                        }
                        composer.p(false);
                        // This closes the column begun with composer.Z() above.
                        composer.p(true);
                    } else {
                        composer.R();
                    }
                    return z4.x_2.a;
                }
        }
    }
}
