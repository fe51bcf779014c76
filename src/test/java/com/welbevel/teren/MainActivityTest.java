/*
 * Robolectric tests of the app's start through MainActivity's Compose screen, driven by Device:
 * the project list, joining a project by code with its error cases, and deep links. Each test
 * builds a fresh Device, reads the screen as text and asserts on the node descriptions it
 * contains.
 */
package com.welbevel.teren;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start: project list, joining by code (and its errors), deep links and back, through MainActivity's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pl")
public class MainActivityTest {
    /**
     * Joins by code the way a user would, then settles so the server call and the screen update
     * finish before the caller reads the screen.
     */
    private static void join(Device device, String code) throws Exception {
        device.tap("Wpisz kod projektu");
        device.type("Kod projektu", code);
        device.tap("Dodaj projekt");
        device.settle();
    }

    @Test
    public void listShowsTheFirstProjectCardOnStart() throws Exception {
        String screen = new Device(null).screen();
        assertTrue(screen, screen.contains("Pierwszy projekt") && screen.contains("Button \"Wpisz kod projektu\""));
    }

    @Test
    public void joiningWithTheSampleCodeOpensTheProjectAndBackListsIt() throws Exception {
        Device device = new Device(null);
        join(device, "W3RT-8HPK-5MZD");
        String project = device.screen();
        assertTrue(project, project.contains("Text \"Zawichost – pole 4\"") && project.contains("Tab \"Cele Cele\""));
        device.back();
        String list = device.screen();
        assertTrue(list, list.contains("Surface \"Zawichost – pole 4") && list.contains("FloatingActionButton \"Dodaj projekt\""));
        assertFalse(list, list.contains("Pierwszy projekt"));
    }

    @Test
    public void anUnknownCodeShowsTheServersMessage() throws Exception {
        Device device = new Device(null);
        join(device, "AAAA-AAAA-AAAA");
        String screen = device.screen();
        assertTrue(screen, screen.contains("Text \"Nieznany kod projektu.\"") && screen.contains("Button \"Dodaj projekt\""));
    }

    @Test
    public void withoutConnectionTheJoinScreenSaysSo() throws Exception {
        Device device = new Device(null);
        // The socket is closed on leaving the try block, so the property points at a local port
        // with nothing listening and the join cannot reach the server.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("teren.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        join(device, "W3RT-8HPK-5MZD");
        assertTrue(device.screen().contains("Brak połączenia z Welbevel – projekt dodasz, gdy będzie zasięg."));
    }

    @Test
    public void aDeepLinkFillsTheCodeAndOpensAKnownProject() throws Exception {
        Device device = new Device("vantora-teren://dolacz?kod=w3rt8hpk5mzd");
        // The link's lowercase code without dashes is expected to appear upper-cased and grouped
        // in fours in the code field.
        assertTrue(device.screen(), device.screen().contains("TextField \"Kod projektu\" = \"W3RT-8HPK-5MZD\""));
        device.tap("Dodaj projekt");
        device.settle();
        // Joining first makes the project known, so the later link opens it directly instead of
        // filling the join form.
        device.back();
        device.link("https://vantora.example/teren#W3RT-8HPK-5MZD");
        assertTrue(device.screen(), device.screen().contains("Tab \"Mapa Mapa\" [x]"));
    }
}
