package lambdas

import androidx.compose.runtime.MutableState
import app.field.MapViewModel
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * "Dodaj projekt" on the join screen: while the project downloads the button shows it is loading;
 * then the import's message (bad code, no connection) is shown, or the project opens.
 */
class AddProjectAction(
    private val scope: CoroutineScope,
    private val loading: State<Boolean>,
    private val error: State<String?>,
    private val viewModel: MapViewModel,
    private val code: State<String>,
    private val name: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            (loading as MutableState<Boolean>).value = true
            try {
                (error as MutableState<String?>).value = viewModel.importPackage(code.value, name.value)
            } finally {
                loading.value = false
            }
        }
    }
}
