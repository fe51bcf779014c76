/*
 * One Comparator orders three unrelated element types, chosen by kind: observations by update
 * time, projects newest first, and Bluetooth devices by name. The kind must match the elements, or
 * the casts throw ClassCastException.
 */
package app.download;

import com.welbevel.teren.data.LocalObs;
import com.welbevel.teren.data.LocalProject;

import app.location.BtDevice;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class KeyComparator implements Comparator {

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    public final int kind;

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0: {
                // Ascending by updated; compareValues puts a null time before any non-null time.
                return ComparisonsKt.compareValues(((LocalObs) first).updated, ((LocalObs) second).updated);
            }
            case 1: {
                // Newest first: the last sync time, or the time added if never synced.
                Long secondTime = ((LocalProject) second).lastSync;
                if (secondTime == null) {
                    secondTime = ((LocalProject) second).added;
                }
                Long firstTime = ((LocalProject) first).lastSync;
                if (firstTime == null) {
                    firstTime = ((LocalProject) first).added;
                }
                // The arguments are swapped to sort descending, so times 200 and 100 put 200
                // first. A project with both times null sorts after all others.
                return ComparisonsKt.compareValues(secondTime, firstTime);
            }
            // Any kind other than 0 or 1 lands here.
            default: {
                // Lowercasing with Locale.ROOT makes the order case-insensitive and independent of
                // the device language; a null name throws.
                String firstName = ((BtDevice) first).name.toLowerCase(Locale.ROOT);
                String secondName = ((BtDevice) second).name.toLowerCase(Locale.ROOT);
                return ComparisonsKt.compareValues(firstName, secondName);
            }
        }
    }
}
