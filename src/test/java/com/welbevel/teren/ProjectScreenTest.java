/*
 * Drives the project screen end to end through a Device after joining the sample project by its
 * code. It checks the frame, the map, the targets list and the flights tab in two ways: through
 * the rendered text tree and through drawn bitmaps. Map checks turn coordinates into pixels
 * through the view model's map camera. They then compare those pixels with palette colours or with
 * the colour expected for the basemap tile at that pixel. Every test starts from joined(), so each
 * one opens on the loaded project.
 */
package com.welbevel.teren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.ColorKt;
import app.field.ColorPalette;
import app.field.MapViewport;
import app.geo.LatLng;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The project screen of the sample project: frame and tabs, the map, the targets list and the flights tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pl")
public class ProjectScreenTest {
    /**
     * Enters the project code and adds the project, then settles so the project package has
     * arrived before any test reads the screen.
     */
    private static Device joined() throws Exception {
        Device device = new Device(null);
        device.tap("Wpisz kod projektu");
        device.type("Kod projektu", "W3RT-8HPK-5MZD");
        device.tap("Dodaj projekt");
        device.settle();
        return device;
    }

    /** Where the map puts a place, in screen pixels. */
    private static float[] at(Device device, double lat, double lon) {
        long p = device.app.viewModel.mapCamera.toScreen(new LatLng(lat, lon));
        // The camera packs a screen point into one long: the high 32 bits hold x's float bits and
        // the low 32 bits hold y's. Each half is therefore reinterpreted with intBitsToFloat
        // rather than cast.
        return new float[]{Float.intBitsToFloat((int) (p >> 32)), Float.intBitsToFloat((int) p)};
    }

    private static Bitmap shot(Device device) throws Exception {
        // Settling first lets pending work such as tile loads finish, so the bitmap shows a
        // finished frame.
        device.settle();
        return device.view().drawCanvas();
    }

    /** The colour the server stand-in gives the basemap tile the map draws under pixel (x, y). */
    private static int tileColour(Device device, Bitmap map, int x, int y) {
        MapViewport camera = device.app.viewModel.mapCamera;
        // This value is used as the full width of the tiled world in the camera's units. Tiles at
        // level z are world / 2^z wide, and x runs from -world/2 to world/2.
        double world = 4.007501668557849E07;
        // Picks the zoom level whose 256 px tile best fits the current scale, rounding up within a
        // quarter level. For example, if world / (scale·256) is 2^14.8, log2 gives 14.8, adding
        // 0.25 gives 15.05, so z is 15.
        int z = (int) Math.floor(Math.log(world / (camera.getScale() * 256)) / Math.log(2) + 0.25);
        double tile = world / Math.pow(2, z);
        double wx = camera.centerX.getDoubleValue() + camera.getScale() * (x - map.getWidth() / 2.0);
        // Pixel offsets are measured from the map's centre. Screen y grows downward while world y
        // grows upward, hence the minus.
        double wy = camera.getCenterY() - camera.getScale() * (y - map.getHeight() / 2.0);
        // Tile columns count from the west edge and rows from the north edge, so a point at the
        // world's top left falls in column 0, row 0.
        String url = "/kafelki/api.maptiler.com/maps/outdoor-v4/256/" + z + "/" + (int) Math.floor((wx + world / 2) / tile) + "/"
                + (int) Math.floor((world / 2 - wy) / tile) + ".png?key=" + device.app.getTiles().maptilerKey;
        // & binds tighter than |, so the URL's hash is masked first. OR-ing it onto 0xA0A0A0 keeps
        // each channel between 0xA0 and 0xFF and the pixel opaque, which ties the expected colour
        // to one exact tile URL.
        return 0xFF000000 | 0xA0A0A0 | url.hashCode() & 0x5F5F5F;
    }

