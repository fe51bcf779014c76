package app.field;

import android.content.Context;
import android.content.res.Configuration;

import app.coroutine.BottomBarContent;
import app.coroutine.ComposeCallback;
import app.coroutine.LambdaBlock;
import app.coroutine.PlanImportCallback;
import app.coroutine.StateSetter;
import app.coroutine.TargetListContent;
import app.coroutine.UploadRestarter;
import app.coroutine.WaypointSheet;
import app.geo.GeoPoint;
import app.localization.Localizer;
import app.i18n.MapTapHandler;
import app.i18n.SectionNav;
import app.launch.PlanContent;
import app.launch.RestartWithArg;
import app.location.GpsFix;
import app.navigation.ProjectTab;
import app.sorting.TargetComparator;
import app.targets.TargetAction;
import app.upload.FlightUploadResult;

import com.welbevel.teren.App;
import com.welbevel.teren.data.Coverage;
import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.LocalProject;
import com.welbevel.teren.data.Plan;
import com.welbevel.teren.data.Result;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import q0.e5_2;
import q0.f5_2;
import q0.i3_2;
import q0.v3_2;
import q0.w4_2;

import t0.m2;

/**
 * Shared entry points for the project screens. Every method takes the composer and a `changed` bit
 * mask and hands the same mask, not the locally widened `dirty`, to the restarter it stores at the
 * end.
 */
public abstract class ProjectScreens {
    public static final List tabs;

    static {
        ProjectTab[] projectTabs = new ProjectTab[3];
        v5.f_2 placeholderPattern = Localizer.placeholderPattern;
        x1.f_2 mapIcon = (x1.f_2) AppIcons.iconProject.getValue();
        MapLayer mapLayer = MapLayer.MAP;
        projectTabs[0] = new ProjectTab(mapLayer, "Mapa", mapIcon);
        x1.f_2 targetsIcon = (x1.f_2) AppIcons.iconPoint.getValue();
        MapLayer targetsLayer = MapLayer.TARGETS;
        projectTabs[1] = new ProjectTab(targetsLayer, "Cele", targetsIcon);
        x1.f_2 flightsIcon = (x1.f_2) AppIcons.iconDepth.getValue();
        MapLayer flightsLayer = MapLayer.FLIGHTS;
        projectTabs[2] = new ProjectTab(flightsLayer, "Loty", flightsIcon);
        tabs = y6.l_2.z(projectTabs);
    }

