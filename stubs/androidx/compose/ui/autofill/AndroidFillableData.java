// Stands for androidx.compose.ui.autofill.AndroidFillableData.
package androidx.compose.ui.autofill;

import android.view.autofill.AutofillValue;

public final class AndroidFillableData {
    public final AutofillValue autofillValue;

    public AndroidFillableData(AutofillValue autofillValue) {
        this.autofillValue = autofillValue;
    }
}
