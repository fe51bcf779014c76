package com.welbevel.teren;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl;
import androidx.compose.ui.platform.ComposeView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import server.FieldServer;

/**
 * The phone under Robolectric, shared by Phone and the tests: the server stand-in, MainActivity on a
 * fresh app, and the finger and sensors working on it.
 */
public final class Device {
    public final App app = (App) RuntimeEnvironment.getApplication();
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    private final Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
    private final BluetoothDevice receiver = ShadowBluetoothDevice.newInstance("00:1B:10:00:2A:01");

    /** Starts the server stand-in and the app, opened with the link when it is not null. */
    public Device(String link) throws IOException {
        FieldServer.stop();
        System.setProperty("teren.server", FieldServer.start());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(rotation);
        shadowOf(receiver).setName("GNSS RTK");
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setBondedDevices(Collections.singleton(receiver));
        Intent intent = new Intent(app, MainActivity.class);
        if (link != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(link));
        }
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    /** A link opened while the app runs. */
    public void link(String uri) {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri), app, MainActivity.class));
        idle();
    }

    public ComposeView view() {
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The screen's nodes, and a message the app has shown since the last look. */
    public String screen() {
        idle();
        Toast toast = ShadowToast.getLatestToast();
        String message = toast == null || toast == shownToast ? "" : "Toast \"" + ShadowToast.getTextOfLatestToast() + "\"\n";
        shownToast = toast;
        return view().screen() + message;
    }

    private Toast shownToast;

    public void tap(String text) {
        idle();
        if (!view().click(text)) {
            throw new AssertionError("nothing to tap with \"" + text + "\" on\n" + view().screen());
        }
        idle();
    }

    /** A finger on the map: taps (1, or 2 for a double tap) at x, y pixels. */
    public void touch(float x, float y, int taps) {
        gesture(new SuspendingPointerInputModifierNodeImpl(taps, pack(x, y), 0, 1));
    }

    /** A finger pans the map by dx, dy pixels while two pinch it by zoom about its centre. */
    public void drag(float dx, float dy, float zoom) {
        gesture(new SuspendingPointerInputModifierNodeImpl(0, 0, pack(dx, dy), zoom));
    }

    private void gesture(SuspendingPointerInputModifierNodeImpl gesture) {
        idle();
        if (!view().touch(gesture)) {
            throw new AssertionError("no map on the screen");
        }
        idle();
    }

    private static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    public void type(String label, String value) {
        idle();
        if (!view().type(label, value)) {
            throw new AssertionError("no field \"" + label + "\" on\n" + view().screen());
        }
        idle();
    }

    public void back() {
        activity.onBackPressed();
        idle();
    }

    /** Runs what the main looper has now. */
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until it and the app's background jobs (but the receiver's reader), server calls and tile loads stay quiet for a while. */
    public void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 30000;
        for (int quiet = 0; quiet < 8 && System.currentTimeMillis() < end; ) {
            boolean busy = !main.isIdle() || !app.getTiles().loadingTiles.isEmpty()
                    || app.getApi().getHttpClient().dispatcher().runningCallsCount() > 0;
            for (Job job : SequencesKt.asIterable(JobKt.getJob(app.scope.getCoroutineContext()).getChildren())) {
                busy |= job != app.getPositioning().getBtJob();
            }
            for (Job scope : SequencesKt.asIterable(EffectsKt.effectJobs.getChildren())) {
                for (Job job : SequencesKt.asIterable(scope.getChildren())) {
                    busy |= SequencesKt.any(job.getChildren());
                }
            }
            main.idle();
            quiet = busy ? 0 : quiet + 1;
            Thread.sleep(40);
        }
    }

    /** Saves the map Canvas as a PNG. */
    public void shot(File file) throws IOException {
        Bitmap bitmap = view().drawCanvas();
        if (bitmap == null) {
            throw new AssertionError("no map on the screen");
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Answers the pending activity result with the file: the camera writes it where asked, a picker returns it. */
    public void pick(File file) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pending = shadow.getNextStartedActivityForResult();
        if (pending == null) {
            throw new AssertionError("nothing waits for a file");
        }
        Uri output = pending.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        Intent result = null;
        if (output != null) {
            try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
                Files.copy(file.toPath(), out);
            }
        } else {
            result = new Intent().setData(Uri.fromFile(file.getAbsoluteFile()));
        }
        shadow.receiveResult(pending.intent, Activity.RESULT_OK, result);
        idle();
    }

    /** A location from the GPS provider. */
    public void fix(double lat, double lon, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(location);
        idle();
    }

    /** The phone held still at the heading: a stream of rotation-vector events about the vertical axis. */
    public void heading(double degrees) {
        double half = Math.toRadians(-degrees) / 2;
        float[] values = {0, 0, (float) Math.sin(half), (float) Math.cos(half)};
        for (int i = 0; i < 40; i++) {
            shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(rotation).setValues(values).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        }
        idle();
    }

    /** A line sent by the paired receiver over its serial socket. */
    public void nmea(String line) throws IOException {
        shadowOf(receiver.createRfcommSocketToServiceRecord(UUID.randomUUID())).getInputStreamFeeder()
                .write((line + "\r\n").getBytes(StandardCharsets.US_ASCII));
    }

    /** The network comes back. */
    public void net() {
        for (ConnectivityManager.NetworkCallback callback : shadowOf(app.getSystemService(ConnectivityManager.class)).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        idle();
    }
}
