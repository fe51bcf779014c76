/*
 * Keeps the app's current language and its loaded string map, and rewrites names and paths for
 * that language. `updateLocale` picks the first supported device language, falling back to
 * English, then loads `i18n/<lang>.json` from assets. It writes `translations` before
 * `currentLanguage`, and both are volatile for readers on other threads. Polish is the base
 * language and needs no map.
 */
package app.localization

import android.content.ContextWrapper
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

object Localization {

    @JvmField
    val supportedLanguages = listOf("pl", "en", "de")

    @JvmField
    val languages = mapOf(
        "pl" to Locale.forLanguageTag("pl-PL"),
        "en" to Locale.forLanguageTag("en-GB"),
        "de" to Locale.forLanguageTag("de-DE")
    )

    @JvmField
    @Volatile
    var currentLanguage = "pl"

    @Volatile
    var translations: Map<String, String> = emptyMap()

    val flightTerms = mapOf(
        "en" to mapOf("lot-kalibracyjny" to "calibration-flight", "dolot" to "infill", "lot" to "flight"),
        "de" to mapOf("lot-kalibracyjny" to "kalibrierflug", "dolot" to "lueckenflug", "lot" to "flug")
    )
    /**
     * The lookarounds reject matches next to a lowercase ASCII letter, so "pilot" stays unchanged.
     * The longest term is listed first so it is not cut short to "lot".
     */
    val flightPattern = "(?<![a-z])(lot-kalibracyjny|dolot|lot)(?![a-z])".toRegex()

    // Replaces the Polish flight terms in a name with those of the current language.
    @JvmStatic
    fun translateFileName(name: String): String {
        // Polish, or any language without an entry, keeps the name as is. In English,
        // "dolot-2.csv" becomes "infill-2.csv".
        val terms = flightTerms[currentLanguage] ?: return name
        return flightPattern.replace(name) { terms[it.value] ?: it.value }
    }

    @JvmStatic
    fun updateLocale(context: ContextWrapper) {
        val configuration = context.resources.configuration
        // Locales are checked in the device's preference order, and the first supported language
        // wins.
        val lang = configuration.locales.run {
            (0..<size()).map { get(it).language }.firstOrNull { it in supportedLanguages }
        } ?: "en"

        // Skip reload only when language unchanged AND we have translations (or the language is pl, which needs none)
        if (lang == currentLanguage && (lang == "pl" || translations.isNotEmpty())) return

        // A missing or unparsable file leaves the map empty. For a non-Polish language, the early
        // return above then does not fire, so the next call tries loading again.
        translations = if (lang == "pl") emptyMap() else run {
            try {
                context.assets.open("i18n/${lang}.json").use { stream ->
                    parseTranslations(stream.readBytes().toString(Charsets.UTF_8))
                }
            } catch (e: Exception) {
                emptyMap()
            }
        }

        currentLanguage = lang
    }

    fun parseTranslations(json: String): Map<String, String> {
        // The cast throws when the top level is not an object, and `jsonPrimitive` throws on
        // nested arrays or objects. `updateLocale` catches both. JSON nulls and empty strings are
        // dropped.
        val parsed = Json.parseToJsonElement(json) as JsonObject
        return parsed.mapValues { (_, value) ->
            value.jsonPrimitive.contentOrNull ?: ""
        }.filter { (_, v) -> v.isNotEmpty() }
    }

    @JvmStatic
    fun localizedPath(path: String): String {
        // Other languages get a prefix, so "/docs" becomes "/en/docs" in English.
        if (currentLanguage == "pl") return path
        return "/$currentLanguage$path"
    }
}
