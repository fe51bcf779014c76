/*
 * Covers the target screen after joining the sample project and opening target 1 from the targets
 * list. It tests the guide (distance, direction and arrival vibration), the observation form,
 * camera and gallery photos, saving and the later sync. Results are checked in the rendered screen
 * text, in the observations the store keeps for the selected project, and in what FieldServer
 * records or serves. served() fetches the package straight from the server with the project code
 * as bearer token, so it shows what the app's uploads changed. Temporary JPEGs come from a
 * TemporaryFolder that is cleared after each test.
 */
package com.welbevel.teren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.MediaStore;
import com.welbevel.teren.data.LocalObs;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import org.junit.Rule;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVibrator;
import server.FieldServer;

/** The target screen: guide, target card, observation form, photos, saving and the sync to the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pl")
public class TargetScreenTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Joins the sample project and opens target 1 from the targets tab. */
    private static Device target1() throws Exception {
        Device device = new Device(null);
        device.tap("Wpisz kod projektu");
        device.type("Kod projektu", "W3RT-8HPK-5MZD");
        device.tap("Dodaj projekt");
        device.settle();
        device.tap("Cele");
        // Target 1 is opened by tapping its amplitude, which appears in its list row.
        device.tap("38,5 nT");
        return device;
    }

    private File jpeg() throws Exception {
        File file = tmp.newFile("a.jpg");
        // A blank 32 × 24 RGB image written as JPEG is enough for the photo flows.
        ImageIO.write(new BufferedImage(32, 24, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    private static List<LocalObs> stored(Device device) {
        // Observations are listed per project id, here the project the view model has selected.
        return device.app.getStore().listObservations(device.app.viewModel.getSelectedPid());
    }

    /** The package the server stand-in gives now, with what the app sent. */
    private static String served() throws Exception {
        // The server address is read at call time, so a test that swaps the property changes where
        // this request goes.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("teren.server") + "/api/teren/projekt").openConnection();
        c.setRequestProperty("Authorization", "Bearer W3RT-8HPK-5MZD");
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static boolean called(String method, String path) {
        // Matching on a URI prefix also counts paths that end in an observation or photo id.
        return FieldServer.calls.stream().anyMatch(c -> c.method().equals(method) && c.uri().startsWith(path));
    }

    @Test
    public void aRowOpensTheTargetScreenAndBackReturnsToTheList() throws Exception {
        Device device = target1();
        String screen = device.screen();
        // The screen shows the depth estimate "ok. 0,6 m pod terenem" beside the amplitude.
        assertTrue(screen, screen.contains("TopAppBar \"Filled.ArrowBack Cel 1\"") && screen.contains("Text \"38,5 nT\"")
                && screen.contains("Text \"ok. 0,6 m pod terenem\"") && screen.contains("Button \"Zapisz\""));
        device.tap("Filled.ArrowBack");
        assertTrue(device.screen(), device.screen().contains("Tab \"Cele Cele\" [x]"));
    }

    @Test
    @Config(qualifiers = "pl-w900dp-h500dp-land")
    public void aWideScreenShowsTheGuideBesideTheForm() throws Exception {
        String screen = target1().screen();
        assertTrue(screen, screen.contains("Button \"Dojazd\"") && screen.contains("TextField \"Notatka\""));
    }

    @Test
    public void findChipsComeWithFoundAndAFindIsNotKeptForAnotherStatus() throws Exception {
        Device device = target1();
        device.tap("Znaleziono");
        // Find chips appear once the status is Znaleziono.
        assertTrue(device.screen(), device.screen().contains("Chip \"Niewybuch\" [ ]"));
        device.tap("Złom");
        device.tap("Nic nie ma");
        // Switching to Nic nie ma removes the find chips and drops the chosen find. The stored
        // observation then has status "nothing" and a null find.
        assertFalse(device.screen(), device.screen().contains("Złom"));
        device.tap("Zapisz");
        LocalObs obs = stored(device).get(0);
        assertEquals("nothing", obs.status);
        assertNull(obs.find);
    }

    @Test
    public void savingAFoundTargetStoresItPendingAndTheSyncSendsIt() throws Exception {
        Device device = target1();
        String server = System.getProperty("teren.server");
        // Binding port 0 takes a free port, and closing it at once leaves nothing listening there,
        // so uploads to it fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("teren.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        device.tap("Znaleziono");
        device.tap("Złom");
        // The decimal comma is read as 1.2 m.
        device.type("Głębokość", "1,2");
        device.type("Notatka", "Gwóźdź przy miedzy");
        device.tap("Zapisz");
        device.settle();
        // The failed upload is reported with a toast, and the observation stays pending in the
        // store.
        assertTrue(ShadowToast.showedToast("Zapisano w telefonie – wyślę do Welbevel, gdy będzie zasięg."));
        LocalObs obs = stored(device).get(0);
        assertEquals("pending", obs.state);
        assertEquals(1.2, obs.depthM, 0.0);
        assertTrue(device.screen(), device.screen().contains("Surface \"1 38,5 nT · ok. 0,6 m Znaleziono · Złom\""));
        // Restoring the address and calling net() sends the pending observation. The server's
        // package then holds the found status, the find key zlom, the depth and the note.
        System.setProperty("teren.server", server);
        device.net();
        device.settle();
        String pkg = served();
        assertTrue(pkg, pkg.contains("\"status\":\"found\"") && pkg.contains("\"find\":\"zlom\"") && pkg.contains("\"depth_m\":1.2")
                && pkg.contains("\"note\":\"Gwóźdź przy miedzy\""));
    }

    @Test
    public void aDepthOverFiftyMetresIsRefusedAndNothingIsStored() throws Exception {
        Device device = target1();
        device.tap("Znaleziono");
        // 60 m is over the 50 m limit, so the form shows the range error and stays on Cel 1.
        // Nothing is stored and no PUT is sent.
        device.type("Głębokość", "60");
        device.tap("Zapisz");
        device.settle();
        assertTrue(device.screen(), device.screen().contains("Głębokość: liczba od 0 do 50 m.") && device.screen().contains("Cel 1"));
        assertTrue(stored(device).isEmpty());
        assertFalse(called("PUT", "/api/teren/cele/"));
    }

    @Test
    public void theCameraWritesToTheAppsFileAndThePhotoIsShown() throws Exception {
        Device device = target1();
        device.tap("Zrób zdjęcie");
        // Peeking leaves the request queued, so pick() can answer it with the file.
        Intent asked = shadowOf(device.activity).peekNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
        // The camera is asked to write into a content URI of the app's own photo provider.
        assertTrue(asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class).toString().startsWith("content://com.welbevel.teren.zdjecia/"));
        device.pick(jpeg());
        assertTrue(device.screen(), device.screen().contains("Image \"bitmap\""));
    }

    @Test
    public void aGalleryPhotoIsPreviewedAndReachesTheServer() throws Exception {
        Device device = target1();
        device.tap("Znaleziono");
        device.tap("Z galerii");
        // The gallery request accepts any image type.
        assertEquals("image/*", shadowOf(device.activity).peekNextStartedActivityForResult().intent.getType());
        device.pick(jpeg());
        assertTrue(device.screen(), device.screen().contains("Image \"bitmap\""));
        device.tap("Zapisz");
        device.settle();
        // Saving uploads the photo under observation 1, and the package then lists a photo whose
        // id starts with p.
        assertTrue(called("POST", "/api/teren/obserwacje/1/zdjecia"));
        assertTrue(served().contains("\"photos\":[{\"id\":\"p"));
    }

    @Test
    public void removingAnUnsavedPhotoDeletesItsFile() throws Exception {
        Device device = target1();
        device.tap("Z galerii");
        device.pick(jpeg());
        // The picked file is copied into the project's photo directory. Removing the photo before
        // saving deletes that copy.
        File dir = device.app.getStore().photoDir(device.app.viewModel.getSelectedPid());
        assertEquals(1, dir.list().length);
        device.tap("×");
        assertFalse(device.screen(), device.screen().contains("Image"));
        assertEquals(0, dir.list().length);
    }

    @Test
    public void removingAServerPhotoSendsItsDelete() throws Exception {
        Device device = target1();
        device.tap("Znaleziono");
        device.tap("Z galerii");
        device.pick(jpeg());
        device.tap("Zapisz");
        device.settle();
        // Reopening target 1 loads the saved observation together with its uploaded photo.
        device.tap("38,5 nT");
        device.settle();
        assertTrue(device.screen(), device.screen().contains("Image \"bitmap\""));
        device.tap("×");
        device.tap("Zapisz");
        device.settle();
        // Removing that photo and saving sends a DELETE for it, and afterwards the package lists
        // no photos.
        assertTrue(called("DELETE", "/api/teren/obserwacje/1/zdjecia/p"));
        assertFalse(served().contains("\"photos\":[{"));
    }

    @Test
    public void theGuideShowsDistanceAndDirectionAndVibratesOnceOnArrival() throws Exception {
        Device device = target1();
        device.fix(50.806037, 21.852381, 4);
        String screen = device.screen();
        // From this fix target 1 is 31,4 m away to the north-east at 45°, too far to count as
        // arrival.
        assertTrue(screen, screen.contains("Text \"31,4 m\"") && screen.contains("Text \"NE · 45°\""));
        ShadowVibrator vibrator = shadowOf(device.app.getSystemService(Vibrator.class));
        assertFalse(vibrator.isVibrating());
        // Two seconds pass on the main looper before the next fix.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        device.fix(50.806240, 21.852700, 3);
        assertTrue(device.screen(), device.screen().contains("Jesteś przy celu"));
        assertTrue(vibrator.isVibrating());
        // Reaching the target vibrates once for 250 ms.
        assertEquals(250, vibrator.getMilliseconds());
        // After the reset, a further fix at the target does not vibrate again.
        ShadowVibrator.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        device.fix(50.806238, 21.852698, 3);
        assertFalse(vibrator.isVibrating());
    }

    @Test
    public void onTheMapShowsTheTargetOnTheMapTab() throws Exception {
        Device device = target1();
        // Na mapie switches to the map tab with target 1's card open.
        device.tap("Na mapie");
        String screen = device.screen();
        assertTrue(screen, screen.contains("Tab \"Mapa Mapa\" [x]") && screen.contains("Otwórz"));
    }

    @Test
    public void routeHandsTheTargetToANavigationApp() throws Exception {
        Device device = target1();
        device.tap("Dojazd");
        ShadowActivity activity = shadowOf(device.activity);
        Intent route = activity.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The geo URI carries target 1's coordinates both as the point and as the query.
        assertEquals("geo:50.806237,21.852697?q=50.806237,21.852697", route.getDataString());
    }
}
