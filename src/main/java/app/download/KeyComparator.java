package app.download;

import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.LocalProject;

import app.location.BtDevice;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

/**
 * kind chooses the sort key: 0 sorts by updated, 1 by last sync or added time, and any other value
 * by device name.
 */
public final class KeyComparator implements Comparator {

    public KeyComparator(int i) {
        this.kind = i;
    }

    public final int kind;

    @Override
    public final int compare(Object object, Object object2) {
        switch (kind) {
            case 0: {
                return ComparisonsKt.compareValues(((LocalObs) object).updated, ((LocalObs) object2).updated);
            }
            case 1: {
                // Newest first: the last sync time, or the time added if never synced.
                Long l = ((LocalProject) object2).lastSync;
                if (l == null) {
                    l = ((LocalProject) object2).added;
                }
                Long l2 = ((LocalProject) object).lastSync;
                if (l2 == null) {
                    l2 = ((LocalProject) object).added;
                }
                // The arguments go in swapped order compared with case 0, which reverses the
                // ordering.
                return ComparisonsKt.compareValues(l, l2);
            }
            default: {
                // Locale.ROOT keeps case folding the same under every device locale, so a Turkish
                // locale's dotted and dotless i cannot change the order.
                String lowerCase = ((BtDevice) object).name.toLowerCase(Locale.ROOT);
                String lowerCase2 = ((BtDevice) object2).name.toLowerCase(Locale.ROOT);
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            }
        }
    }
}