    public static final void label(String text, long fill, long textColor, t0.e0_2 composer, int changed) {
        composer.X(-483308554);
        // Bits 0xb0 are always set here, so the fill and textColor slots never count as unchanged
        // on their own. Only the text bit comes from a real comparison.
        int dirty = changed | (composer.f(text) ? 4 : 2) | 0xb0;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            composer.T();
            int textDirty;
            // When bit 1 of `changed` is clear, the passed fill and textColor are overwritten with
            // fixed defaults.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                // Both branches clear bits 0x380 before the flags are forwarded to the text call.
                textDirty = dirty & ~0x380;
            } else {
                fill = r1.a0_2.d(4294830057L);
                textColor = Colors.colorError;
                textDirty = dirty & ~0x380;
            }
            composer.q();
            k1.q_2 modifier = u.b_2.q(p.m_2.d(u.n1_2.a, fill, r1.a0_2.b), 16, 10);
            i2.q0_2 boxPolicy = u.l_2.d(k1.b_2.d, false);
            int keyHash = Long.hashCode(composer.T);
            t0.j1_2 locals = composer.l();
            k1.q_2 materialized = k1.a_2.c(modifier, composer);
            k2.e_2 constructor = k2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t0.p_2.z(boxPolicy, k2.f_2.f, composer);
            t0.p_2.z(locals, k2.f_2.e, composer);
            t0.p_2.z(keyHash, k2.f_2.g, composer);
            t0.p_2.v(composer, k2.f_2.h);
            t0.p_2.z(materialized, k2.f_2.d, composer);
            w4_2.b(text, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((e5_2) composer.j(f5_2.a)).l, composer, textDirty & 0x38e, 0, 131066);
            composer.p(true);
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            // The restarter captures fill and textColor after the defaults above may have replaced
            // them, not the values the caller passed.
            scope.d = new LabelRestarter(text, fill, textColor, changed);
        }
    }

    public static final void basemapSelector(MapViewModel viewModel, t0.e0_2 composer, int changed) {
        composer.X(2064239440);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            Object remembered = composer.L();
            t0.c_2 empty = t0.j_2.a;
            // The expanded flag is created once with FALSE and then reused from the slot, so the
            // menu starts closed.
            if (remembered == empty) {
                remembered = t0.p_2.s(Boolean.FALSE);
                composer.g0(remembered);
            }
            t0.u0_2 expanded = (t0.u0_2) remembered;
            // The satellite key is read on every pass, so the allowed basemap list below follows
            // the current configuration.
            String satelliteKey = viewModel.app.basemapConfig().satelliteKey;
            String buttonText;
            if (viewModel.settings().basemapEnabled) {
                // A stored basemapId outside the allowed list is shown as "mapa". For example,
                // "satelita" with no satellite key configured displays as "mapa".
                String basemapId = viewModel.settings().basemapId;
                // The satellite option is offered only when a key for it is configured.
                buttonText = Localizer.localize("Podk\u0142ad: {0}",
                        MathUtils.t(!(satelliteKey != null && !v5.g_2.Q(satelliteKey)
                        ? y6.l_2.z(new String[]{"mapa", "satelita", "orto"})
                        : y6.l_2.z(new String[]{"mapa", "orto"})).contains(basemapId) ? "mapa" : basemapId));
            } else {
                buttonText = Localizer.localize("Bez podk\u0142adu");
            }
            i2.q0_2 boxPolicy = u.l_2.d(k1.b_2.d, false);
            int keyHash = Long.hashCode(composer.T);
            t0.j1_2 locals = composer.l();
            k1.q_2 materialized = k1.a_2.c(k1.n_2.a, composer);
            k2.e_2 constructor = k2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t0.p_2.z(boxPolicy, k2.f_2.f, composer);
            t0.p_2.z(locals, k2.f_2.e, composer);
            t0.p_2.z(keyHash, k2.f_2.g, composer);
            t0.p_2.v(composer, k2.f_2.h);
            t0.p_2.z(materialized, k2.f_2.d, composer);
            // The open and dismiss callbacks are cached without keys. Both write to the same
            // `expanded` state and differ only in their integer selector, 6 or 7.
            Object openMenu = composer.L();
            if (openMenu == empty) {
                openMenu = new StateSetter(expanded, 6);
                composer.g0(openMenu);
            }
            m5.a_2 onClick = (m5.a_2) openMenu;
            e1.k_2 buttonLabel = e1.q_2.d(307558455, new SectionNav(buttonText, 5, (byte) 0), composer);
            float chipDefault = q0.u0_2.a;
            q0.y_2.b(false, onClick, buttonLabel, null, false, null,
                    q0.u0_2.a(r1.u_2.b(0.92F, r1.u_2.c), 0L, 0L, composer, 4094), null, null, composer, 438);
            boolean isExpanded = (Boolean) expanded.getValue();
            Object dismissMenu = composer.L();
            if (dismissMenu == empty) {
                dismissMenu = new StateSetter(expanded, 7);
                composer.g0(dismissMenu);
            }
            // The menu content gets the satellite key, the view model and the expanded state, so
            // picking an entry can close the menu.
            q0.d_2.a(isExpanded, (m5.a_2) dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    e1.q_2.d(1787823621, new TargetsScreen(satelliteKey, viewModel, expanded, 3), composer), composer, 48);
            composer.p(true);
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRestarter(changed, 3, viewModel);
        }
    }

    public static final void coverage(MapViewModel viewModel, Coverage coverage, t0.e0_2 composer, int changed) {
        composer.X(1478952947);
        int dirty = (composer.h(viewModel) ? 4 : 2) | changed | (composer.h(coverage) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The Android Context is taken from the composition rather than the view model and is
            // captured by the panel content.
            Context context = (Context) composer.j(l2.k0_2.b);
            MathUtils.panel(null, 0.0F, e1.q_2.d(1108923748, new TargetsScreen(coverage, viewModel, context, 2), composer),
                    composer, 384, 3);
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartWithArg(changed, 16, viewModel, coverage);
        }
    }

    public static final void labeledCheckbox(MapViewModel viewModel, String filter, String text, t0.e0_2 composer,
            int changed) {
        composer.X(-1809292013);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.f(text) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Selection is derived on every pass from viewModel.selectedPid and this chip's
            // filter, so nothing is cached per chip.
            boolean selected = n5.j_2.a((String) viewModel.selectedPid.getValue(), filter);
            boolean viewModelChanged = composer.h(viewModel);
            Object remembered = composer.L();
            // The click handler is rebuilt whenever the view model instance differs. Otherwise the
            // cached one is reused.
            if (viewModelChanged || remembered == t0.j_2.a) {
                remembered = new FilterSelect(viewModel, filter, 0);
                composer.g0(remembered);
            }
            m5.a_2 onClick = (m5.a_2) remembered;
            e1.k_2 chipLabel = e1.q_2.d(1234582854, new SectionNav(text, 3, (byte) 0), composer);
            float chipDefault = q0.u0_2.a;
            q0.y_2.b(selected, onClick, chipLabel, null, false, null,
                    q0.u0_2.a(0L, Colors.colorOnSurface, Colors.colorSurface, composer, 3455), null, null, composer, 384);
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposeCallback(viewModel, filter, text, changed, 4);
        }
    }

    public static final void packageDetails(MapViewModel viewModel, com.welbevel.teren.data.Package pkg,
            t0.e0_2 composer, int changed) {
        k1.g_2 start = k1.b_2.p;
        composer.X(-2000215853);
        Integer contentChanged = 6;
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(pkg) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(l2.k0_2.b);
            Object remembered = composer.L();
            t0.c_2 empty = t0.j_2.a;
            // The plan date starts as today's date in ISO year-month-day form. It is remembered,
            // so it stays at the date of first composition until changed through the state.
            if (remembered == empty) {
                remembered = t0.p_2.s(LocalDate.now().toString());
                composer.g0(remembered);
            }
            t0.u0_2 planDate = (t0.u0_2) remembered;
            g.a_2 contract = new g.a_2(1);
            // The result callback captures context, viewModel and planDate, so it is rebuilt when
            // the context or view model changes.
            boolean callbackChanged = composer.h(context) | composer.h(viewModel);
            Object onResult = composer.L();
            if (callbackChanged || onResult == empty) {
                onResult = new PlanImportCallback(context, viewModel, planDate);
                composer.g0(onResult);
            }
            // The launcher is registered with the result callback above. It is passed into the
            // plan section, which starts it.
            c.h_2 launcher = a.a_2.J(contract, (m5.c_2) onResult, composer);
            Plan plan = pkg.plan;
            e1.k_2 planSection = e1.q_2.d(824504148, new PlanContent(plan, viewModel, context, launcher, planDate),
                    composer);
            e1.k_2 packageSection = e1.q_2.d(-514726665, new ComposeCallback(viewModel, pkg, plan, 3), composer);
            Configuration configuration = (Configuration) composer.j(l2.k0_2.a);
            int screenWidthDp = configuration.screenWidthDp;
            // Wide landscape screens show both sections side by side.
            if (screenWidthDp > configuration.screenHeightDp && screenWidthDp >= 600) {
                composer.W(-49429275);
                u.z_2 fillMaxSize = u.n1_2.c;
                float spacing = 12;
                k1.q_2 rowModifier = u.b_2.r(fillMaxSize, spacing, 0.0F, 2);
                u.j1_2 rowPolicy = u.i1_2.a(u.h_2.g(spacing), k1.b_2.m, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                t0.j1_2 locals = composer.l();
                k1.q_2 materialized = k1.a_2.c(rowModifier, composer);
                k2.e_2 constructor = k2.f_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                k2.d_2 setMeasurePolicy = k2.f_2.f;
                t0.p_2.z(rowPolicy, setMeasurePolicy, composer);
                k2.d_2 setLocals = k2.f_2.e;
                t0.p_2.z(locals, setLocals, composer);
                Integer boxedKeyHash = keyHash;
                k2.d_2 setKeyHash = k2.f_2.g;
                t0.p_2.z(boxedKeyHash, setKeyHash, composer);
                k2.c_2 applyKeyHash = k2.f_2.h;
                t0.p_2.v(composer, applyKeyHash);
                k2.d_2 setModifier = k2.f_2.d;
                t0.p_2.z(materialized, setModifier, composer);
                float leftWeight = 1.0F;
                // The weight is the constant 1.0, so this check never fires. It stays as the guard
                // for a weight that must be greater than zero.
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                // The weight is capped at Float.MAX_VALUE. Both halves use the same weight, so
                // they split the row width equally.
                k1.q_2 leftWeighted = new u.x0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : leftWeight, true);
                u.z_2 fillMaxHeight = u.n1_2.b;
                k1.q_2 leftModifier = u.b_2.r(p.m_2.l(leftWeighted.c(fillMaxHeight), p.m_2.k(composer), true), 0.0F,
                        spacing, 1);
                u.s_2 leftPolicy = u.q_2.a(u.h_2.g(spacing), start, composer, 6);
                int leftKeyHash = Long.hashCode(composer.T);
                t0.j1_2 leftLocals = composer.l();
                k1.q_2 leftMaterialized = k1.a_2.c(leftModifier, composer);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                t0.p_2.z(leftPolicy, setMeasurePolicy, composer);
                t0.p_2.z(leftLocals, setLocals, composer);
                t0.p_2.z(leftKeyHash, setKeyHash, composer);
                t0.p_2.v(composer, applyKeyHash);
                t0.p_2.z(leftMaterialized, setModifier, composer);
                // The plan section goes in the left column and the package section in the right.
                planSection.g(composer, contentChanged);
                composer.p(true);
                float rightWeight = 1.0F;
                if (!(1.0F > 0.0)) {
                    v.a_2.a("invalid weight; must be greater than zero");
                }
                k1.q_2 rightModifier = u.b_2.r(p.m_2.l(
                        new u.x0_2(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : rightWeight, true).c(fillMaxHeight),
                        p.m_2.k(composer), true), 0.0F, spacing, 1);
                u.s_2 rightPolicy = u.q_2.a(u.h_2.g(spacing), start, composer, 6);
                int rightKeyHash = Long.hashCode(composer.T);
                t0.j1_2 rightLocals = composer.l();
                k1.q_2 rightMaterialized = k1.a_2.c(rightModifier, composer);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                t0.p_2.z(rightPolicy, setMeasurePolicy, composer);
                t0.p_2.z(rightLocals, setLocals, composer);
                t0.p_2.z(rightKeyHash, setKeyHash, composer);
                t0.p_2.v(composer, applyKeyHash);
                t0.p_2.z(rightMaterialized, setModifier, composer);
                packageSection.g(composer, contentChanged);
                composer.p(true);
                composer.p(true);
                // Both branches close with composer.p(false) after their own nested closes. Keep
                // the count of closes matched to the openings in each branch.
                composer.p(false);
            } else {
                composer.W(-48821489);
                // In the narrow layout both sections stack in one column with 12 dp spacing and 12
                // dp outer padding.
                k1.q_2 scrolling = p.m_2.l(u.n1_2.c, p.m_2.k(composer), true);
                float spacing = 12;
                k1.q_2 columnModifier = u.b_2.p(scrolling, spacing);
                u.s_2 columnPolicy = u.q_2.a(u.h_2.g(spacing), start, composer, 6);
                int keyHash = Long.hashCode(composer.T);
                t0.j1_2 locals = composer.l();
                k1.q_2 materialized = k1.a_2.c(columnModifier, composer);
                k2.e_2 constructor = k2.f_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                t0.p_2.z(columnPolicy, k2.f_2.f, composer);
                t0.p_2.z(locals, k2.f_2.e, composer);
                t0.p_2.z(keyHash, k2.f_2.g, composer);
                t0.p_2.v(composer, k2.f_2.h);
                t0.p_2.z(materialized, k2.f_2.d, composer);
                planSection.g(composer, contentChanged);
                packageSection.g(composer, contentChanged);
                // A 24 dp spacer follows the last section in the single-column layout only.
                u.b_2.e(u.n1_2.c(k1.n_2.a, 24), composer);
                composer.p(true);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PackageRestarter(viewModel, pkg, changed, 1);
        }
    }

    public static final void projectInfo(MapViewModel viewModel, com.welbevel.teren.data.Package pkg,
            t0.e0_2 composer, int changed) {
        t0.f1_2 selectedTarget = viewModel.selectedTarget;
        App app = viewModel.app;
        k1.i_2 topStart = k1.b_2.d;
        composer.X(276341804);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(pkg) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            int viewModelDirty = dirty & 0xe;
            t0.u0_2 fixState = t0.p_2.j(app.positioning().fix, composer);
            m2 headingState = t0.p_2.j(app.positioning().heading, composer);
            GpsFix currentFix = (GpsFix) fixState.getValue();
            // Without a fix there is no own position. The map, the locate button and the target
            // card then all receive null.
            GeoPoint myPosition = currentFix != null ? new GeoPoint(currentFix.latitude, currentFix.longitude) : null;
            Double heading = (Double) headingState.getValue();
            // Heading falls back to the fix's bearing when no heading is reported. It stays null
            // when there is neither a fix nor a bearing.
            if (heading == null) {
                GpsFix lastFix = (GpsFix) fixState.getValue();
                if (lastFix != null) {
                    Float bearing = lastFix.bearing;
                    if (bearing != null) {
                        heading = (double) bearing;
                    } else {
                        heading = null;
                    }
                } else {
                    heading = null;
                }
            }
            u.z_2 fillMaxSize = u.n1_2.c;
            i2.q0_2 boxPolicy = u.l_2.d(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            t0.j1_2 locals = composer.l();
            k1.q_2 materialized = k1.a_2.c(fillMaxSize, composer);
            k2.e_2 constructor = k2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            k2.d_2 setMeasurePolicy = k2.f_2.f;
            t0.p_2.z(boxPolicy, setMeasurePolicy, composer);
            k2.d_2 setLocals = k2.f_2.e;
            t0.p_2.z(locals, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            k2.d_2 setKeyHash = k2.f_2.g;
            t0.p_2.z(boxedKeyHash, setKeyHash, composer);
            k2.c_2 applyKeyHash = k2.f_2.h;
            t0.p_2.v(composer, applyKeyHash);
            k2.d_2 setModifier = k2.f_2.d;
            t0.p_2.z(materialized, setModifier, composer);
            u.p_2 boxScope = u.p_2.b;
            MapUiState uiState = (MapUiState) viewModel.uiState.getValue();
            MapCamera camera = viewModel.mapCamera;
            // The basemap configuration is passed only while the basemap is enabled. Otherwise the
            // map gets null.
            BasemapConfig basemap = viewModel.settings().basemapEnabled ? app.basemapConfig() : null;
            MapOverlays overlays = new MapOverlays(viewModel.settings().basemapEnabled,
                    (Boolean) viewModel.showTrack.getValue(), viewModel.settings().overlayStyle,
                    (Boolean) viewModel.showLabels.getValue(), (Boolean) viewModel.showPhotos.getValue());
            GpsFix accuracyFix = (GpsFix) fixState.getValue();
            // Accuracy is null when there is no fix.
            Double accuracy = accuracyFix != null ? accuracyFix.accuracy : null;
            Integer selectedId = (Integer) selectedTarget.getValue();
            boolean tapChanged = composer.h(viewModel);
            Object onTap = composer.L();
            t0.c_2 empty = t0.j_2.a;
            // The tap handler depends only on the view model and is rebuilt when the view model
            // changes.
            if (tapChanged || onTap == empty) {
                onTap = new MapTapHandler(viewModel, 1);
                composer.g0(onTap);
            }
            MathUtils.projectMap(uiState, camera, basemap, overlays, myPosition, accuracy, heading, selectedId,
                    fillMaxSize, (m5.c_2) onTap, composer, 100663296);
            k1.q_2 alignedTop = boxScope.e(topStart);
            float padding = 10;
            k1.q_2 infoModifier = u.b_2.p(alignedTop, padding);
            float gap = 6;
            u.s_2 infoPolicy = u.q_2.a(u.h_2.g(gap), k1.b_2.p, composer, 6);
            int infoKeyHash = Long.hashCode(composer.T);
            t0.j1_2 infoLocals = composer.l();
            k1.q_2 infoMaterialized = k1.a_2.c(infoModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t0.p_2.z(infoPolicy, setMeasurePolicy, composer);
            t0.p_2.z(infoLocals, setLocals, composer);
            t0.p_2.z(infoKeyHash, setKeyHash, composer);
            t0.p_2.v(composer, applyKeyHash);
            t0.p_2.z(infoMaterialized, setModifier, composer);
            long panelColor = r1.u_2.b(0.92F, r1.u_2.c);
            a0.d_2 panelShape = a0.e_2.a(padding);
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 statusModifier = u.b_2.q(p.m_2.d(modifierCompanion, panelColor, panelShape), padding, gap);
            i2.q0_2 statusPolicy = u.l_2.d(topStart, false);
            int statusKeyHash = Long.hashCode(composer.T);
            t0.j1_2 statusLocals = composer.l();
            k1.q_2 statusMaterialized = k1.a_2.c(statusModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t0.p_2.z(statusPolicy, setMeasurePolicy, composer);
            t0.p_2.z(statusLocals, setLocals, composer);
            t0.p_2.z(statusKeyHash, setKeyHash, composer);
            t0.p_2.v(composer, applyKeyHash);
            t0.p_2.z(statusMaterialized, setModifier, composer);
            // The status row gets only the view model's dirty bits. The fix is compared inside
            // positionStatus itself.
            positionStatus(viewModel, (GpsFix) fixState.getValue(), composer, viewModelDirty);
            composer.p(true);
            u.b_2.a(null, u.h_2.g(gap), null, null, 0, 0, e1.q_2.d(1650496013, new LambdaBlock(5, pkg, viewModel),
                    composer), composer, 1572912, 61);
            Result result = pkg.result;
            // The warning box appears only when a result exists and is marked stale. A null result
            // shows nothing.
            if (result != null && result.stale) {
                composer.W(-1746965140);
                k1.q_2 warningModifier = u.b_2.p(p.m_2.d(modifierCompanion, r1.a0_2.d(4294964182L), a0.e_2.a(padding)),
                        8);
                i2.q0_2 warningPolicy = u.l_2.d(topStart, false);
                int warningKeyHash = Long.hashCode(composer.T);
                t0.j1_2 warningLocals = composer.l();
                k1.q_2 warningMaterialized = k1.a_2.c(warningModifier, composer);
                composer.Z();
                if (composer.S) {
                    composer.k(constructor);
                } else {
                    composer.j0();
                }
                t0.p_2.z(warningPolicy, setMeasurePolicy, composer);
                t0.p_2.z(warningLocals, setLocals, composer);
                t0.p_2.z(warningKeyHash, setKeyHash, composer);
                t0.p_2.v(composer, applyKeyHash);
                t0.p_2.z(warningMaterialized, setModifier, composer);
                w4_2.b(Localizer.localize("Mapy sprzed do\u0142o\u017cenia lotu \u2013 kierownik policzy je od nowa."), null,
                        0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer.j(f5_2.a)).l, composer, 0, 0,
                        131070);
                composer.p(true);
                composer.p(false);
            } else {
                // The empty branch still opens and closes a group, so both sides of the condition
                // keep the same group structure.
                composer.W(-1746705670);
                composer.p(false);
            }
            composer.p(true);
            k1.q_2 alignedBottomEnd = boxScope.e(k1.b_2.l);
            float margin = 12;
            k1.q_2 fabModifier = u.b_2.p(alignedBottomEnd, margin);
            u.s_2 fabPolicy = u.q_2.a(u.h_2.g(padding), k1.b_2.r, composer, 54);
            int fabKeyHash = Long.hashCode(composer.T);
            t0.j1_2 fabLocals = composer.l();
            k1.q_2 fabMaterialized = k1.a_2.c(fabModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t0.p_2.z(fabPolicy, setMeasurePolicy, composer);
            t0.p_2.z(fabLocals, setLocals, composer);
            t0.p_2.z(fabKeyHash, setKeyHash, composer);
            t0.p_2.v(composer, applyKeyHash);
            t0.p_2.z(fabMaterialized, setModifier, composer);
            boolean menuChanged = composer.h(viewModel);
            Object onMenuClick = composer.L();
            if (menuChanged || onMenuClick == empty) {
                onMenuClick = new ViewModelAction(viewModel, 3);
                composer.g0(onMenuClick);
            }
            m5.a_2 menuAction = (m5.a_2) onMenuClick;
            long fabColor = Colors.colorSurfaceVariant;
            q0.i_2.g(menuAction, null, null, fabColor, 0L, null, MathUtils.menuFabContent, composer, 12582912);
            // The locate action captures myPosition, so it is rebuilt whenever the position
            // changes or the view model changes.
            boolean locateChanged = composer.f(myPosition) | composer.h(viewModel);
            Object onLocateClick = composer.L();
            if (locateChanged || onLocateClick == empty) {
                onLocateClick = new WaypointSheet(17, myPosition, viewModel);
                composer.g0(onLocateClick);
            }
            q0.i_2.g((m5.a_2) onLocateClick, null, null, fabColor, 0L, null, MathUtils.locateFabContent, composer,
                    12582912);
            composer.p(true);
            // The selected id is read again here rather than reusing selectedId from above.
            Number selectedValue = (Integer) selectedTarget.getValue();
            if (selectedValue != null) {
                composer.W(1909218089);
                int targetId = selectedValue.intValue();
                // This is a linear search for the first target with a matching id. If the selected
                // id is not among the current targets, no card is drawn, though the group is still
                // closed.
                Iterator iterator = viewModel.targets().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((TargetItem) candidate).target.id != targetId);
                TargetItem item = (TargetItem) candidate;
                if (item != null) {
                    k1.q_2 cardModifier = u.b_2.s(boxScope.e(k1.b_2.j), margin, 0.0F, 90, 36, 2);
                    i2.q0_2 cardPolicy = u.l_2.d(topStart, false);
                    int cardKeyHash = Long.hashCode(composer.T);
                    t0.j1_2 cardLocals = composer.l();
                    k1.q_2 cardMaterialized = k1.a_2.c(cardModifier, composer);
                    k2.e_2 cardConstructor = k2.f_2.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(cardConstructor);
                    } else {
                        composer.j0();
                    }
                    t0.p_2.z(cardPolicy, k2.f_2.f, composer);
                    t0.p_2.z(cardLocals, k2.f_2.e, composer);
                    t0.p_2.z(cardKeyHash, k2.f_2.g, composer);
                    t0.p_2.v(composer, k2.f_2.h);
                    t0.p_2.z(cardMaterialized, k2.f_2.d, composer);
                    // The card action is keyed on both the view model and targetId, so selecting
                    // another target replaces the cached handler.
                    boolean actionChanged = composer.h(viewModel) | composer.d(targetId);
                    Object onCardClick = composer.L();
                    if (actionChanged || onCardClick == empty) {
                        onCardClick = new TargetAction(targetId, 1, viewModel);
                        composer.g0(onCardClick);
                    }
                    MathUtils.panel(p.m_2.g(15, null, modifierCompanion, (m5.a_2) onCardClick, false), margin,
                            e1.q_2.d(1967602033, new TargetCardContent(targetId, item, pkg, fixState, myPosition),
                                    composer), composer, 432, 0);
                    composer.p(true);
                }
                composer.p(false);
            } else {
                composer.W(1909218088);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new PackageRestarter(viewModel, pkg, changed, 0);
        }
    }

    public static final void positionStatus(MapViewModel viewModel, GpsFix fix, t0.e0_2 composer, int changed) {
        composer.X(1089166295);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.f(fix) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            m2 statusState = t0.p_2.j(viewModel.app.positioning().statusText, composer);
            String status;
            String statusText;
            // With a fix, the text is the localized source label followed by accuracy, or an
            // "unknown accuracy" note when accuracy is null.
            if (fix != null) {
                String source = Localizer.localize(fix.source.label);
                Double accuracy = fix.accuracy;
                // Accuracy below 10 cm is shown in centimetres.
                status = source + " " + (accuracy == null ? Localizer.localize("dok\u0142adno\u015b\u0107 nieznana")
                        : accuracy.doubleValue() < 0.1
                        ? a3.t_2.k("\u00b1", r.o0.o(Double.valueOf(accuracy.doubleValue() * 100), 0), " cm")
                        : accuracy.doubleValue() < 10.0 ? a3.t_2.k("\u00b1", r.o0.o(accuracy, 1), " m")
                        : a3.t_2.k("\u00b1", r.o0.o(accuracy, 0), " m"));
                if (status == null) {
                    statusText = (String) statusState.getValue();
                    status = v5.g_2.Q(statusText) ? Localizer.localize("Szukam pozycji\u2026") : statusText;
                }
            } else {
                // Without a fix, the positioning status text is shown. When the status helper
                // rejects it, a "searching for position" message is shown instead.
                statusText = (String) statusState.getValue();
                status = v5.g_2.Q(statusText) ? Localizer.localize("Szukam pozycji\u2026") : statusText;
            }
            k1.h_2 centerVertically = k1.b_2.n;
            u.j1_2 rowPolicy = u.i1_2.a(u.h_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            t0.j1_2 locals = composer.l();
            k1.n_2 modifierCompanion = k1.n_2.a;
            k1.q_2 materialized = k1.a_2.c(modifierCompanion, composer);
            k2.e_2 constructor = k2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t0.p_2.z(rowPolicy, k2.f_2.f, composer);
            t0.p_2.z(locals, k2.f_2.e, composer);
            t0.p_2.z(keyHash, k2.f_2.g, composer);
            t0.p_2.v(composer, k2.f_2.h);
            t0.p_2.z(materialized, k2.f_2.d, composer);
            // The 10 dp dot uses the inactive colour when there is no fix and the active colour
            // otherwise.
            u.l_2.a(p.m_2.d(u.n1_2.h(modifierCompanion, 10), fix == null ? Colors.colorInactive : Colors.colorActive,
                    a0.e_2.a(5)), composer, 0);
            u.b_2.e(u.n1_2.l(8), composer);
            v2.n0 style = ((e5_2) composer.j(f5_2.a)).l;
            w4_2.b(status, null, Colors.colorOnSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0,
                    0, 131066);
            composer.p(true);
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new RestartWithArg(changed, 15, viewModel, fix);
        }
    }

    public static final void projectScreen(MapViewModel viewModel, t0.e0_2 composer, int changed) {
        composer.X(2075430274);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2);
        boolean landscape = false;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            LocalProject project = (LocalProject) viewModel.localProject.getValue();
            com.welbevel.teren.data.Package pkg = viewModel.getPackage();
            Configuration configuration = (Configuration) composer.j(l2.k0_2.a);
            int screenWidthDp = configuration.screenWidthDp;
            // This is the same wide-layout rule as in packageDetails: width strictly greater than
            // height and at least 600 dp.
            if (screenWidthDp > configuration.screenHeightDp && screenWidthDp >= 600) {
                landscape = true;
            }
            // The landscape flag is computed once here and passed to both the bottom bar and the
            // content, so they agree on the layout.
            v3_2.a(null, e1.q_2.d(-1007880386, new TopBarContent(project, viewModel), composer),
                    e1.q_2.d(-1817367843, new BottomBarContent(landscape, viewModel), composer), null, null, 0,
                    Colors.colorSurface, 0L, null,
                    e1.q_2.d(863822419, new ProjectContent(landscape, viewModel, project, pkg), composer), composer,
                    805306800, 441);
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRestarter(changed, 0, viewModel);
        }
    }

    public static final void targetsList(MapViewModel viewModel, t0.e0_2 composer, int changed) {
        App app = viewModel.app;
        composer.X(-749316520);
        int dirty = changed | (composer.h(viewModel) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            int viewModelDirty = dirty & 0xe;
            m2 fixState = t0.p_2.j(app.positioning().fix, composer);
            t0.u0_2 headingState = t0.p_2.j(app.positioning().heading, composer);
            GpsFix currentFix = (GpsFix) fixState.getValue();
            GeoPoint myPosition = currentFix != null ? new GeoPoint(currentFix.latitude, currentFix.longitude) : null;
            List targets = viewModel.targets();
            ArrayList filtered = new ArrayList<>();
            Iterator iterator = targets.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                TargetItem item = (TargetItem) element;
                String filter = (String) viewModel.selectedPid.getValue();
                if (n5.j_2.a(filter, "todo") ? item.status.equals("todo")
                        : !n5.j_2.a(filter, "done") || !item.status.equals("todo")) {
                    filtered.add(element);
                }
            }
            // Sorting receives myPosition, which may be null when there is no fix.
            List sorted = a5.n_2.h0(filtered, new TargetComparator(2, myPosition));
            u.z_2 fillMaxSize = u.n1_2.c;
            u.c_2 top = u.h_2.c;
            k1.g_2 start = k1.b_2.p;
            u.s_2 columnPolicy = u.q_2.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            t0.j1_2 locals = composer.l();
            k1.q_2 materialized = k1.a_2.c(fillMaxSize, composer);
            k2.e_2 constructor = k2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            k2.d_2 setMeasurePolicy = k2.f_2.f;
            t0.p_2.z(columnPolicy, setMeasurePolicy, composer);
            k2.d_2 setLocals = k2.f_2.e;
            t0.p_2.z(locals, setLocals, composer);
            Integer boxedKeyHash = keyHash;
            k2.d_2 setKeyHash = k2.f_2.g;
            t0.p_2.z(boxedKeyHash, setKeyHash, composer);
            k2.c_2 applyKeyHash = k2.f_2.h;
            t0.p_2.v(composer, applyKeyHash);
            k2.d_2 setModifier = k2.f_2.d;
            t0.p_2.z(materialized, setModifier, composer);
            composer.W(-1248517480);
            k1.q_2 headerModifier = u.b_2.q(p.m_2.d(u.n1_2.a, Colors.colorSurfaceVariant, r1.a0_2.b), 16, 10);
            u.s_2 headerPolicy = u.q_2.a(u.h_2.g(6), start, composer, 6);
            int headerKeyHash = Long.hashCode(composer.T);
            t0.j1_2 headerLocals = composer.l();
            k1.q_2 headerMaterialized = k1.a_2.c(headerModifier, composer);
            composer.Z();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.j0();
            }
            t0.p_2.z(headerPolicy, setMeasurePolicy, composer);
            t0.p_2.z(headerLocals, setLocals, composer);
            t0.p_2.z(headerKeyHash, setKeyHash, composer);
            t0.p_2.v(composer, applyKeyHash);
            t0.p_2.z(headerMaterialized, setModifier, composer);
            positionStatus(viewModel, (GpsFix) fixState.getValue(), composer, viewModelDirty);
            float spacing = 8;
            // The header block receives the unfiltered target list, not the filtered or sorted
            // one.
            u.b_2.a(null, u.h_2.g(spacing), null, null, 0, 0, e1.q_2.d(1347886313, new LambdaBlock(4, targets, viewModel),
                    composer), composer, 1572912, 61);
            List observations = (List) viewModel.observations.getValue();
            int pendingCount;
            // A non-null empty list short-circuits to zero. Every other case walks the list
            // counting entries whose syncStatus is "pending".
            if (observations != null && observations.isEmpty()) {
                pendingCount = 0;
            } else {
                Iterator observationIterator = observations.iterator();
                pendingCount = 0;
                while (observationIterator.hasNext()) {
                    // The counter is incremented before the sign test, so wrapping past
                    // Integer.MAX_VALUE turns it negative and throws instead of reporting a wrong
                    // count.
                    if (n5.j_2.a(((LocalObs) observationIterator.next()).syncStatus, "pending") && ++pendingCount < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            // The pending hint is shown only for a count of 1 or more. For example, 3 pending
            // observations show the "waiting for upload" hint with 3 filled in.
            if (pendingCount > 0) {
                composer.W(-1117371459);
                MathUtils.hint(Localizer.localize("Czeka na wysy\u0142k\u0119: {0} \u2013 wy\u015bl\u0119, gdy b\u0119dzie zasi\u0119g.",
                        pendingCount), null, Colors.colorMuted, composer, 0, 2);
            } else {
                composer.W(-278691330);
            }
            composer.p(false);
            composer.p(true);
            // The empty state checks the unfiltered list. A filter that hides every target shows
            // an empty list rather than this hint.
            if (targets.isEmpty()) {
                composer.W(-1247821934);
                k1.q_2 emptyModifier = u.b_2.p(u.n1_2.c, 24);
                i2.q0_2 emptyPolicy = u.l_2.d(k1.b_2.h, false);
                int emptyKeyHash = Long.hashCode(composer.T);
                t0.j1_2 emptyLocals = composer.l();
                k1.q_2 emptyMaterialized = k1.a_2.c(emptyModifier, composer);
                k2.e_2 emptyConstructor = k2.f_2.b;
                composer.Z();
                if (composer.S) {
                    composer.k(emptyConstructor);
                } else {
                    composer.j0();
                }
                t0.p_2.z(emptyPolicy, k2.f_2.f, composer);
                t0.p_2.z(emptyLocals, k2.f_2.e, composer);
                t0.p_2.z(emptyKeyHash, k2.f_2.g, composer);
                t0.p_2.v(composer, k2.f_2.h);
                t0.p_2.z(emptyMaterialized, k2.f_2.d, composer);
                MathUtils.hint(Localizer.localize("W projekcie nie ma jeszcze cel\u00f3w \u2013 pojawi\u0105 si\u0119, gdy kierownik policzy mapy w Geoplan."),
                        null, 0L, composer, 0, 6);
                composer.p(true);
                composer.p(false);
                composer.p(false);
            } else {
                composer.W(-1247573996);
                composer.p(false);
                u.z_2 listModifier = u.n1_2.c;
                float contentPadding = 12;
                u.e1_2 listPadding = new u.e1_2(contentPadding, contentPadding, contentPadding, contentPadding);
                u.f_2 listArrangement = u.h_2.g(spacing);
                // The list content is rebuilt when the sorted list, view model, position or
                // heading state changes. The heading state is passed as a state object so that
                // items read it themselves.
                boolean contentChanged = composer.h(sorted) | composer.h(viewModel) | composer.f(myPosition)
                        | composer.f(headingState);
                Object content = composer.L();
                if (contentChanged || content == t0.j_2.a) {
                    TargetListContent listContent = new TargetListContent(sorted, viewModel, myPosition, headingState, 5);
                    composer.g0(listContent);
                    content = listContent;
                }
                r.u0_2.a(listModifier, null, listPadding, listArrangement, null, null, false, null, (m5.c_2) content,
                        composer, 24966);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScreenRestarter(changed, 2, viewModel);
        }
    }

    public static final void toggleChip(String text, boolean checked, m5.c_2 onToggle, t0.e0_2 composer, int changed) {
        composer.X(958789129);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.g(checked) ? 32 : 16)
                | (composer.h(onToggle) ? 256 : 128);
        int keyFlag = 1;
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The click action captures `checked`, so it must be rebuilt when either onToggle or
            // checked changes. Bits 0x380 equal to 256 mark onToggle as changed, and bits 0x70
            // equal to 32 mark checked as changed.
            int keysChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : keyFlag);
            Object remembered = composer.L();
            if (keysChanged != 0 || remembered == t0.j_2.a) {
                remembered = new ToggleAction(onToggle, checked, 0);
                composer.g0(remembered);
            }
            m5.a_2 onClick = (m5.a_2) remembered;
            e1.k_2 chipLabel = e1.q_2.d(1249807740, new SectionNav(text, 4, (byte) 0), composer);
            float chipDefault = q0.u0_2.a;
            q0.y_2.b(checked, onClick, chipLabel, null, false, null,
                    q0.u0_2.a(r1.u_2.b(0.92F, r1.u_2.c), Colors.colorOnSurface, Colors.colorSurface, composer, 3454), null,
                    null, composer, dirty >> 3 & 0xe | 0x180);
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ToggleRestarter(text, checked, onToggle, changed, 0);
        }
    }

    public static final void uploadItem(UploadItem item, t0.e0_2 composer, int changed) {
        String error = item.error;
        composer.X(956407853);
        int dirty = changed | (composer.h(item) ? 4 : 2);
        int keyFlag = 1;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            FlightUploadResult result = item.result;
            String name = item.name;
            // Precedence is error first, then result, then in-progress. An item with both an error
            // and a result shows only the error.
            if (error != null) {
                composer.W(-15052208);
                w4_2.b(name + ": " + error, null, Colors.colorError, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((e5_2) composer.j(f5_2.a)).k, composer, 0, 0, 131066);
                composer.p(false);
            } else if (result != null) {
                composer.W(-466460160);
                // A drone log result gets its own message and skips the saved and unsaved texts.
                if (result.droneLog) {
                    composer.W(-15046403);
                    w4_2.b(name + ": "
                            + Localizer.localize("log lotu drona \u2013 pozycje trafi\u0142y do lot\u00f3w z tego czasu."), null,
                            0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer.j(f5_2.a)).k, composer, 0, 0,
                            131070);
                    composer.p(false);
                } else if (result.saved) {
                    composer.W(-466249298);
                    String savedText = Localizer.localize("lot zapisany");
                    Number lineCount = result.lineCount;
                    // The line and noise parts default to empty, so a result without lineCount or
                    // noise prints only the name and the saved text.
                    String noisePart = "";
                    String linesPart;
                    if (lineCount != null) {
                        int lines = lineCount.intValue();
                        // The example reads "<name>: <saved> – 12 <plural form>". The three word
                        // forms go to MathUtils.plural together with the count.
                        linesPart = " \u2013 " + lines + " " + MathUtils.plural(lines, "linia", "linie", "linii");
                        if (linesPart == null) {
                            linesPart = "";
                        }
                    } else {
                        linesPart = "";
                    }
                    Number noise = result.noise;
                    if (noise != null) {
                        // Noise is formatted with precision argument 3 and appended after a comma.
                        String noiseText = ", " + Localizer.localize("szum {0} nT", r.o0.o(noise.doubleValue(), 3));
                        if (noiseText != null) {
                            noisePart = noiseText;
                        }
                    }
                    String summary = name + ": " + savedText + linesPart + noisePart;
                    v2.n0 style = ((e5_2) composer.j(f5_2.a)).k;
                    // The summary uses the success colour and an explicit font weight. Bit 1572864
                    // in the flags accompanies that argument.
                    w4_2.b(summary, null, Colors.colorSuccess, 0L, z2.s_2.j, null, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 1572864, 0, 131002);
                    // The auto-mapping hint appears only for saved results with autoMapped set.
                    if (result.autoMapped) {
                        composer.W(-15028951);
                        MathUtils.hint(Localizer.localize("Kolumny przypisane automatycznie \u2013 kierownik mo\u017ce je poprawi\u0107 w Geoplan (krok 1)."),
                                null, 0L, composer, 0, 6);
                    } else {
                        composer.W(-465809067);
                    }
                    composer.p(false);
                    // Each warning from the list handed back by a5.n_2.i0(3, ...) is shown as a
                    // muted hint.
                    Iterator warnings = a5.n_2.i0(3, (List) result.warnings).iterator();
                    while (warnings.hasNext()) {
                        MathUtils.hint((String) warnings.next(), null, Colors.colorMuted, composer, 0, 2);
                    }
                    composer.p(false);
                } else {
                    composer.W(-465703202);
                    // A result that is neither a drone log nor saved tells the user the columns
                    // must be assigned once in the browser. The optional note follows.
                    w4_2.b(name + ": "
                            + Localizer.localize("plik jest w projekcie, ale trzeba raz przypisa\u0107 jego kolumny w Geoplan w przegl\u0105darce (krok 1). Kolejne pliki z tymi samymi kolumnami wgraj\u0105 si\u0119 same."),
                            null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer.j(f5_2.a)).k, composer,
                            0, 0, 131070);
                    String note = result.note;
                    if (note == null) {
                        composer.W(-465422064);
                    } else {
                        composer.W(-465422063);
                        MathUtils.hint(note, null, Colors.colorMuted, composer, 0, 2);
                    }
                    composer.p(false);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.W(-465336596);
                MathUtils.hint(item.message, null, Colors.colorOnSurface, composer, 0, 2);
                // The two indicator calls differ in whether they receive a callback built from the
                // item. That callback is used only when progress is non-null.
                if (item.progress != null) {
                    composer.W(-15008374);
                    // The cached callback is rebuilt when the item's dirty bits read 4 or the
                    // composer reports the item as changed.
                    int itemChanged = (dirty & 0xe) != 4 && !composer.h(item) ? 0 : keyFlag;
                    Object remembered = composer.L();
                    if (itemChanged != 0 || remembered == t0.j_2.a) {
                        remembered = new a5.m_2(26, item);
                        composer.g0(remembered);
                    }
                    i3_2.a((m5.a_2) remembered, u.n1_2.a, Colors.colorPrimary, Colors.colorTrack, 0, 0.0F, null, composer,
                            48);
                    composer.p(false);
                } else {
                    composer.W(-15003831);
                    i3_2.b(u.n1_2.a, Colors.colorPrimary, Colors.colorTrack, 0, 0.0F, composer, 6);
                    composer.p(false);
                }
                composer.p(false);
            }
        } else {
            composer.R();
        }
        t0.o1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new UploadRestarter(changed, 23, item);
        }
    }
}
