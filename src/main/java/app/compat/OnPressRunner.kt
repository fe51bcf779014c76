package app.compat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

// Calls the callback with the gate and the position of the pointer change.
class OnPressRunner(
    private val onPress: suspend (DensityGate, Offset) -> Unit,
    private val pressScope: DensityGate,
    private val down: PointerInputChange,
) {
    /**
     * Only the change's position is passed on, together with the gate.
     */
    suspend fun run() {
        this
            .onPress
            .invoke(
                this.pressScope,
                this.down.position,
            )
    }
}
