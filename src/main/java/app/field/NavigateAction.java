/*
 * Click handler that opens the target's position in another app through a geo: URI, with the same
 * point given as the query.
 */
package app.field;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.geo.LatLng;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Dojazd": hands the target's position to a navigation app. */
public final class NavigateAction implements Function0 {
    public final TargetView target;
    public final int targetId;
    public final Context context;
    public final MapViewModel viewModel;

    public NavigateAction(TargetView target, int targetId, Context context, MapViewModel viewModel) {
        this.target = target;
        this.targetId = targetId;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        LatLng position = this.target.position();
        // Latitude comes first, so latitude 52.1 and longitude 19.4 give
        // "geo:52.1,19.4?q=52.1,19.4".
        String point = position.latitude + "," + position.longitude;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point));
        // FLAG_ACTIVITY_NEW_TASK lets the activity be started from a Context that is not an
        // Activity.
        this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Unit.INSTANCE;
    }
}
