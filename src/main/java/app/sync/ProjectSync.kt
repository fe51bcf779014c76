package app.sync

import app.sync.h0_2
import android.os.LocaleList
import app.download.SyncException
import app.download.SyncOutcome
import app.localization.Localizer
import app.coroutine.e1_2
import com.welbevel.teren.data.LocalObs
import com.welbevel.teren.data.LocalPhoto
import com.welbevel.teren.data.LocalProject
import com.welbevel.teren.data.Package
import com.welbevel.teren.data.ProjectStore
import com.welbevel.teren.data.RemoteApi
import java.io.File
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import k2.a2_2
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import l2.k2_2
import l2.n1_2
import t0.m2

/**
 * Holds three loosely typed slots; what they contain depends on the constructor
 * that created the instance and on the methods that are used with it.
 */
class ProjectSync {
    @JvmField
    var third: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?, third: z4.e_2) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kinds 0 and 1 always go to third as well; kinds 2 and 3 go to third only when node.k is set.
     */
    fun add(node: k2.g0_2, kind: k2.t_2) {
        val firstSet = first as h0_2
        val secondSet = second as h0_2
        val thirdSet = third as h0_2
        when (kind.ordinal) {
            0 -> {
                firstSet.l(node)
                thirdSet.l(node)
            }
            1 -> {
                secondSet.l(node)
                thirdSet.l(node)
            }
            2 -> if (node.k != null) thirdSet.l(node) else firstSet.l(node)
            3 -> if (node.k != null) thirdSet.l(node) else secondSet.l(node)
            else -> throw o4.c_2()
        }
    }

    fun contains(node: k2.g0_2): Boolean {
        val withoutLookahead = node.k == null
        val scheduled = ((first as h0_2).e as a2_2).contains(node) || ((second as h0_2).e as a2_2).contains(node)
        // True only for a node with k set that is also held in first or second.
        return !withoutLookahead && scheduled
    }

    /** Value for the calling thread; the main thread's value is kept in [third]. */
    fun get(): Any? {
        val threadId = e1.q_2.b()
        if (threadId == e1.t_2.a) {
            return third
        }
        val values = (first as AtomicReference<*>).get() as e1.s_2
        // A negative index means this thread has never stored a value, so null is returned.
        val index = values.a(threadId)
        if (index >= 0) {
            return values.c[index]
        }
        return null
    }

    fun getCanvas(): r1.s_2 {
        return (third as t1.b_2).d.c
    }

    /** Returns the cached locale list, rebuilding it when the platform default changed. */
    fun currentLocales(): c3.b_2 {
        val platformLocales = LocaleList.getDefault()
        synchronized(third as a4.d_2) {
            val cached = second as c3.b_2?
            if (cached == null || platformLocales !== first) {
                val size = platformLocales.size()
                val locales = ArrayList<c3.a_2>(size)
                for (index in 0 until size) {
                    locales.add(c3.a_2(platformLocales.get(index)))
                }
                val updated = c3.b_2(locales)
                first = platformLocales
                second = updated
                return updated
            }
            return cached
        }
    }

    fun getKeyboardActions(): e1_2 {
        val actions = second as e1_2?
        if (actions == null) {
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }

    fun getSize(): Long {
        return (third as t1.b_2).d.d
    }

    fun hasGlyph(text: CharSequence, start: Int, end: Int, metadata: a4.a0_2): Boolean {
        // The two low bits cache the result: 1 = no glyph, 2 = has glyph.
        if ((metadata.c and 3) == 0) {
            val glyphChecker = third as a4.f_2
            val table = metadata.b()
            val offset = table.a(8)
            if (offset != 0) {
                (table.g as ByteBuffer).getShort(offset + table.d)
            }
            val builders = a4.f_2.b
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            // The shared builder is cleared before each use, so no text from an earlier call is
            // left in it.
            builder.setLength(0)
            for (index in start until end) {
                builder.append(text[index])
            }
            val paint = glyphChecker.a
            val glyphs = builder.toString()
            q3.c_2.a
            val found = paint.hasGlyph(glyphs)
            val keptFlags = metadata.c and 4
            metadata.c = if (found) keptFlags or 2 else keptFlags or 1
        }
        return (metadata.c and 3) == 2
    }

    fun isNotEmpty(): Boolean {
        return !(((first as h0_2).e as a2_2).isEmpty() && ((third as h0_2).e as a2_2).isEmpty() && ((second as h0_2).e as a2_2).isEmpty())
    }

    /** True when the tracked state no longer holds the resolved value, here or further down the chain. */
    fun isStale(): Boolean {
        // The value is compared by identity with the one captured at construction, and each linked
        // instance further down is checked too.
        if ((first as m2).value === second) {
            val next = third as ProjectSync?
            if (next == null || !next.isStale()) {
                return false
            }
        }
        return true
    }

    fun process(
        text: CharSequence,
        start: Int,
        end: Int,
        maxCount: Int,
        processAll: Boolean,
        callback: a4.s_2,
    ): Any? {
        val state = a4.v_2((second as a4.z_2).f as a4.y_2)
        var index = start
        var codePoint = Character.codePointAt(text, index)
        var count = 0
        var keepGoing = true
        outer@ while (true) {
            val spanStart = index
            while (index < end && count < maxCount && keepGoing) {
                val children = state.c.a
                val node: a4.y_2? = if (children == null) null else children.get(codePoint) as a4.y_2?
                // 1 = reset and restart, 2 = advance, 3 = match found
                val action: Int
                if (state.a != 2) {
                    if (node == null) {
                        state.a()
                        action = 1
                    } else {
                        state.a = 2
                        state.c = node
                        state.f = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.c = node
                    state.f++
                    action = 2
                } else if (codePoint == 65038) {
                    state.a()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.c
                    if (current.b != null) {
                        // A match of a single code point only counts when state.b() accepts it;
                        // longer matches are taken as they are.
                        if (state.f == 1) {
                            if (!state.b()) {
                                state.a()
                                action = 1
                            } else {
                                state.d = state.c
                                state.a()
                                action = 3
                            }
                        } else {
                            state.d = current
                            state.a()
                            action = 3
                        }
                    } else {
                        state.a()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.e = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        if (!processAll && hasGlyph(text, spanStart, index, state.d.b)) {
                            // Without processAll, a span the font already draws is skipped without
                            // calling back and without counting toward maxCount.
                            continue@outer
                        }
                        keepGoing = callback.h(text, spanStart, index, state.d.b)
                        count++
                        continue@outer
                    }
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // A failed match restarts one code point after spanStart rather than at index, so
                // a sequence beginning inside the rejected span is still tried.
                index = Character.charCount(Character.codePointAt(text, spanStart)) + spanStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // A match still open when the range or the limit ends is reported here under the same
            // rules as inside the loop, but the callback's return value is ignored.
            if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && count < maxCount && keepGoing &&
                (processAll || !hasGlyph(text, spanStart, index, state.c.b))
            ) {
                callback.h(text, spanStart, index, state.c.b)
            }
            return callback.a()
        }
    }

    @Throws(SyncException::class)
    suspend fun syncProject(pid: String, withPackage: Boolean): SyncOutcome {
        val store = first as ProjectStore
        // The mutex lets only one sync run at a time in this instance, so two calls never upload
        // the same pending observation twice.
        return (third as Mutex).withLock {
            val project = store.loadProject(pid) ?: return@withLock SyncOutcome(0, 0, null, false)
            var team = store.loadSettings().teamName
            if (team.isBlank()) {
                team = Localizer.translate("Ekipa")
            }
            var sent = 0
            var errors = 0
            var lastError: String? = null

            try {
                val pending = store.loadObservations(pid).filter { it.status == "pending" }
                for (obs in pending) {
                    val err = uploadObservation(project, team, obs)
                    if (err == null) sent += 1 else { errors += 1; lastError = err }
                }
                if (withPackage) {
                    syncPackage(project)
                }
                // Reloaded because the uploads and syncPackage save the project themselves;
                // copying the earlier snapshot would overwrite the new name and expiry.
                val latest = store.loadProject(pid) ?: project
                store.saveProject(latest.copy(lastSync = System.currentTimeMillis()))
                SyncOutcome(sent, errors, lastError, withPackage)
            } catch (e: SyncException) {
                // Only an authorization failure is stored on the project; the counts gathered
                // before the exception are still returned, with the package flag false.
                if (e.code == 401) {
                    store.saveProject(project.copy(error = e.message))
                }
                SyncOutcome(sent, errors, e.message, false)
            }
        }
    }

    /** Uploads one observation; returns null on success or the error message when it was marked as failed. */
    @Throws(SyncException::class)
    suspend fun uploadObservation(
        project: LocalProject, team: String, obs: LocalObs,
    ): String? {
        val api = second as RemoteApi
        val store = first as ProjectStore
        var current = obs
        try {
            val pendingPhotos = obs.photos.count { it.remoteId == null }
            val remoteId = api.addObservation(project.code, team, obs, pendingPhotos)
            current = current.copy(remoteId = remoteId)
            // Progress is saved after every step, and photos with a remoteId are filtered out, so
            // a retry after an abort resumes where it stopped.
            store.saveObservation(project.pid, current)
            if (remoteId != null) {
                for (photo in current.photos.filter { it.remoteId == null }) {
                    val file = File(store.photosDir(project.pid), photo.file)
                    // A missing photo file is skipped, and the observation is still marked as
                    // sent.
                    if (!file.exists()) continue
                    val photoId = api.uploadPhoto(project.code, team, remoteId, file, photo.localId)
                    current = current.copy(photos = current.photos.map {
                        if (it.localId == photo.localId) LocalPhoto(it.localId, it.file, photoId) else it
                    })
                    store.saveObservation(project.pid, current)
                }
                for (name in current.deletedPhotos) {
                    api.deletePhoto(project.code, remoteId, name)
                    current = current.copy(deletedPhotos = current.deletedPhotos - name)
                    store.saveObservation(project.pid, current)
                }
            }
            store.saveObservation(project.pid, current.copy(status = "sent", error = null))
            return null
        } catch (e: SyncException) {
            // Connection, authorization, rate-limit and server errors abort the whole sync.
            val code = e.code
            if (code == 0 || code == 401 || code >= 500 || code == 429) {
                throw e
            }
            // current still holds the ids gathered before the failure, so they are kept with the
            // error state.
            store.saveObservation(project.pid, current.copy(status = "error", error = e.message))
            return e.message
        }
    }

    @Throws(SyncException::class)
    suspend fun syncPackage(project: LocalProject) {
        val api = second as RemoteApi
        val store = first as ProjectStore
        val (pkg, raw) = api.getProject(project.code)
        // The old package is read before the file is overwritten, because its result id and
        // version decide whether the maps are downloaded again.
        val previous = ProjectStore.readJson(File(store.projectDir(project.pid), "paczka.json"), Package.serializer())
        ProjectStore.writeTextAtomically(File(store.projectDir(project.pid), "paczka.json"), raw)
        store.saveProject(project.copy(name = pkg.info.name ?: project.name, expires = pkg.expires))

        val result = pkg.result
        if (result != null) {
            // Map layers are downloaded again only when the result changed or the file is missing.
            val changed = !(previous?.result?.id == result.id && previous?.result?.version == result.version)
            val layers = listOf("rtp", "tmi").filter { result.maps.containsKey(it) }
            for (layer in layers) {
                val file = store.mapFile(project.pid, layer)
                if (!changed && file.exists()) continue
                file.writeBytes(api.download("/api/teren/mapy/$layer.png", project.code))
            }
        }

        val pid = project.pid
        // After a package sync, the record files and photo files of observations already sent are
        // deleted from disk.
        val sentObservations = store.loadObservations(pid).filter { it.status == "sent" }
        for (obs in sentObservations) {
            val recordsDir = File(store.projectDir(pid), "zapisy")
            recordsDir.mkdirs()
            File(recordsDir, obs.id + ".json").delete()
            for (photo in obs.photos) {
                File(store.photosDir(pid), photo.file).delete()
            }
        }

        // Coverage is fetched only when the package has coverage and an enabled flight is still
        // uncovered. Otherwise any old file is removed.
        if (pkg.coverage != null && pkg.flights.any { it.enabled && !it.covered }) {
            try {
                val coverageRaw = api.getCoverage(project.code).second
                ProjectStore.writeTextAtomically(File(store.projectDir(pid), "pokrycie.json"), coverageRaw)
            } catch (e: SyncException) {
                // A connection error aborts the sync; any other error only drops the stale
                // coverage file.
                if (e.code == 0) {
                    throw e
                }
                File(store.projectDir(project.pid), "pokrycie.json").delete()
            }
        } else {
            File(store.projectDir(pid), "pokrycie.json").delete()
        }
    }

    fun runAction(imeAction: Int): Boolean {
        when (imeAction) {
            // These actions need keyboardActions to be set and throw otherwise, even though the
            // value is not used.
            7, 2, 6, 5, 3, 4 -> getKeyboardActions()
            // Actions 0 and 1 do nothing and return false.
            1, 0 -> {}
            else -> throw IllegalStateException("invalid ImeAction")
        }
        if (imeAction == 6) {
            val focusManager = third as p1.l_2?
            if (focusManager == null) {
                throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            }
            (focusManager as p1.o_2).g(1, true)
            return true
        }
        if (imeAction == 5) {
            val focusManager = third as p1.l_2?
            if (focusManager == null) {
                throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            }
            (focusManager as p1.o_2).g(2, true)
            return true
        }
        if (imeAction == 7) {
            val controller = first as k2_2?
            if (controller != null) {
                (controller as n1_2).a()
                return true
            }
        }
        return false
    }

    /** Stores the value for the calling thread; the main thread's value goes to [third]. */
    fun set(value: Any?) {
        val threadId = e1.q_2.b()
        // The main thread's value is kept in third, so it is read and written without the lock.
        if (threadId == e1.t_2.a) {
            third = value
            return
        }
        // Writers lock on second, while get reads without a lock. A new thread's entry is added by
        // replacing the whole value held in first.
        synchronized(second!!) {
            @Suppress("UNCHECKED_CAST")
            val reference = first as AtomicReference<Any?>
            val values = reference.get() as e1.s_2
            val index = values.a(threadId)
            if (index >= 0) {
                values.c[index] = value
                return
            }
            reference.set(values.b(threadId, value))
        }
    }

    fun setCanvas(canvas: r1.s_2) {
        (third as t1.b_2).d.c = canvas
    }

    fun setDensity(density: h3.c_2) {
        (third as t1.b_2).d.a = density
    }

    fun setLayoutDirection(layoutDirection: h3.m_2) {
        (third as t1.b_2).d.b = layoutDirection
    }

    fun setSize(size: Long) {
        (third as t1.b_2).d.d = size
    }

    /** Removes the entry in [third] from the list stored under the key [second]. */
    fun unregister() {
        val map = first as k.k0_2
        val key = second as String
        @Suppress("UNCHECKED_CAST")
        val list = map.k(key) as MutableList<Any?>?
        list?.remove(third as m5.a_2)
        // The list is written back under the key only when entries remain.
        if (list != null && !list.isEmpty()) {
            map.m(key, list)
        }
    }

    constructor(kind: Int) {
        when (kind) {
            5 -> {
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            6 -> {
                // Set up for get and set: first holds the per-thread values and second is the lock
                // that set uses.
                first = AtomicReference<Any?>(e1.q_2.b)
                second = Any()
            }
            8 -> {
                first = h0_2(10)
                second = h0_2(10)
                third = h0_2(10)
            }
            13 -> {
                k.r0_2.a
                first = k.k0_2()
            }
            14 -> {
                first = k.t_2(16)
                k.r0_2.a
                second = k.k0_2()
                // third is the lock that currentLocales synchronizes on.
                third = a4.d_2(13)
            }
            else -> third = a4.d_2(13)
        }
    }

    constructor(state: z2.e0_2, next: ProjectSync?) {
        first = state
        third = next
        // This value is the snapshot that isStale compares against.
        second = state.value
    }

    constructor()
}
