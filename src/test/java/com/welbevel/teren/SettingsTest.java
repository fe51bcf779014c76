/*
 * Exercises the settings screen and the update banner through MainActivity by driving a Device.
 * Results are checked in the ustawienia.json file in the app's store, in the requests FieldServer
 * recorded, in the activities started, and in the drawn map. Permission grants and activity
 * results are delivered through Robolectric shadows. Tests that point the server's data at a
 * temporary directory via the teren.server.data property rely on the @After method to clear it.
 */
package com.welbevel.teren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import server.FieldServer;

/** The settings screen (worker name, GNSS source, basemap, about links) and the update banner, through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pl")
public class SettingsTest {
    /**
     * Clears the server data property so a directory set by one test does not leak into the next.
     */
    @After
    public void sampleStore() {
        System.clearProperty("teren.server.data");
    }

    private static String saved(Device device) throws Exception {
        // The settings file sits at the root of the app's store, and tests read its raw JSON text.
        return Files.readString(new File(device.app.getStore().root, "ustawienia.json").toPath());
    }

    private static void join(Device device) throws Exception {
        device.tap("Wpisz kod projektu");
        device.type("Kod projektu", "W3RT-8HPK-5MZD");
        device.tap("Dodaj projekt");
        device.settle();
    }

    /** The map's top left pixel, away from the overlays and the attribution, once the tiles it asks for are in. */
    private static int corner(Device device) throws Exception {
        // The first draw makes the map request its tiles. Settling lets them arrive, so the second
        // draw shows them.
        device.view().drawCanvas();
        device.settle();
        return device.view().drawCanvas().getPixel(2, 2);
    }

    @Test
    public void theNameTypedInSettingsIsSavedAndSentWithTheNextUpload() throws Exception {
        Device device = new Device(null);
        device.tap("Filled.Settings");
        // The name is typed with spaces around it and is saved trimmed.
        device.type("Imię", " Ala Nowak ");
        device.tap("Filled.ArrowBack");
        assertTrue(saved(device), saved(device).contains("\"name\":\"Ala Nowak\""));
        join(device);
        device.tap("Cele");
        device.tap("38,5 nT");
        device.tap("Nic nie ma");
        device.tap("Zapisz");
        device.settle();
        // The header value is percent-encoded, with each space becoming %20. It must reach at
        // least one non-GET call, here the save of target 1's observation.
        assertTrue(FieldServer.calls.toString(), FieldServer.calls.stream().anyMatch(
                call -> !call.method().equals("GET") && "Ala%20Nowak".equals(call.headers().getFirst("X-Welbevel-Kto"))));
    }

    @Test
    public void choosingABondedReceiverSavesItAndRestartsPositioningWithIt() throws Exception {
        Device device = new Device(null);
        // Denying BLUETOOTH_CONNECT first makes choosing Bluetooth ask for it, and the receiver
        // list stays hidden until it is granted.
        shadowOf(device.app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        device.tap("Filled.Settings");
        device.tap("Bluetooth");
        assertFalse(device.screen(), device.screen().contains("GNSS RTK"));
        ShadowActivity.IntentForResult request = shadowOf(device.activity).getNextStartedActivityForResult();
        // The request goes out as an activity for result, carrying the permission in the
        // multiple-permissions extra.
        assertArrayEquals(new String[] {Manifest.permission.BLUETOOTH_CONNECT},
                request.intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS"));
        shadowOf(device.app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // Granting the permission and then returning RESULT_OK lets the screen list the paired
        // receiver.
        shadowOf(device.activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        device.tap("GNSS RTK");
        device.settle();
        String saved = saved(device);
        assertTrue(saved, saved.contains("\"gnss\":\"bt\"") && saved.contains("\"btAddress\":\"00:1B:10:00:2A:01\"")
                && saved.contains("\"btName\":\"GNSS RTK\""));
        assertTrue(device.screen(), device.screen().contains("Text \"Odbiornik GNSS RTK") && device.screen().contains("Row \"GNSS RTK\"\n  Checkbox [x]"));
        // Picking the receiver starts the Bluetooth positioning job.
        assertTrue(device.app.getPositioning().getBtJob().isActive());
    }

    @Test
    public void switchingTheBasemapOffHidesTheTiles() throws Exception {
        Device device = new Device(null);
        join(device);
        int tile = corner(device);
        device.back();
        device.tap("Filled.Settings");
        // Tapping the switch on the settings screen turns the basemap off.
        device.tap("Switch");
        device.tap("Filled.ArrowBack");
        assertTrue(saved(device), saved(device).contains("\"basemap\":false"));
        device.tap("Zawichost");
        // With no tiles the corner shows the fixed colour 0xffe9e5dd, and the pixel taken with
        // tiles differs from it.
        assertEquals(0xffe9e5dd, corner(device));
        assertNotEquals(0xffe9e5dd, tile);
    }

    @Test
    public void theUpdateBannerShowsOnlyWhenTheServerHasANewerVersion() throws Exception {
        Path store = Files.createTempDirectory("store");
        // A server offering the same version, 0.3.1 with code 31, shows no banner. The default
        // server data offers 0.4.0, which does show it.
        Files.writeString(store.resolve("aplikacja.json"), "{\"version_name\":\"0.3.1\",\"version_code\":31,\"url\":\"https://field.example/a.apk\"}");
        System.setProperty("teren.server.data", store.toString());
        Device same = new Device(null);
        same.settle();
        assertFalse(same.screen(), same.screen().contains("Nowa wersja"));
        System.clearProperty("teren.server.data");
        Device newer = new Device(null);
        newer.settle();
        assertTrue(newer.screen(), newer.screen().contains("Text \"Nowa wersja aplikacji: 0.4.0\""));
        newer.tap("Pobierz ze strony Welbevel");
        // The download button opens a web page through ACTION_VIEW.
        Intent view = shadowOf(newer.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://portal.example/teren", view.getDataString());
    }

    @Test
    public void aFailedUpdateCheckLeavesTheListAsItIs() throws Exception {
        // An empty data directory makes the version check fail, yet the project list still shows
        // as usual and no banner appears.
        System.setProperty("teren.server.data", Files.createTempDirectory("empty").toString());
        Device device = new Device(null);
        device.settle();
        assertTrue(device.screen(), device.screen().contains("Pierwszy projekt") && !device.screen().contains("Nowa wersja"));
    }

    @Test
    @Config(qualifiers = "en")
    public void theTermsLinkOpensTheLocalizedTermsPage() throws Exception {
        Device device = new Device(null);
        device.tap("Filled.Settings");
        device.tap("Terms of use");
        Intent view = shadowOf(device.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://portal.example/en/regulamin", view.getDataString());
    }
}
