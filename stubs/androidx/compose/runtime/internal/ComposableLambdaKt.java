// Stands for androidx.compose.runtime.internal.ComposableLambdaKt.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableLambdaKt {
    public static ComposableLambdaImpl rememberComposableLambda(int key, boolean tracked, Object block, Composer composer) {
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) ((ComposerImpl) composer).cache(false, () -> new ComposableLambdaImpl(key, tracked, block));
        lambda.update(block);
        return lambda;
    }
}
