/*
 * A Robolectric test that inflates the camera play row layout and checks that its day view is a
 * TextView and that the main title string reads "Main". A layout that fails to inflate, a view id
 * missing from the layout or a changed string fails the test.
 */
package com.caldebex.smartcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources from src/main/res reach the app through the R that aapt generates. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void rowLayoutInflatesWithItsViews() {
        Context context = RuntimeEnvironment.getApplication();
        // A null parent inflates the row on its own, with no layout params taken from a parent.
        View row = LayoutInflater.from(context).inflate(R.layout.item_camera_tuya_play, null);
        assertTrue(row.findViewById(R.id.tvCameraTuyaPlayDay) instanceof TextView);
        assertEquals("Main", context.getString(R.string.app_title_main));
    }
}
