package app.compat

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

// Calls the callback with the gate and the position of the pointer change.
class OnPressRunner(
    private val runner: suspend (DensityGate, Offset) -> Unit,
    private val owner: DensityGate,
    private val request: PointerInputChange,
) {
    /**
     * Only the change's position is passed on, together with the gate.
     */
    suspend fun run() {
        this
            .runner
            .invoke(
                this.owner,
                this.request.position,
            )
    }
}