    @Test
    public void frameShowsTitleRefreshesAndSwitchesTabs() throws Exception {
        Device device = joined();
        String map = device.screen();
        assertTrue(map, map.contains("Text \"Zawichost – pole 4\"") && map.contains("IconButton \"Filled.Refresh\"\n"));
        device.tap("Filled.Refresh");
        // Read before settling, the refresh button is still disabled while the refresh is in
        // flight.
        assertTrue(device.screen(), device.screen().contains("IconButton \"Filled.Refresh\" (disabled)"));
        device.settle();
        device.tap("Cele");
        String targets = device.screen();
        assertTrue(targets, targets.contains("IconButton \"Filled.Refresh\"\n") && targets.contains("Tab \"Cele Cele\" [x]"));
        // The targets tab draws no map canvas.
        assertFalse(targets, targets.contains("Canvas"));
        device.tap("Filled.ArrowBack");
        // Back leaves the project and returns to the project list with its add button.
        assertTrue(device.screen(), device.screen().contains("FloatingActionButton \"Dodaj projekt\""));
    }

    @Test
    public void mapDrawsBasemapRasterTargetsAndPosition() throws Exception {
        Device device = joined();
        device.fix(50.8052, 21.8545, 5);
        Bitmap map = shot(device);
        // Pixel (3, 3) lies away from every marker, so it shows the basemap tile.
        assertEquals(tileColour(device, map, 3, 3), map.getPixel(3, 3));
        float[] found = at(device, 50.805474, 21.853777);
        // Sampled 8 px left of the projected point. The target whose status is found is drawn in
        // statusFound, while the unchecked target checked next uses the accent colour.
        assertEquals(ColorKt.toArgb(ColorPalette.statusFound), map.getPixel((int) found[0] - 8, (int) found[1]));
        float[] todo = at(device, 50.806237, 21.852697);
        assertEquals(ColorKt.toArgb(ColorPalette.accent), map.getPixel((int) todo[0] - 8, (int) todo[1]));
        float[] me = at(device, 50.8052, 21.8545);
        // The position fix is drawn in teal exactly at its projected point.
        assertEquals(ColorKt.toArgb(ColorPalette.colorTeal), map.getPixel((int) me[0], (int) me[1]));
        float[] field = at(device, 50.8057, 21.8531);
        int withRaster = map.getPixel((int) field[0], (int) field[1]);
        // Tapping "Wynik" turns the result raster off. The same field pixel then shows the plain
        // tile colour and differs from the pixel sampled before.
        device.tap("Wynik");
        Bitmap bare = shot(device);
        assertEquals(tileColour(device, bare, (int) field[0], (int) field[1]), bare.getPixel((int) field[0], (int) field[1]));
        assertNotEquals(withRaster, bare.getPixel((int) field[0], (int) field[1]));
    }

    @Test
    public void tappingATargetOnTheMapShowsItsCardWhichOpensIt() throws Exception {
        Device device = joined();
        float[] two = at(device, 50.805474, 21.853777);
        // A tap 5 px right of and 5 px above the marker still selects it and opens its card.
        device.touch(two[0] + 5, two[1] - 5, 1);
        String card = device.screen();
        assertTrue(card, card.contains("Text \"Cel 2 · 12,2 nT\""));
        device.tap("Otwórz");
        assertTrue(device.screen(), device.screen().contains("TopAppBar \"Filled.ArrowBack Cel 2\""));
    }

    @Test
    public void tappingBesideTheMarkersClearsTheSelection() throws Exception {
        Device device = joined();
        float[] two = at(device, 50.805474, 21.853777);
        device.touch(two[0], two[1], 1);
        // A second tap 40 px away misses the markers and clears the card.
        device.touch(two[0] + 40, two[1], 1);
        assertFalse(device.screen(), device.screen().contains("Cel 2 ·"));
    }

