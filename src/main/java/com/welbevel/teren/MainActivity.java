/*
 * Hosts the whole UI in one Activity that shares the Application's MapViewModel. onCreate installs
 * a composition whose root applies the typography around a router, and the router reads the view
 * model's pending message and screen each time it composes. The launch intent's data and every
 * later intent's data go to handleDeepLink. Back presses reach the view model first, and
 * positioning runs from onStart to onStop with the current settings.
 */
package com.welbevel.teren;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.field.AppTypography;
import app.field.JoinCode;
import app.field.MapViewModel;
import app.field.MenuScreen;
import app.field.ProjectScreens;
import app.field.Screen;
import app.field.TargetCard;
import app.field.UiComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The one Activity: the theme around a router on the view model's screen, the deep link of its
 * intent, back through the view model's stack, and positioning while it is visible.
 */
public final class MainActivity extends ComponentActivity {
    /**
     * Assigned in onCreate and null before that, so every other callback relies on onCreate having
     * run.
     */
    private MapViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ((App) getApplication()).viewModel;
        // The router is kept in a ComposableLambdaImpl under a fixed key so Compose treats it as
        // the same composable across recompositions. Kind 1 makes Root draw the current screen.
        ComposableLambdaImpl router = new ComposableLambdaImpl(-1452031317, false, new Root(viewModel, 1));
        // Kind 0 wraps the router in the app typography.
        ComponentActivityKt.setContent(this, null, new Root(router, 0));
        viewModel.handleDeepLink(getIntent().getData());
        viewModel.checkUpdate();
        // Request code 1 is not checked on the way back: any permission result restarts
        // positioning.
        requestPermissions(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current, so later reads see this link and not the launch one.
        setIntent(intent);
        viewModel.handleDeepLink(intent.getData());
    }

    @Override
    public void onBackPressed() {
        // Only when navigateBack returns false does the default back behaviour run.
        if (!viewModel.navigateBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((App) getApplication()).getPositioning().start(viewModel.getSettings());
    }

    /**
     * Runs after the user answers the request from onCreate. Positioning starts again whatever was
     * granted, using the settings as they are now.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ((App) getApplication()).getPositioning().start(viewModel.getSettings());
    }

    /**
     * Positioning stops before super.onStop, mirroring the start after super.onStart.
     */
    @Override
    protected void onStop() {
        ((App) getApplication()).getPositioning().stop();
        super.onStop();
    }

    /** Kind 0: the theme around the router; kind 1: the screen the view model shows. */
    static final class Root implements Function2 {
        final Object content;
        final int kind;

        Root(Object content, int kind) {
            this.content = content;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            ComposerImpl composer = (ComposerImpl) p1;
            if (kind == 0) {
                AppTypography.provideTypography((ComposableLambdaImpl) content, composer, 6);
                return Unit.INSTANCE;
            }
            MapViewModel viewModel = (MapViewModel) content;
            // The view model's message (an error, or what a save or sync did) shows once.
            String message = viewModel.getError();
            // The error is cleared before the toast so the next composition does not show it
            // again.
            if (message != null) {
                viewModel.setError(null);
                Toast.makeText(viewModel.app, message, Toast.LENGTH_LONG).show();
            }
            // Any screen matching no branch, including null, falls through to the home screen.
            Screen screen = viewModel.getScreen();
            if (screen instanceof JoinCode) {
                UiComponents.JoinScreen(viewModel, ((JoinCode) screen).code, composer, 0);
            } else if (screen instanceof Screen.Project) {
                ProjectScreens.projectScreen(viewModel, composer, 0);
            } else if (screen instanceof TargetCard) {
                UiComponents.TargetScreen(viewModel, ((TargetCard) screen).id, composer, 0);
            } else if (screen == MenuScreen.INSTANCE) {
                UiComponents.SettingsScreen(viewModel, composer, 0);
            } else {
                UiComponents.HomeScreen(viewModel, composer, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
