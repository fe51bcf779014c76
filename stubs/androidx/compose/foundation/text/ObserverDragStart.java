/*
 * Stands for the onDragStart lambda of detectDragGesturesWithObserver (LongPressTextDragObserver.kt):
 * { observer.onStart(it, SelectionAdjustment.None) }; detectDragGestures' own adapter calls it with the slop-trigger position.
 */
package androidx.compose.foundation.text;

public final class ObserverDragStart {
    public TextDragObserver observer;
}
