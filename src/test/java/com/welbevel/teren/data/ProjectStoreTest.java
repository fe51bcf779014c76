/*
 * Checks a file-backed project store rooted in a JUnit temporary folder, so each test starts
 * empty. Projects and observations go in through the store's save methods. The settings file is
 * written straight to disk, so loading is checked on its own. The tests pin down round trips, the
 * settings defaults, the order of both listings and the pending count. They also check that
 * unparseable files read as absent and that path-like ids are refused.
 */
package com.welbevel.teren.data;

import static org.junit.Assert.*;

import app.download.JsonConfig;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProjectStoreTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private ProjectStore store() {
        return new ProjectStore(tmp.getRoot());
    }

    /**
     * Only the id, update time and state vary between calls. The two photos' last fields, one null
     * and one set, let a round trip cover both cases.
     */
    private static LocalObs obs(String id, long updated, String state) {
        return new LocalObs(id, 7, 52.1, 21.0, "r1", "found", "metal", 0.4, "pod drzewem",
                new Pos(52.1, 21.0, 3.5, "gps"), updated, null, List.of(),
                List.of(new LocalPhoto("p1", "p1.jpg", null), new LocalPhoto("p2", "p2.jpg", "s9")),
                List.of("s3"), state, null);
    }

    @Test
    public void savesAndLoadsProjectObservationAndSettings() throws Exception {
        ProjectStore store = store();
        LocalProject project = new LocalProject("abc123", "ABCD-EFGH-JKLM", "Pole", 1000L, 2000L, null, null);
        store.saveProject(project);
        assertEquals(project, store.loadProject("abc123"));

        LocalObs saved = obs("o1", 5L, "pending");
        store.saveObservation("abc123", saved);
        assertEquals(List.of(saved), store.listObservations("abc123"));

        Settings settings = new Settings("Ala", "bt", "00:11", "GNSS", false, "satelita", 0.5F);
        // The file is encoded with JsonConfig.defaultJson, which is the format loadSettings has to
        // read.
        Files.writeString(new File(tmp.getRoot(), "ustawienia.json").toPath(),
                JsonConfig.defaultJson.encodeToString(Settings.Companion.serializer(), settings));
        assertEquals(settings, store.loadSettings());
    }

    @Test
    public void settingsDefaultWhenFileMissing() {
        assertEquals(new Settings("", "phone", null, null, true, "mapa", 0.8F), store().loadSettings());
    }

    @Test
    public void listsComeBackInOrder() {
        ProjectStore store = store();
        store.saveProject(new LocalProject("old111", "A", "", 100L, null, null, null));
        store.saveProject(new LocalProject("new222", "B", "", 50L, 900L, null, null));
        store.saveProject(new LocalProject("mid333", "C", "", 500L, null, null, null));
        List<String> pids = store.listProjects().stream().map(p -> p.pid).toList();
        // The expected order fits sorting descending by the fifth value when it is set, otherwise
        // by the fourth: 900, 500, 100.
        assertEquals(Arrays.asList("new222", "mid333", "old111"), pids);

        store.saveObservation("abc123", obs("b", 30L, "sent"));
        store.saveObservation("abc123", obs("a", 10L, "pending"));
        store.saveObservation("abc123", obs("c", 20L, "pending"));
        List<String> ids = store.listObservations("abc123").stream().map(o -> o.localId).toList();
        // The list is ascending by update time (10, 20, 30), not in save order. Of the three, a
        // and c are pending, hence the count of 2.
        assertEquals(Arrays.asList("a", "c", "b"), ids);
        assertEquals(2, store.countPending("abc123"));
    }

    @Test
    public void malformedFileReadsAsMissing() throws Exception {
        ProjectStore store = store();
        // Files.writeString needs the folder to exist, so projectDir must create it. The truncated
        // JSON must then read as no project, both alone and in the listing.
        Files.writeString(new File(store.projectDir("abc123"), "projekt.json").toPath(), "{\"pid\":");
        assertNull(store.loadProject("abc123"));
        assertTrue(store.listProjects().isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void badProjectIdIsRefused() {
        store().projectDir("../etc");
    }
}
