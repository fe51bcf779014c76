package app.download

/** Wynik importu pliku przebiegu na serwerze (z obiektu `result` zakończonego zadania). */
data class ImportResult(
    @JvmField val imported: Boolean,
    @JvmField val filename: String,
    @JvmField val reason: String?,
    @JvmField val lines: Int?,
    @JvmField val noiseNt: Double?,
    @JvmField val warnings: List<String>,
    @JvmField val auto: Boolean,
    @JvmField val isLog: Boolean,
)

/** Postęp wysyłki: wysyłana część [index] (od 1) z [total]. */
data class UploadProgress(@JvmField val index: Int, @JvmField val total: Int)

/** Stan zadania importu w kolejce serwera: krok i postęp 0–1. */
data class QueueStatus(@JvmField val step: String, @JvmField val progress: Double)
