/*
 * ProjectSync keeps three untyped slots (first, second, third), and each method casts them to the
 * types it needs, so an instance only works with the methods that match how its slots were filled.
 * Constructors fill the slots in different ways: three depth-sorted sets for layout scheduling, an
 * atomic thread map with a lock for per-thread values, weak maps, a scatter map and cache, or a
 * state link for staleness checks. Other methods expect objects stored directly into the fields: a
 * CanvasDrawScope, a MetadataRepo, keyboard and focus objects, or a store, API client and mutex
 * for syncing. Project sync runs under that mutex. It uploads each pending observation, then
 * optionally refreshes the package, maps and coverage, and finally saves the project. A slot
 * holding the wrong type makes the cast throw ClassCastException.
 */
package app.sync

import androidx.compose.ui.node.DepthSortedSet
import android.os.LocaleList
import app.download.SyncException
import app.download.SyncOutcome
import app.localization.Localizer
import androidx.compose.foundation.text.KeyboardActions
import com.welbevel.teren.data.LocalObs
import com.welbevel.teren.data.LocalPhoto
import com.welbevel.teren.data.LocalProject
import com.welbevel.teren.data.Package
import com.welbevel.teren.data.ProjectStore
import com.welbevel.teren.data.ApiClient
import java.io.File
import java.nio.ByteBuffer
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.ui.node.SortedSet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController
import androidx.compose.runtime.State
import androidx.collection.EmptyGroup
import androidx.collection.LruCache
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.internal.MainThreadId
import androidx.compose.runtime.internal.ThreadMap
import androidx.compose.runtime.internal.currentThreadId
import androidx.compose.runtime.internal.emptyThreadMap
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.node.Invalidation
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.PaintCompat
import androidx.emoji2.text.DefaultGlyphChecker
import androidx.emoji2.text.EmojiProcessor
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.TypefaceEmojiRasterizer

/**
 * Holds three loosely typed slots; what they contain depends on the constructor
 * that created the instance and on the methods that are used with it.
 */
