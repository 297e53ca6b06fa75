/*
 * Opens the list dialog over a Robolectric activity with three names, lets the main looper run its
 * layout, then clicks the second row and checks that the callback got position 1 and the dialog
 * closed.
 */
package com.caldebex.smartcontrol.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.caldebex.smartcontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/** F11: the country / city picker shows its rows, and a tapped row reports its position. */
@RunWith(RobolectricTestRunner.class)
public class DialogListUtilTest {

    @Test
    public void pickerShowsRowsAndReportsTappedPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger picked = new AtomicInteger(-1);
        DialogListUtil.getInstance().showListDialog(activity, Arrays.asList("Australia", "China", "Egypt"), picked::set);
        // Showing and laying out the dialog happen on the main looper; the height and child checks
        // need them done.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rlvDialogList);
        assertTrue(list.getHeight() > 0);
        assertEquals(3, list.getChildCount());

        // The click goes to the rlDialogListItem view inside row 1's holder, which exists only
        // after layout.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rlDialogListItem).performClick();
        assertEquals(1, picked.get());
        assertFalse(dialog.isShowing());
    }
}
