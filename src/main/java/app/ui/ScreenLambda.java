package app.ui;

import androidx.compose.ui.text.input.TextFieldValue;

import android.content.Context;

import app.localization.Localizer;
import app.field.LinkClickAction;
import app.field.ColorPalette;
import app.field.UiComponents;
import app.compat.SharedHelpers;

import app.field.FieldInput;
import androidx.compose.foundation.text.ObserverDragStart;
import androidx.compose.foundation.text.selection.TextFieldMagnifierCenter;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.PlaceAtOrigin;
import androidx.compose.foundation.text.selection.AnimatedSelectionMagnifier;

import com.welbevel.teren.data.Flight;

import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldPlatformMagnifier;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionAdjustment;

import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.TextRange;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Dp;
import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.internal.InlineClassHelperKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Several three-argument lambdas share this class; index selects which body runs.
public final class ScreenLambda implements Function3 {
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
    public ScreenLambda(MutexImpl captured, OwnedContinuation owner) {
        this.index = 0;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        Modifier.Companion a2 = Modifier.Companion;
        int i = this.index;
        Object a3 = Composer.Companion.getEmpty();
        Unit a4 = Unit.INSTANCE;
        Object obj = this.captured;

        switch (i) {
            case 0: {
                MutexImpl coroutineDispatchers = (MutexImpl) obj;
                Throwable it = (Throwable) a;
                Unit unitValue = (Unit) b;
                CoroutineContext context = (CoroutineContext) c;

                // The owner slot is cleared before release(null) runs. b and c are not read.
                OwnedContinuation.ownerUpdater.set(coroutineDispatchers, null);
                coroutineDispatchers.unlock(null);
                return a4;
            }

            case 1: {
                SemaphoreAndMutexImpl fixHandler = (SemaphoreAndMutexImpl) obj;
                Throwable th = (Throwable) a;
                Unit unitValue2 = (Unit) b;
                CoroutineContext context = (CoroutineContext) c;

                // Only the release call matters here; the throwable and context arguments are
                // ignored.
                fixHandler.release();
                return a4;
            }

            case 2: {
                CoreTextFieldSemanticsModifierNode state = (CoreTextFieldSemanticsModifierNode) obj;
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
                    offset = state.offsetMapping.transformedToOriginal(offset);
                }
                if (!isSelectionChanged) {
                    currentSelection = state.offsetMapping.transformedToOriginal(currentSelection);
                }

                if (state.enabled) {
                    long currentHandleOffset = state.value.selection;
                    int i3 = TextRange.$stable;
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
                        HandleState u0 = HandleState.None;

                        // Either end may equal the text length but not exceed it, and neither may
                        // be negative.
                        if (newStart >= 0 && newEnd <= state.value.annotatedString.text.length()) {
                            // Only a non-collapsed range from a call with isSelectionChanged false
                            // sets h(true). Collapsed or selection-changed calls reset the field
                            // state to u0_2.None.
                            if (!isSelectionChanged && offset != currentSelection) {
                                state.manager.enterSelectionMode(true);
                            } else {
                                TextFieldSelectionManager fieldState = state.manager;
                                fieldState.updateFloatingToolbar(false);
                                fieldState.setHandleState(u0);
                            }

                            state.state.onValueChange.invoke(new TextFieldValue(state.value.annotatedString, TextRangeKt.TextRange(offset, currentSelection), null));
                        } else {
                            // For an out-of-range pair, the field state is reset the same way and
                            // nothing is committed.
                            TextFieldSelectionManager fieldState = state.manager;
                            fieldState.updateFloatingToolbar(false);
                            fieldState.setHandleState(u0);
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
                TextFieldSelectionManager fieldState = (TextFieldSelectionManager) obj;
                Modifier modifier = (Modifier) a;
                ComposerImpl composer = (ComposerImpl) b;

                // The group opened here must be closed by p(false) before returning.
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());

                // Slots are read with L() in a fixed order. Reordering or skipping a read would
                // pair stored values with the wrong slot on later recompositions.
                Object sizeSlot = composer.rememberedValue();
                // a3 marks a slot with nothing stored yet, so the size holder is created once and
                // then reused.
                if (sizeSlot == a3) {
                    sizeSlot = SnapshotStateKt.mutableStateOf(new IntSize(0L));
                    composer.updateRememberedValue(sizeSlot);
                }
                MutableState mutableStateHolder = (MutableState) sizeSlot;

                // The layout callback is rebuilt when fieldState changes, and the precompute
                // callback when density changes. Both share the same size holder.
                boolean invalidKey = composer.changedInstance(fieldState);
                Object layoutSlot = composer.rememberedValue();
                if (invalidKey || layoutSlot == a3) {
                    layoutSlot = new TextFieldMagnifierCenter(8, fieldState, mutableStateHolder);
                    composer.updateRememberedValue(layoutSlot);
                }
                Function0 onLayout = (Function0) layoutSlot;

                boolean invalidDensity = composer.changed(density);
                Object precomputeSlot = composer.rememberedValue();
                if (invalidDensity || precomputeSlot == a3) {
                    precomputeSlot = new TextFieldPlatformMagnifier(density, mutableStateHolder, 0);
                    composer.updateRememberedValue(precomputeSlot);
                }
                Function1 onPrecomputedText = (Function1) precomputeSlot;

                AnimationVector2D colors = SelectionMagnifierKt.UnspecifiedAnimationVector2D;

                AnimatedSelectionMagnifier lambda = new AnimatedSelectionMagnifier(2, onLayout, onPrecomputedText);
                Modifier composed = ComposedModifierKt.composed(modifier, lambda);

                composer.end(false);
                return composed;
            }

            case 4: {
                ObserverDragStart textState = (ObserverDragStart) obj;
                PointerInputChange status = (PointerInputChange) a;
                PointerInputChange strategy = (PointerInputChange) b;
                Offset padding = (Offset) c;

                long lineY = strategy.position.packedValue;
                textState.observer.onStart(lineY, SelectionAdjustment.Companion.getNone());
                return a4;
            }

            case 5: {
                Function0 constraints = (Function0) obj;
                MeasureScope layoutDirection = (MeasureScope) a;
                Measurable measurable = (Measurable) b;
                Constraints density = (Constraints) c;

                float y = ((Dp) constraints.invoke()).value;
                long differenceX = density.value;
                int maxStartOffsetX = 0;

                // A NaN y leaves the bound at 0; otherwise y is converted through
                // layoutDirection.O.
                if (!Dp.equals(y, Float.NaN)) {
                    maxStartOffsetX = layoutDirection.roundToPx(y);
                }

                differenceX = Constraints.copy$default(density.value, 0, 0, ConstraintsKt.constrainHeight(differenceX, maxStartOffsetX), 0, 11);
                Placeable prepared = measurable.measure(differenceX);

                PlaceAtOrigin modifier2 = new PlaceAtOrigin(prepared, 4);
                return layoutDirection.layout(prepared.width, prepared.height, MapsKt.emptyMap(), modifier2);
            }

            case 6: {
                com.welbevel.teren.data.Package package1 = (com.welbevel.teren.data.Package) obj;
                ColumnScope card = (ColumnScope) a;
                ComposerImpl composer10 = (ComposerImpl) b;
                int flags = (Integer) c;

                UiApplier applier = composer10.applier;

                // Content is emitted only when O allows it; otherwise R() skips the whole group.
                // Cases 7 to 9 follow the same pattern.
                if (composer10.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String name = Localizer.translate("Loty w projekcie");
                    UiComponents.HeaderText(name, null, composer10, 0);
                    List flights = package1.flights;

                    // One row is emitted per flight, in list order.
                    Iterator iterator = flights.iterator();
                    while (iterator.hasNext()) {
                        Flight object = (Flight) iterator.next();
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer10, 48);
                        int compositeKey = Long.hashCode(composer10.compoundKeyHash);
                        PersistentCompositionLocalMap currentCompositionLocalMap = composer10.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer10, a2);
                        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                        // While inserting (S), a new node is created; otherwise the existing one
                        // is reused. The setters below then update it, and a later p(true) closes
                        // it.
                        composer10.startReusableNode();
                        if (composer10.inserting) {
                            composer10.createNode(nodeConstructor);
                        } else {
                            composer10.useNode();
                        }
                        Updater.set(composer10, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer10, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(composer10, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcile(composer10, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(composer10, materialized, ComposeUiNode.Companion.getSetModifier());
                        Modifier dotModifier = SizeKt.size(a2, 12);
                        ArrayList flightColors = ColorPalette.palette;
                        int number = object.number;
                        Integer lines = object.lines;
                        BoxKt.Box(BackgroundKt.background(dotModifier, ColorPalette.paletteColor(number), RoundedCornerShapeKt.RoundedCornerShape(6)), composer10, 0);
                        SpacerKt.Spacer(SizeKt.width(Modifier.Companion, 8), composer10);
                        if (!(1.0F > 0.0)) {
                            InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer10, 0);
                        int compositeKey2 = Long.hashCode(composer10.compoundKeyHash);
                        PersistentCompositionLocalMap currentCompositionLocalMap2 = composer10.currentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier(composer10, weight);
                        composer10.startReusableNode();
                        if (composer10.inserting) {
                            composer10.createNode(nodeConstructor);
                        } else {
                            composer10.useNode();
                        }
                        Updater.set(composer10, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        Updater.set(composer10, currentCompositionLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Updater.set(composer10, compositeKey2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        Updater.reconcile(composer10, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Updater.set(composer10, materialized2, ComposeUiNode.Companion.getSetModifier());
                        StringBuilder sb = new StringBuilder();
                        sb.append(Localizer.translate("Lot {0}", object.number));
                        sb.append(": ");
                        sb.append(object.file);
                        String title = sb.toString();

                        TextKt.Text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, ((Typography) composer10.consume(TypographyKt.getLocalTypography())).titleSmall, composer10, 0, 24576, 114686);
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
                            String linesWord = UiComponents.pluralize(lines != null ? lines.intValue() : 0, "linia", "linie", "linii");
                            Number noise = object.noise;
                            String spacingText = "";
                            String noiseText = "";
                            // Noise and spacing are appended only when non-null, each prefixed
                            // with " · ". With neither present, the summary is just the count, a
                            // space and the plural word.
                            if (noise != null) {
                                noiseText = " · " + Localizer.translate("szum {0} nT", SharedHelpers.formatDecimal(noise.doubleValue(), 3));
                            }
                            Number spacing = object.lineSpacing;
                            if (spacing != null) {
                                spacingText = " · " + Localizer.translate("rozstaw {0} m", SharedHelpers.formatDecimal(spacing.doubleValue(), 1));
                            }
                            summary = lineCount + " " + linesWord + noiseText + spacingText;
                        }

                        UiComponents.Caption(summary, null, 0L, composer10, 0, 6);
                        // The warnings loop sits in its own group, so a changing number of
                        // warnings does not shift the slots that follow it.
                        composer10.startReplaceGroup(1796995806);
                        Iterator it = CollectionsKt.take(object.warnings, 2).iterator();
                        while (it.hasNext())
                            UiComponents.Caption((String) it.next(), null, ColorPalette.amber, composer10, 0, 2);
                        composer10.end(false);

                        // This closes the column node opened above.
                        composer10.end(true);
                        // Each branch opens a group under its own key, so switching between badge
                        // and no badge replaces the group instead of reusing its slots. p(false)
                        // closes either branch.
                        if (Intrinsics.areEqual(object.via, "teren")) {
                            composer10.startReplaceGroup(-1098363061);
                            UiComponents.PillLabel(Localizer.translate("z terenu"), ColorPalette.accent, 0L, composer10, 0, 4);
                        } else {
                            composer10.startReplaceGroup(310513270);
                        }
                        composer10.end(false);

                        // This closes the row node for this flight.
                        composer10.end(true);
                    }
                } else {
                    composer10.skipToGroupEnd();
                }
                return a4;
            }

            case 7: {
                MutableState nameState = (MutableState) obj;
                ColumnScope column = (ColumnScope) a;
                ComposerImpl composer11 = (ComposerImpl) b;
                int flags = (Integer) c;

                if (composer11.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String name = Localizer.translate("Kto pracuje w terenie");
                    UiComponents.HeaderText(name, null, composer11, 0);
                    String value = (String) nameState.getValue();
                    FillElement fillWidth = SizeKt.FillWholeMaxWidth;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(2, 0, 126);
                    // The change callback is created once and stored, so the same instance reaches
                    // the text field on every recomposition.
                    Object onChangeSlot = composer11.rememberedValue();
                    if (onChangeSlot == a3) {
                        onChangeSlot = new FieldInput(nameState, 6);
                        composer11.updateRememberedValue(onChangeSlot);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onChangeSlot, fillWidth, false, null, UiComponents.SettingsNameLabel, null, null, keyboardOptions, null, true, 0, 0, null, null, composer11, 1573296, 12779520, 8224696);
                    UiComponents.Caption(Localizer.translate("Zapisuje się przy sprawdzonych celach i wgranych plikach."), null, 0L, composer11, 0, 6);
                } else {
                    composer11.skipToGroupEnd();
                }
                return a4;
            }

            case 8: {
                Context context = (Context) obj;
                ColumnScope column2 = (ColumnScope) a;
                ComposerImpl composer12 = (ComposerImpl) b;
                int flags = (Integer) c;

                if (composer12.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    String name = Localizer.translate("O aplikacji");
                    UiComponents.HeaderText(name, null, composer12, 0);
                    String appName = "Welbevel Teren 0.3.1 · © 2026 Example Company";
                    TextKt.Text(appName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer12.consume(TypographyKt.getLocalTypography())).bodyMedium, composer12, 0, 0, 131070);

                    UiComponents.Caption(Localizer.translate("Podkład mapy: © MapTiler, © autorzy OpenStreetMap (licencja ODbL), ortofotomapa © GUGiK. Czcionki Exo 2 i Source Sans 3 – licencja SIL Open Font License."), null, 0L, composer12, 0, 6);

                    RowMeasurePolicy b2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(8), Alignment.Companion.getTop(), composer12, 6);
                    int compositeKey = Long.hashCode(composer12.compoundKeyHash);
                    PersistentCompositionLocalMap currentCompositionLocalMap3 = composer12.currentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer12, a2);
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    composer12.startReusableNode();
                    if (composer12.inserting) {
                        composer12.createNode(nodeConstructor);
                    } else {
                        composer12.useNode();
                    }
                    Updater.set(composer12, b2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer12, currentCompositionLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Updater.set(composer12, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    Updater.reconcile(composer12, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    Updater.set(composer12, materialized, ComposeUiNode.Companion.getSetModifier());

                    String name3 = Localizer.translate("Regulamin");
                    // Each link action is rebuilt when context changes. The second argument, 0 for
                    // terms and 1 for privacy, tells the two actions apart.
                    boolean b3 = composer12.changedInstance(context);
                    Object termsSlot = composer12.rememberedValue();
                    if (b3 || termsSlot == a3) {
                        termsSlot = new LinkClickAction(context, 0);
                        composer12.updateRememberedValue(termsSlot);
                    }
                    UiComponents.SecondaryButton(name3, (Function0) termsSlot, null, false, composer12, 0);

                    String name4 = Localizer.translate("Prywatność");
                    boolean b4 = composer12.changedInstance(context);
                    Object privacySlot = composer12.rememberedValue();
                    if (b4 || privacySlot == a3) {
                        privacySlot = new LinkClickAction(context, 1);
                        composer12.updateRememberedValue(privacySlot);
                    }
                    UiComponents.SecondaryButton(name4, (Function0) privacySlot, null, false, composer12, 0);
                    // This closes the row holding both link buttons.
                    composer12.end(true);
                } else {
                    composer12.skipToGroupEnd();
                }
                return a4;
            }

            case 9: {
                Function2 contentFree = (Function2) obj;
                RowScope topAppBar = (RowScope) a;
                ComposerImpl composer13 = (ComposerImpl) b;
                int flags = (Integer) c;

                if (composer13.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // Only the composer is passed to the content; topAppBar is not passed on.
                    contentFree.invoke(composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return a4;
            }

            default: {
                // Any index outside 0 to 9 lands here. The throwable goes to handler.h, and b is
                // not read.
                Function1 handler = (Function1) obj;
                Throwable t = (Throwable) a;
                CoroutineContext context = (CoroutineContext) c;

                handler.invoke(t);
                return a4;
            }
        }
    }
}
