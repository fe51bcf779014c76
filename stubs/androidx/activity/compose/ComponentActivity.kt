// Stands for androidx.activity.compose.ComponentActivityKt: setContent hosts the composition in a ComposeView.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(parent: CompositionContext? = null, content: Function2<*, *, *>) {
    val view = ComposeView(this)
    setContentView(view)
    view.setContent(content)
}
