/*
 * Builds one shared kotlinx Json instance from Json.Default with lenient decoding and full
 * encoding; the static initializer runs once, when the class is first used.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.JsonKt;

public abstract class JsonConfig {
    public static final Json defaultJson;

    static {
        Json jsonDefaults = Json.Default;
        JsonBuilder jsonBuilder = new JsonBuilder(jsonDefaults);
        JsonConfiguration jsonConfiguration = jsonDefaults.getConfiguration();
        jsonBuilder.setEncodeDefaults(jsonConfiguration.getEncodeDefaults());
        jsonBuilder.setExplicitNulls(jsonConfiguration.getExplicitNulls());
        jsonBuilder.setIgnoreUnknownKeys(jsonConfiguration.getIgnoreUnknownKeys());
        jsonBuilder.setCoerceInputValues(jsonConfiguration.getCoerceInputValues());
        // Unknown keys are skipped, null properties are left out of output, invalid input such as
        // null for a non-null field falls back to the default, and default-valued properties are
        // still written.
        jsonBuilder.setIgnoreUnknownKeys(true);
        jsonBuilder.setExplicitNulls(false);
        jsonBuilder.setCoerceInputValues(true);
        jsonBuilder.setEncodeDefaults(true);
        // Throws when the default configuration's pretty-print indent is not four spaces, which
        // makes the class fail to initialize.
        if (!Intrinsics.areEqual(jsonConfiguration.getPrettyPrintIndent(), "    ")) {
            throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
        }
        // Only these four flags carry over; every other setting stays as in Json.Default.
        defaultJson = JsonKt.Json(jsonDefaults, builder -> { builder.setEncodeDefaults(jsonBuilder.getEncodeDefaults()); builder.setIgnoreUnknownKeys(jsonBuilder.getIgnoreUnknownKeys()); builder.setExplicitNulls(jsonBuilder.getExplicitNulls()); builder.setCoerceInputValues(jsonBuilder.getCoerceInputValues()); return Unit.INSTANCE; });
    }
}
