/*
 * Robolectric tests of MainActivity. The first test taps both entry buttons and checks which
 * activity each one starts. The second seeds a last known GPS fix and checks that launch asks for
 * fine location without storing it yet. It then grants the permission and checks that the
 * coordinates land in the static xpoint and ypoint.
 */
package com.beldedex.lzchuanxiyun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.beldedex.lzchuanxiyun.activity.MainActivity;
import com.beldedex.lzchuanxiyun.activity.VolunteerActivity;
import com.beldedex.lzchuanxiyun.activity.WhyActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The start: MainActivity's two entries and the location it keeps for nearby projects. */
public class MainActivityTest extends AppTestSupport {
    @Test
    public void entriesOpenThePortalAndTheVolunteerService() {
        MainActivity activity = launch(MainActivity.class);
        tap(activity.findViewById(R.id.btn_why));
        started(activity, WhyActivity.class);
        tap(activity.findViewById(R.id.btn_volunteer));
        started(activity, VolunteerActivity.class);
    }

    @Test
    public void asksForTheLocationThenKeepsTheLastKnownOne() {
        // The points are static and survive earlier tests, so they are reset to zero to make the
        // 0.0 check below meaningful.
        MainActivity.xpoint = MainActivity.ypoint = 0;
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(36.81);
        location.setLongitude(118.29);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Seeded before launch, so the fix is already waiting when the activity reads it after the
        // grant.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        MainActivity activity = launch(MainActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Still zero, because nothing is stored while the permission request is pending.
        assertEquals(0.0, MainActivity.xpoint, 0);
        shadowOf(activity).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Robolectric does not deliver the permission result by itself, so the test grants the
        // permission on the shadow and then calls the callback with a granted result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // xpoint receives the latitude and ypoint the longitude.
        assertEquals(36.81, MainActivity.xpoint, 1e-9);
        assertEquals(118.29, MainActivity.ypoint, 1e-9);
    }
}
