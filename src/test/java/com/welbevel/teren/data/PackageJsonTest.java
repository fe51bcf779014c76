/*
 * Checks that the project package JSON decodes into Package and its nested types under
 * JsonConfig.defaultJson, and that it encodes back to an equal value. It also checks that a
 * document without the project object is refused. One sample string covers the plan, flights, a
 * result with products and targets, and the status and find label maps.
 */
package com.welbevel.teren.data;

import static org.junit.Assert.*;

import app.download.JsonConfig;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class PackageJsonTest {
    /**
     * The plan carries an extra "future" key, and decoding must still succeed.
     */
    static final String JSON = "{\"version\":2,\"project\":{\"id\":\"abc123\",\"name\":\"Pole\"},"
            + "\"plan\":{\"params\":{\"spacing\":7.5,\"drone\":\"M300\"},\"polygon\":[[21.0,52.0],[21.1,52.0],[21.1,52.1]],"
            + "\"lines\":[{\"number\":1,\"flight\":1,\"coords\":[[21.0,52.0],[21.1,52.0]]}],"
            + "\"flights\":[{\"id\":1,\"time_min\":12.5,\"waypoints\":[[21.0,52.0]]}],\"future\":true},"
            + "\"flights\":[{\"n\":1,\"id\":\"f1\",\"file\":\"lot1.csv\",\"imported\":true,\"track\":[[[21.0,52.0],[21.1,52.0]]]}],"
            + "\"result\":{\"id\":\"r1\",\"stale\":true,\"products\":{\"tmi\":{\"label\":\"TMI\",\"unit\":\"nT\",\"stops\":[\"#000\"]}},"
            + "\"bounds\":[21.0,52.0,21.1,52.1],\"targets\":[{\"id\":7,\"lat\":52.05,\"lon\":21.05,\"amplitude_nt\":12.0,"
            + "\"field\":{\"id\":\"o9\",\"status\":\"found\",\"photos\":[{\"id\":\"s1\",\"w\":640}]}}]},"
            + "\"statuses\":{\"found\":\"Znaleziono\"},\"finds\":{\"metal\":\"Metal\"}}";

    @Test
    public void packageDecodesAndEncodesBack() {
        Json json = JsonConfig.defaultJson;
        // A raw KSerializer returns the decoded value as Object, which is then cast to Package.
        KSerializer ser = Package.Companion.serializer();
        Package pkg = (Package) json.decodeFromString(ser, JSON);
        assertEquals("abc123", pkg.project.id);
        assertEquals(7.5, pkg.plan.params.spacing, 0.0);
        // Coordinates decode as nested lists of doubles, in the order given.
        assertEquals(List.of(List.of(21.0, 52.0), List.of(21.1, 52.0)), ((PlanLine) pkg.plan.lines.get(0)).coords);
        Flight flight = (Flight) pkg.flights.get(0);
        // A flight's track adds one more level of nesting than a plan line.
        assertEquals(List.of(List.of(List.of(21.0, 52.0), List.of(21.1, 52.0))), flight.track);
        Target target = (Target) pkg.result.targets.get(0);
        // The target's JSON id arrives as targetId, and its field object as fieldObs.
        assertEquals(7, target.targetId);
        assertEquals("found", target.fieldObs.status);
        assertEquals("TMI", ((Product) pkg.result.products.get("tmi")).label);
        assertEquals("Znaleziono", pkg.statuses.get("found"));
        // Encoding and then decoding again must give an equal package.
        assertEquals(pkg, json.decodeFromString(ser, json.encodeToString(ser, pkg)));
    }

    @Test
    public void missingRequiredFieldIsRefused() {
        try {
            // Without "project", decoding throws an IllegalArgumentException whose message names
            // the missing field.
            JsonConfig.defaultJson.decodeFromString(Package.Companion.serializer(), "{\"version\":1}");
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("project"));
        }
    }
}
