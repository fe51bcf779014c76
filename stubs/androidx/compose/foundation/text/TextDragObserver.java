// Stands for androidx.compose.foundation.text.TextDragObserver.
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.SelectionAdjustment;

/**
 * This stub declares only onStart, but the library interface also has onDown, onUp, onDrag, onStop
 * and onCancel.
 */
public interface TextDragObserver {
    void onStart(long startPoint, SelectionAdjustment selectionAdjustment);
}