    @Test
    public void doubleTapZoomsInKeepingThePlaceUnderTheFinger() throws Exception {
        Device device = joined();
        double scale = device.app.viewModel.mapCamera.getScale();
        float[] two = at(device, 50.805474, 21.853777);
        // Two taps on the marker halve the scale. The camera moves so the tapped place stays
        // within 0.01 px of where it was.
        device.touch(two[0], two[1], 2);
        assertEquals(scale / 2, device.app.viewModel.mapCamera.getScale(), 1e-9);
        float[] after = at(device, 50.805474, 21.853777);
        assertEquals(two[0], after[0], 0.01);
        assertEquals(two[1], after[1], 0.01);
        // The drag with count 2 halves the scale once more, to a quarter of the starting scale.
        device.drag(30, -20, 2);
        assertEquals(scale / 4, device.app.viewModel.mapCamera.getScale(), 1e-9);
    }

    @Test
    public void targetsFilterAndNearestFirst() throws Exception {
        Device device = joined();
        // With the fix near target 5, the list is ordered by distance: 5, 3, 4, 2, 1.
        device.fix(50.8064, 21.8560, 5);
        device.tap("Cele");
        String all = device.screen();
        int last = -1;
        for (String id : new String[]{"5", "3", "4", "2", "1"}) {
            // indexOf gives -1 for a missing row, which fails against last starting at -1. So each
            // row must be present and must come after the one before it.
            assertTrue(all, all.indexOf("Surface \"" + id + " ") > last);
            last = all.indexOf("Surface \"" + id + " ");
        }
        // The chip counts, 4 to check and 1 checked, add up to the five targets.
        device.tap("Do sprawdzenia (4)");
        String todo = device.screen();
        assertTrue(todo, todo.contains("Chip \"Do sprawdzenia (4)\" [x]") && todo.contains("Surface \"5 "));
        assertFalse(todo, todo.contains("Surface \"2 "));
        device.tap("Sprawdzone (1)");
        assertFalse(device.screen(), device.screen().contains("Surface \"5 "));
    }

    @Test
    public void withoutPositionTargetsGoByNumber() throws Exception {
        Device device = joined();
        device.tap("Cele");
        String list = device.screen();
        int last = -1;
        // Without a fix the rows keep target-number order, 1 to 5, checked the same way as the
        // distance order.
        for (int id = 1; id <= 5; id++) {
            int here = list.indexOf("Surface \"" + id + " ");
            assertTrue(list, here > last);
            last = here;
        }
    }

    @Test
    public void flightFileUploadShowsItsResultAndTheNewFlight() throws Exception {
        Device device = joined();
        device.tap("Loty");
        device.tap("Wgraj plik lotu");
        File csv = File.createTempFile("lot", ".csv");
        Files.writeString(csv.toPath(), "time,lat,lon,line\n1,50.8049,21.8535,1\n2,50.8060,21.8535,1\n3,50.8060,21.8540,2\n");
        device.pick(csv);
        device.settle();
        String screen = device.screen();
        assertTrue(screen, screen.contains("Text \"" + csv.getName() + ": lot zapisany"));
        assertTrue(screen, screen.contains("Text \"Lot 4: " + csv.getName() + "\"\nText \"2 linie\""));
    }

    @Test
    public void coveragePanelShowsTheSamplesNumbers() throws Exception {
        Device device = joined();
        device.tap("Loty");
        String screen = device.screen();
        // The two gaps, 4500 m² and 2000 m², add up to the 6500 m² in the summary line.
        assertTrue(screen, screen.contains("Text \"Pokryte 89,2% planu, luki: 2 (6500 m²)\"\nText \"Luka 1: 4500 m²\"\nText \"Luka 2: 2000 m²\""));
        assertTrue(screen, screen.contains("Text \"Lot 1: znoszenie do 6,2 m, 2,5% trasy ponad 5 m\""));
        assertTrue(screen, screen.contains("Button \"dolot.kml\"") && screen.contains("Button \"dolot-1.kmz\""));
    }
}
