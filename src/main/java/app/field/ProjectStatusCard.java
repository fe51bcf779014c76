/*
 * Draws the body of a project card: the project name, then a row with up to two pill labels and a
 * caption for the last sync time. The sync time is shown against the device's current day in the
 * system time zone, either as that day, as the day before, or as a full date, each followed by the
 * clock. Formats use the locale mapped from the current language. Only project and pendingCount
 * are captured, so the card shows the values it was built with.
 */
package app.field;

import com.welbevel.teren.data.LocalProject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.Map;

import app.localization.Localization;
import app.localization.Localizer;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * A three-argument composable body; the first argument is the card's ColumnScope, which is cast
 * but not used.
 */
public final class ProjectStatusCard implements Function3 {
    public final LocalProject project;
    /**
     * Adds the pending label only when above zero; zero or a negative count shows none.
     */
    public final int pendingCount;

    public ProjectStatusCard(LocalProject project, int pendingCount) {
        this.project = project;
        this.pendingCount = pendingCount;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LocalProject project = this.project;
        int pending = this.pendingCount;
        ColumnScope cardScope = (ColumnScope) p1;
        ComposerImpl composer = (ComposerImpl) p2;
        int pN = (Integer) p3;
        // pN 16 with bit 0 clear makes the second argument false and leads only to skipToGroupEnd.
        if (composer.shouldExecute((pN & 0x11) != 16, pN & 1)) {
            String name = project.name;
            // When StringsKt.isBlank is true for the name, the plain "Projekt" label is shown instead.
            TextKt.Text(StringsKt.isBlank(name) ? Localizer.translate("Projekt") : name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, composer.consume(TypographyKt.getLocalTypography()).titleMedium, composer, 0, 0, 131070);
            Arrangement.HorizontalOrVertical spacing = Arrangement.INSTANCE.spacedBy(8);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Modifier.Companion companion = Modifier.Companion;
            // Lays the row out with 8 between items, centred vertically.
            RowMeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(spacing, alignment, composer, 54);
            int compositeKey = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap composition = composer.currentCompositionLocalMap();
            // The row uses the bare Modifier companion, so it has no size or padding of its own.
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, composition, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Updater.set(composer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            Updater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(composer, modifier, ComposeUiNode.Companion.getSetModifier());
            // A non-null codeError adds the "code does not work" label. Each label branch calls startReplaceGroup
            // and is then followed by end(false).
            if (project.codeError != null) {
                composer.startReplaceGroup(1704845502);
                UiComponents.PillLabel(Localizer.translate("kod nie dzia\u0142a"), ColorPalette.accent, 0L, composer, 0, 4);
            } else {
                composer.startReplaceGroup(1310642413);
            }
            composer.end(false);
            if (pending > 0) {
                composer.startReplaceGroup(1704847794);
                // pending fills the {0} placeholder of the translated text.
                UiComponents.PillLabel(Localizer.translate("do wys\u0142ania: {0}", pending), ColorPalette.accent, ColorPalette.colorBadgeBackground, composer, 0, 0);
            } else {
                composer.startReplaceGroup(1310732685);
            }
            composer.end(false);
            // A null lastSync goes straight to the not-yet-downloaded caption.
            Number downloadedAt = project.lastSync;
            String syncCaption;
            if (downloadedAt != null) {
                long timestamp = downloadedAt.longValue();
                long now = System.currentTimeMillis();
                ZoneId zone = ZoneId.systemDefault();
                // Example: a lastSync at 23:30 local time the day before and a now of 8:05 give
                // day equal to today.minusDays(1), so the caption uses the previous-day text with
                // 23:30. The H:mm pattern leaves single-digit hours unpadded, as in 8:05.
                ZonedDateTime time = Instant.ofEpochMilli(timestamp).atZone(zone);
                LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
                Object locales = Localization.languages;
                // MapsKt.getValue throws when the key is missing, so the current language must
                // have an entry in Localization.languages.
                Object locale = MapsKt.getValue((Map) locales, Localization.currentLanguage);
                String clock = DateTimeFormatter.ofPattern("H:mm", (Locale) locale).format(time);
                // Only en uses slashes: day 5 of month 3 prints as 5/03/ followed by the year
                // under en, and 5.03. followed by the year for any other language.
                String datePattern = Intrinsics.areEqual(Localization.currentLanguage, "en") ? "d/MM/yyyy" : "d.MM.yyyy";
                LocalDate day = time.toLocalDate();
                String when;
                // Days are compared as LocalDate values in the same zone, so the clock time within
                // the day does not affect which branch is chosen.
                if (Intrinsics.areEqual(day, today)) {
                    when = Localizer.translate("dzi\u015b {0}", clock);
                } else if (Intrinsics.areEqual(day, today.minusDays(1L))) {
                    when = Localizer.translate("wczoraj {0}", clock);
                } else {
                    Object dateLocale = MapsKt.getValue((Map) locales, Localization.currentLanguage);
                    when = DateTimeFormatter.ofPattern(datePattern, (Locale) dateLocale).format(time) + " " + clock;
                }
                syncCaption = Localizer.translate("pobrany {0}", when);
                if (syncCaption == null) {
                    syncCaption = Localizer.translate("jeszcze nie pobrany");
                }
            } else {
                syncCaption = Localizer.translate("jeszcze nie pobrany");
            }
            // The caption is emitted before end(true), so it sits inside the row after the pill
            // labels.
            UiComponents.Caption(syncCaption, null, 0L, composer, 0, 6);
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
