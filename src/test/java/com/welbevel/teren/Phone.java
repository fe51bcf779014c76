package com.welbevel.teren;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The phone as a device to try the app on (not a test: run it with -Dtest=Phone). It launches the app
 * against the server stand-in, prints the screen, then runs the steps of -Dphone, separated by ";",
 * printing the screen after each: tap TEXT, type LABEL=VALUE, touch X Y [2] (map), drag DX DY [ZOOM] (map), back, wait,
 * shot FILE, pick FILE,
 * fix LAT LON ACC, heading DEG, nmea LINE, net, link URI; a first step "link URI" opens the app with that link.
 * The phone speaks Polish, the app's own language.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pl")
public class Phone {
    @Test
    public void run() throws Exception {
        String[] steps = System.getProperty("phone", "").split(";");
        String first = steps[0].trim();
        Device device = new Device(first.startsWith("link ") ? first.substring(5).trim() : null);
        System.out.println("== start\n" + device.screen());
        for (int i = first.startsWith("link ") ? 1 : 0; i < steps.length; i++) {
            String step = steps[i].trim();
            String arg = step.contains(" ") ? step.substring(step.indexOf(' ') + 1).trim() : "";
            String[] args = arg.split("\\s+");
            switch (step.split(" ")[0]) {
                case "tap" -> device.tap(arg);
                case "type" -> device.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
                case "touch" -> device.touch(Float.parseFloat(args[0]), Float.parseFloat(args[1]), args.length > 2 ? Integer.parseInt(args[2]) : 1);
                case "drag" -> device.drag(Float.parseFloat(args[0]), Float.parseFloat(args[1]), args.length > 2 ? Float.parseFloat(args[2]) : 1);
                case "back" -> device.back();
                case "wait" -> device.settle();
                case "shot" -> device.shot(new File(arg));
                case "pick" -> device.pick(new File(arg));
                case "fix" -> device.fix(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Float.parseFloat(args[2]));
                case "heading" -> device.heading(Double.parseDouble(arg));
                case "nmea" -> device.nmea(arg);
                case "net" -> device.net();
                case "link" -> device.link(arg);
                case "" -> {
                    continue;
                }
                default -> throw new IllegalArgumentException("unknown step: " + step);
            }
            System.out.println("== " + step + "\n" + device.screen());
        }
    }
}
