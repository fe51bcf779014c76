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

import q0.e5_2;
import q0.f5_2;
import q0.w4_2;

/**
 * Card body for one project: its name, then a row of status labels, then when it was downloaded. A
 * pendingCount above zero adds a label with the count.
 */
public final class ProjectStatusCard implements m5.f_2 {
    public final LocalProject project;
    public final int pendingCount;

    public ProjectStatusCard(LocalProject project, int pendingCount) {
        this.project = project;
        this.pendingCount = pendingCount;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        LocalProject project = this.project;
        int pending = this.pendingCount;
        u.t_2 cardScope = (u.t_2) p1;
        t0.e0_2 composer = (t0.e0_2) p2;
        int pN = (Integer) p3;
        if (composer.O(pN & 1, (pN & 0x11) != 16)) {
            String name = project.name;
            // When v5.g_2.Q is true for the name, the plain "Projekt" label is shown instead.
            w4_2.b(v5.g_2.Q(name) ? Localizer.translate("Projekt") : name, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((e5_2) composer.j(f5_2.a)).h, composer, 0, 0, 131070);
            u.f_2 spacing = u.h_2.g(8);
            k1.h_2 alignment = k1.b_2.n;
            k1.n_2 companion = k1.n_2.a;
            u.j1_2 rowMeasure = u.i1_2.a(spacing, alignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            t0.j1_2 composition = composer.l();
            k1.q_2 modifier = k1.a_2.c(companion, composer);
            k2.e_2 factory = k2.f_2.b;
            composer.Z();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.j0();
            }
            t0.p_2.z(rowMeasure, k2.f_2.f, composer);
            t0.p_2.z(composition, k2.f_2.e, composer);
            t0.p_2.z(compositeKey, k2.f_2.g, composer);
            t0.p_2.v(composer, k2.f_2.h);
            t0.p_2.z(modifier, k2.f_2.d, composer);
            // A non-null codeError adds the "code does not work" label. Each label branch calls W
            // and is then followed by p(false).
            if (project.codeError != null) {
                composer.W(1704845502);
                UiComponents.TextLabel(Localizer.translate("kod nie dzia\u0142a"), ColorPalette.colorInfo, 0L, composer, 0, 4);
            } else {
                composer.W(1310642413);
            }
            composer.p(false);
            if (pending > 0) {
                composer.W(1704847794);
                UiComponents.TextLabel(Localizer.translate("do wys\u0142ania: {0}", pending), ColorPalette.colorRed, ColorPalette.colorBadgeBackground, composer, 0, 0);
            } else {
                composer.W(1310732685);
            }
            composer.p(false);
            Number downloadedAt = project.downloadedAt;
            String event;
            if (downloadedAt != null) {
                long timestamp = downloadedAt.longValue();
                long now = System.currentTimeMillis();
                // Both instants use the same system zone, so "today" and "yesterday" are judged by
                // local calendar day. A download at 23:30 the previous day reads "wczoraj 23:30",
                // even if it was under an hour ago. The clock pattern "H:mm" has no leading zero
                // on the hour, so it prints 9:05, not 09:05.
                ZoneId zone = ZoneId.systemDefault();
                ZonedDateTime time = Instant.ofEpochMilli(timestamp).atZone(zone);
                LocalDate today = Instant.ofEpochMilli(now).atZone(zone).toLocalDate();
                Object locales = Localization.locales;
                Object locale = a5.b0_2.O(Localization.language, (Map) locales);
                String clock = DateTimeFormatter.ofPattern("H:mm", (Locale) locale).format(time);
                // Only language "en" uses slashes; every other language gets dots. Older days
                // print as the date followed by the clock, with no leading zero on the day and a
                // two-digit month.
                String datePattern = n5.j_2.a(Localization.language, "en") ? "d/MM/yyyy" : "d.MM.yyyy";
                LocalDate day = time.toLocalDate();
                String when;
                if (n5.j_2.a(day, today)) {
                    when = Localizer.translate("dzi\u015b {0}", clock);
                } else if (n5.j_2.a(day, today.minusDays(1L))) {
                    when = Localizer.translate("wczoraj {0}", clock);
                } else {
                    Object dateLocale = a5.b0_2.O(Localization.language, (Map) locales);
                    when = DateTimeFormatter.ofPattern(datePattern, (Locale) dateLocale).format(time) + " " + clock;
                }
                event = Localizer.translate("pobrany {0}", when);
                if (event == null) {
                    event = Localizer.translate("jeszcze nie pobrany");
                }
            } else {
                // A null downloadedAt shows the not-yet-downloaded text.
                event = Localizer.translate("jeszcze nie pobrany");
            }
            UiComponents.Caption(event, null, 0L, composer, 0, 6);
            composer.p(true);
        } else {
            composer.R();
        }
        return z4.x_2.a;
    }
}
