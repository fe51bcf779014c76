// Stands for androidx.compose.ui.text.UrlAnnotation.
package androidx.compose.ui.text;

/**
 * Compared by identity here; Compose compares url.
 */
public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }
}