class ProjectSync {
    /**
     * Its role depends on the caller: the main thread's value for get/set, the lock for
     * currentLocales, the mutex for syncProject, the CanvasDrawScope for canvas accessors, or the
     * next link for isStale.
     */
    @JvmField
    var third: Any? = null

    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    /**
     * Stores the values as given; unregister reads them as a scatter map, a key and a listener
     * function.
     */
    constructor(first: Any?, second: Any?, third: Function<*>) {
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Kinds 0 and 1 always go to third as well; kinds 2 and 3 go to third only when node.lookaheadRoot is set.
     */
    fun add(node: LayoutNode, kind: Invalidation) {
        // All three casts succeed only on an instance built with kind 8, which creates the three
        // DepthSortedSet slots.
        val firstSet = first as DepthSortedSet
        val secondSet = second as DepthSortedSet
        val thirdSet = third as DepthSortedSet
        // Dispatches on the enum's position; for example, ordinal 2 for a node without a
        // lookaheadRoot puts the node in first only.
        when (kind.ordinal) {
            0 -> {
                firstSet.add(node)
                thirdSet.add(node)
            }
            1 -> {
                secondSet.add(node)
                thirdSet.add(node)
            }
            2 -> if (node.lookaheadRoot != null) thirdSet.add(node) else firstSet.add(node)
            3 -> if (node.lookaheadRoot != null) thirdSet.add(node) else secondSet.add(node)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun contains(node: LayoutNode): Boolean {
        val withoutLookahead = node.lookaheadRoot == null
        // The third set is not checked, so a node held only in third gives false.
        val scheduled = ((first as DepthSortedSet).set as SortedSet<LayoutNode>).contains(node) || ((second as DepthSortedSet).set as SortedSet<LayoutNode>).contains(node)
        // True only for a node with a lookaheadRoot that is also held in first or second.
        return !withoutLookahead && scheduled
    }

    /** Value for the calling thread; the main thread's value is kept in [third]. */
    fun get(): Any? {
        // The main thread's value is read straight from the field, with no map lookup.
        val threadId = currentThreadId()
        if (threadId == MainThreadId) {
            return third
        }
        // Other threads read the current ThreadMap snapshot without taking the lock that set
        // holds.
        val values = (first as AtomicReference<*>).get() as ThreadMap
        val index = values.find(threadId)
        if (index >= 0) {
            return values.values[index]
        }
        // A thread that never called set gets null, the same result as one that stored null.
        return null
    }

    /**
     * The canvas accessors and setters all work on the drawParams of the CanvasDrawScope held in
     * third.
     */
    fun getCanvas(): Canvas {
        return (third as CanvasDrawScope).drawParams.canvas
    }

    /** Returns the cached locale list, rebuilding it when the platform default changed. */
    fun currentLocales(): androidx.compose.ui.text.intl.LocaleList {
        // Reads the platform default outside the lock; the cache check inside compares instances.
        val platformLocales = LocaleList.getDefault()
        // third serves only as the lock object, for example the plain Any that the fallback
        // constructor branch creates.
        synchronized(third as Any) {
            val cached = second as androidx.compose.ui.text.intl.LocaleList?
            if (cached == null || platformLocales !== first) {
                // Rebuilds whenever the platform returns a different list instance, even one with
                // equal contents; first keeps that instance and second keeps the converted list
                // for the next identity check.
                val size = platformLocales.size()
                val locales = ArrayList<Locale>(size)
                for (index in 0 until size) {
                    locales.add(Locale(platformLocales.get(index)))
                }
                val updated = androidx.compose.ui.text.intl.LocaleList(locales)
                first = platformLocales
                second = updated
                return updated
            }
            return cached
        }
    }

    fun getKeyboardActions(): KeyboardActions {
        val actions = second as KeyboardActions?
        if (actions == null) {
            // Mimics a lateinit read, so runAction fails the same way when second holds no
            // actions.
            throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }
        return actions
    }

    fun getSize(): Long {
        return (third as CanvasDrawScope).drawParams.size
    }

    fun hasGlyph(text: CharSequence, start: Int, end: Int, metadata: TypefaceEmojiRasterizer): Boolean {
        // The two low bits cache the result: 1 = no glyph, 2 = has glyph.
        if ((metadata.mCache and 3) == 0) {
            val glyphChecker = third as DefaultGlyphChecker
            val table = metadata.getMetadataItem()
            val offset = table.__offset(8)
            if (offset != 0) {
                (table.bb as ByteBuffer).getShort(offset + table.bb_pos)
            }
            // Each thread gets one reusable builder, created on its first call.
            val builders = DefaultGlyphChecker.sStringBuilder
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            // Clears text left over from the previous check before copying the range start until
            // end.
            builder.setLength(0)
            for (index in start until end) {
                builder.append(text[index])
            }
            val paint = glyphChecker.mTextPaint
            val glyphs = builder.toString()
            PaintCompat.sRectThreadLocal
            val found = paint.hasGlyph(glyphs)
            // Keeps bit 4 while replacing the two low bits; for example, mCache 4 with a found
            // glyph becomes 6.
            val keptFlags = metadata.mCache and 4
            metadata.mCache = if (found) keptFlags or 2 else keptFlags or 1
        }
        // Later calls answer from the cached bits without asking the paint again.
        return (metadata.mCache and 3) == 2
    }

    fun isNotEmpty(): Boolean {
        // True as soon as any one of the three sets holds a node.
        return !(((first as DepthSortedSet).set as SortedSet<LayoutNode>).isEmpty() && ((third as DepthSortedSet).set as SortedSet<LayoutNode>).isEmpty() && ((second as DepthSortedSet).set as SortedSet<LayoutNode>).isEmpty())
    }

    /** True when the tracked state no longer holds the resolved value, here or further down the chain. */
    fun isStale(): Boolean {
        // Compares by identity the state's current value with the value captured in second by the
        // TypefaceResult constructor.
        if ((first as State<*>).value === second) {
            // Walks the chain recursively. For example, A unchanged but its next link B changed
            // makes A stale; the walk stops at a null link.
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
        callback: EmojiProcessor.EmojiProcessCallback<*>,
    ): Any? {
        // The matcher starts at the root node of the metadata trie held in second.
        val state = EmojiProcessor.ProcessorSm((second as MetadataRepo).mRootNode as MetadataRepo.Node)
        var index = start
        // Reads at start before any bound check, so start must lie inside text.
        var codePoint = Character.codePointAt(text, index)
        var count = 0
        var keepGoing = true
        // Each pass begins a new candidate span at the current index; the method returns after the
        // first pass whose inner loop runs out.
        outer@ while (true) {
            val spanStart = index
            // Scanning stops at end, after maxCount handled emoji, or once the callback returns
            // false.
            while (index < end && count < maxCount && keepGoing) {
                val children = state.mCurrentNode.mChildren
                val node: MetadataRepo.Node? = if (children == null) null else children.get(codePoint) as MetadataRepo.Node?
                // 1 = reset and restart, 2 = advance, 3 = match found
                val action: Int
                // mState 2 marks a match in progress at mCurrentNode; otherwise a code point can
                // only start a new match.
                if (state.mState != 2) {
                    if (node == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.mState = 2
                        state.mCurrentNode = node
                        state.mCurrentDepth = 1
                        action = 2
                    }
                } else if (node != null) {
                    state.mCurrentNode = node
                    state.mCurrentDepth++
                    action = 2
                } else if (codePoint == 65038) {
                    // Inside a match, code point 65038 drops the partial match, while 65039 is
                    // stepped over without moving in the trie.
                    state.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    val current = state.mCurrentNode
                    if (current.mData != null) {
                        // A match of a single code point only counts when
                        // shouldUseEmojiPresentationStyleForSingleCodepoint accepts it; longer
                        // matches are taken as they are.
                        if (state.mCurrentDepth == 1) {
                            if (!state.shouldUseEmojiPresentationStyleForSingleCodepoint()) {
                                state.reset()
                                action = 1
                            } else {
                                state.mFlushNode = state.mCurrentNode
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.mFlushNode = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                state.mLastCodepoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // On a match, index still points at the code point that did not extend it,
                        // so that code point starts the next span. When processAll is false and
                        // the font already draws the sequence, the match is skipped without
                        // counting it.
                        if (!processAll && hasGlyph(text, spanStart, index, state.mFlushNode.mData)) {
                            continue@outer
                        }
                        // The callback's return value decides whether scanning continues; each
                        // handled match counts toward maxCount.
                        keepGoing = callback.handleEmoji(text, spanStart, index, state.mFlushNode.mData)
                        count++
                        continue@outer
                    }
                    // Advances one code point, which is one or two chars; codePoint is refreshed
                    // only inside the range, and the loop then exits on index.
                    index = Character.charCount(codePoint) + index
                    if (index < end) {
                        codePoint = Character.codePointAt(text, index)
                    }
                    continue
                }
                // On a reset the scan restarts one code point after spanStart, so a failed long
                // attempt is retried from the next position; for example, a span at 0 that fails
                // at 3 resumes at 1 for a single-char code point.
                index = Character.charCount(Character.codePointAt(text, spanStart)) + spanStart
                if (index < end) {
                    codePoint = Character.codePointAt(text, index)
                }
                continue@outer
            }
            // A match still open when the range ends is flushed under the same depth, limit and
            // glyph rules as one ended by a non-matching code point.
            if (state.mState == 2 && state.mCurrentNode.mData != null && (state.mCurrentDepth > 1 || state.shouldUseEmojiPresentationStyleForSingleCodepoint()) && count < maxCount && keepGoing &&
                (processAll || !hasGlyph(text, spanStart, index, state.mCurrentNode.mData))
            ) {
                callback.handleEmoji(text, spanStart, index, state.mCurrentNode.mData)
            }
            // The callback's result is returned whether or not any emoji was handled.
            return callback.getResult()
        }
    }

    suspend fun syncProject(pid: String, withPackage: Boolean): SyncOutcome {
        val store = first as ProjectStore
        // The mutex in third serialises syncs, so two calls cannot upload the same pending
        // observations at once.
        return (third as Mutex).withLock {
            // An unknown project gives zero counts and makes no network calls.
            val project = store.loadProject(pid) ?: return@withLock SyncOutcome(0, 0, null, false)
            var team = store.loadSettings().name
            if (team.isBlank()) {
                team = Localizer.translate("Ekipa")
            }
            var sent = 0
            var errors = 0
            var lastError: String? = null

            try {
                // Only observations in state pending are uploaded; ones left in error state by
                // uploadObservation are not picked up here.
                val pending = store.listObservations(pid).filter { it.state == "pending" }
                for (obs in pending) {
                    // Recoverable failures only add to the count and replace lastError; aborting
                    // codes propagate to the catch below.
                    val err = uploadObservation(project, team, obs)
                    if (err == null) sent += 1 else { errors += 1; lastError = err }
                }
                if (withPackage) {
                    syncPackage(project)
                }
                // Reloaded because syncPackage saves its own updated copy, which saving the older
                // project would overwrite.
                val latest = store.loadProject(pid) ?: project
                // Saves a copy that carries the current time.
                store.saveProject(LocalProject.`copy$default`(latest, null, System.currentTimeMillis(), null, null, 100))
                SyncOutcome(sent, errors, lastError, withPackage)
            } catch (e: SyncException) {
                // Only an authorization failure is stored on the project, reloaded so that a name
                // and expiry saved by syncPackage stay; the counts gathered before the exception
                // are still returned, with the package flag false.
                if (e.code == 401) {
                    store.saveProject(LocalProject.`copy$default`(store.loadProject(pid) ?: project, null, null, null, e.message, 52))
                }
                SyncOutcome(sent, errors, e.message, false)
            }
        }
    }

    /** Uploads one observation; returns null on success or the error message when it was marked as failed. */
    suspend fun uploadObservation(
        project: LocalProject, team: String, obs: LocalObs,
    ): String? {
        // Reads the API client from second and the store from first, the same layout syncPackage
        // uses.
        val api = second as ApiClient
        val store = first as ProjectStore
        var current = obs
        try {
            // The number of photos still without a serverId is sent along with the observation.
            val pendingPhotos = obs.photos.count { it.serverId == null }
            val remoteId = api.updateObservation(project.code, team, obs, pendingPhotos)
            current = LocalObs.copy(current, remoteId, null, null, null, null, 0x1E000)
            // Progress is saved after every step, and photos with a serverId are filtered out, so
            // a retry after an abort resumes where it stopped.
            store.saveObservation(project.pid, current)
            // A null remote id skips the photo uploads and deletions, yet the observation is still
            // marked sent below.
            if (remoteId != null) {
                for (photo in current.photos.filter { it.serverId == null }) {
                    // Photos whose local file is missing are skipped and keep no serverId.
                    val file = File(store.photoDir(project.pid), photo.file)
                    if (!file.exists()) continue
                    // Only the photo with the matching localId is replaced, by a LocalPhoto that
                    // carries the returned id.
                    val photoId = api.uploadPhoto(project.code, team, remoteId, file, photo.localId)
                    current = LocalObs.copy(current, null, ArrayList(current.photos.map {
                        if (it.localId == photo.localId) LocalPhoto(it.localId, it.file, photoId) else it
                    }), null, null, null, 0x1C800)
                    store.saveObservation(project.pid, current)
                }
                // Loops over the list as it was when the loop began; each deletion removes that
                // name and saves, so a later retry does not delete it twice.
                for (name in current.deletePhotos) {
                    api.deletePhoto(project.code, remoteId, name)
                    current = LocalObs.copy(current, null, null, ArrayList(current.deletePhotos - name), null, null, 0x1A800)
                    store.saveObservation(project.pid, current)
                }
            }
            // Marks the observation sent only after every step has succeeded.
            store.saveObservation(project.pid, LocalObs.copy(current, null, null, null, "sent", null, 0x6800))
            return null
        } catch (e: SyncException) {
            // Connection, authorization, rate-limit and server errors abort the whole sync.
            val code = e.code
            // For example, a 404 marks the observation as error and the sync continues with the
            // next one, while a 503 is rethrown and ends it.
            if (code == 0 || code == 401 || code >= 500 || code == 429) {
                throw e
            }
            // The error state is saved on the latest copy, so ids and progress gathered before the
            // failure are kept.
            store.saveObservation(project.pid, LocalObs.copy(current, null, null, null, "error", e.message, 0x6800))
            return e.message
        }
    }

    suspend fun syncPackage(project: LocalProject) {
        val api = second as ApiClient
        val store = first as ProjectStore
        // getProject returns the parsed package together with its raw text, and the raw text is
        // what gets written to disk.
        val (pkg, raw) = api.getProject(project.code)
        // The previous package is read before the write so that its result can be compared with
        // the new one.
        val previous = ProjectStore.readFile(File(store.projectDir(project.pid), "paczka.json"), Package.serializer()) as Package?
        ProjectStore.writeTextAtomically(File(store.projectDir(project.pid), "paczka.json"), raw)
        // Keeps the existing name when the package has none, and takes the expiry from the
        // package.
        store.saveProject(LocalProject.`copy$default`(project, pkg.project.name ?: project.name, null, pkg.expires, null, 80))

        val result = pkg.result
        if (result != null) {
            // Map layers are downloaded again only when the result changed or the file is missing.
            val changed = !(previous?.result?.id == result.id && previous?.result?.at == result.at)
            // Only the layers listed in the result's products are considered.
            val layers = listOf("rtp", "tmi").filter { result.products.containsKey(it) }
            for (layer in layers) {
                val file = store.mapFile(project.pid, layer)
                if (!changed && file.exists()) continue
                file.writeBytes(api.download("/api/teren/mapy/$layer.png", project.code))
            }
        }

        val pid = project.pid
        // Deletes the record file and the local photo files of every observation already in state
        // sent; mkdirs ensures the records directory exists.
        val sentObservations = store.listObservations(pid).filter { it.state == "sent" }
        for (obs in sentObservations) {
            val recordsDir = File(store.projectDir(pid), "zapisy")
            recordsDir.mkdirs()
            File(recordsDir, obs.localId + ".json").delete()
            for (photo in obs.photos) {
                File(store.photoDir(pid), photo.file).delete()
            }
        }

        // Coverage is fetched only when there is a plan and at least one imported flight that is
        // not a calibration flight.
        if (pkg.plan != null && pkg.flights.any { it.imported && !it.calibration }) {
            try {
                val coverageRaw = api.getCoverage(project.code).second
                ProjectStore.writeTextAtomically(File(store.projectDir(pid), "pokrycie.json"), coverageRaw)
            } catch (e: SyncException) {
                // Code 0 is rethrown and aborts the whole sync; any other error removes the
                // coverage file.
                if (e.code == 0) {
                    throw e
                }
                File(store.projectDir(project.pid), "pokrycie.json").delete()
            }
        } else {
            // Without a plan or a suitable flight, any coverage file left from before is removed.
            File(store.projectDir(pid), "pokrycie.json").delete()
        }
    }

    fun runAction(imeAction: Int): Boolean {
        when (imeAction) {
            // For these actions the keyboard actions must be set, because getKeyboardActions
            // throws if second holds none.
            7, 2, 6, 5, 3, 4 -> getKeyboardActions()
            // Actions 0 and 1 pass the check and end with false; any other value outside the
            // listed ones throws IllegalStateException.
            1, 0 -> {}
            else -> throw IllegalStateException("invalid ImeAction")
        }
        // Actions 6 and 5 move focus, with argument 1 and 2 respectively, and both report that
        // they were handled.
        if (imeAction == 6) {
            val focusManager = third as FocusManager?
            if (focusManager == null) {
                throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            }
            (focusManager as FocusOwnerImpl).moveFocus(1, true)
            return true
        }
        if (imeAction == 5) {
            val focusManager = third as FocusManager?
            if (focusManager == null) {
                throw UninitializedPropertyAccessException("lateinit property focusManager has not been initialized")
            }
            (focusManager as FocusOwnerImpl).moveFocus(2, true)
            return true
        }
        // Action 7 hides the keyboard only when a controller is present; otherwise it falls
        // through to false.
        if (imeAction == 7) {
            val controller = first as SoftwareKeyboardController?
            if (controller != null) {
                (controller as DelegatingSoftwareKeyboardController).hide()
                return true
            }
        }
        return false
    }

    /** Stores the value for the calling thread; the main thread's value goes to [third]. */
    fun set(value: Any?) {
        // The main thread writes the field directly, without the lock.
        val threadId = currentThreadId()
        if (threadId == MainThreadId) {
            third = value
            return
        }
        // Writes from other threads lock on second, which the kind 6 constructor sets; a null
        // second throws NullPointerException.
        synchronized(second!!) {
            @Suppress("UNCHECKED_CAST")
            val reference = first as AtomicReference<Any?>
            val values = reference.get() as ThreadMap
            val index = values.find(threadId)
            if (index >= 0) {
                // A thread that already has an entry overwrites its slot in place.
                values.values[index] = value
                return
            }
            // A new thread gets a map built by newWith, published through the AtomicReference so
            // that get on other threads sees it.
            reference.set(values.newWith(threadId, value))
        }
    }

    fun setCanvas(canvas: Canvas) {
        (third as CanvasDrawScope).drawParams.canvas = canvas
    }

    fun setDensity(density: Density) {
        (third as CanvasDrawScope).drawParams.density = density
    }

    fun setLayoutDirection(layoutDirection: LayoutDirection) {
        (third as CanvasDrawScope).drawParams.layoutDirection = layoutDirection
    }

    fun setSize(size: Long) {
        (third as CanvasDrawScope).drawParams.size = size
    }

    /** Removes the entry in [third] from the list stored under the key [second]. */
    fun unregister() {
        // first holds the map, second the key and third the listener, as the three-argument
        // constructor stores them.
        val map = first as MutableScatterMap<String, Any?>
        val key = second as String
        @Suppress("UNCHECKED_CAST")
        val list = map.get(key) as MutableList<Any?>?
        list?.remove(third as Function0<*>)
        // The removal acts on the list held by the map, so an emptied list stays there as it is; a
        // missing key does nothing.
        if (list != null && !list.isEmpty()) {
            map.set(key, list)
        }
    }

    /**
     * The kind picks which slots are filled; any unlisted kind only sets third to a fresh lock
     * object.
     */
    constructor(kind: Int) {
        when (kind) {
            5 -> {
                // Weak maps drop their entries once a key is no longer reachable.
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            6 -> {
                // Kind 6 sets up per-thread storage for get and set; third stays null until the
                // main thread calls set.
                first = AtomicReference<Any?>(emptyThreadMap)
                second = Any()
            }
            8 -> {
                // Kind 8 supplies the three sets that add, contains and isNotEmpty need.
                first = DepthSortedSet(false)
                second = DepthSortedSet(false)
                third = DepthSortedSet(false)
            }
            13 -> {
                EmptyGroup
                first = MutableScatterMap<String, Any?>()
            }
            14 -> {
                // The cache holds at most 16 entries.
                first = LruCache<Any, Any>(16)
                EmptyGroup
                second = MutableScatterMap<Any, Any>()
                third = Any()
            }
            else -> third = Any()
        }
    }

    /**
     * Captures the state's value now, so that isStale can later tell whether it has changed; next
     * links to the rest of the chain.
     */
    constructor(state: TypefaceResult, next: ProjectSync?) {
        first = state
        third = next
        second = state.value
    }

    /**
     * Leaves all three slots null; callers must assign the fields before using any method.
     */
    constructor()
}
