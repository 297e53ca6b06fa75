/*
 * Looks up the camera playback screen's year and month inputs, its list and its capacity label in
 * a view tree and stores them in the activity's fields. It also routes clicks on the back and
 * query images to the activity's onClick. The two clickable views are kept in fields so that
 * unbind can detach their listeners, and unbind may run only once.
 */
package com.caldebex.smartcontrol.view.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldebex.smartcontrol.R;

public class CameraTuyaPlayActivity_ViewBinding implements Unbinder {
    private CameraTuyaPlayActivity target;

    private View view7f0a02a5;
    private View view7f0a02a7;

    public CameraTuyaPlayActivity_ViewBinding(CameraTuyaPlayActivity target) {
        // With no explicit root, the activity's window decor view is searched, so the activity's
        // layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CameraTuyaPlayActivity_ViewBinding(final CameraTuyaPlayActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when the id is not in the tree or the view has another type; the
        // quoted text names the member in that error.
        target.etCameraTuyaPlayYear = Utils.findRequiredViewAsType(source, R.id.etCameraTuyaPlayYear, "field 'etCameraTuyaPlayYear'", EditText.class);
        target.etCameraTuyaPlayMonth = Utils.findRequiredViewAsType(source, R.id.etCameraTuyaPlayMonth, "field 'etCameraTuyaPlayMonth'", EditText.class);
        target.rlvCameraTuyaPlay = Utils.findRequiredViewAsType(source, R.id.rlvCameraTuyaPlay, "field 'rlvCameraTuyaPlay'", RecyclerView.class);
        target.tvCameraTuyaPlaySDCapacity = Utils.findRequiredViewAsType(source, R.id.tvCameraTuyaPlaySDCapacity, "field 'tvCameraTuyaPlaySDCapacity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivCameraTuyaPlayBack, "method 'onClick'");
        view7f0a02a5 = view;
        // The debouncing listener drops a further click that arrives before the previous one has
        // been handled, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCameraTuyaPlayQuery, "method 'onClick'");
        view7f0a02a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Target is read and then nulled first, so a second call fails at the check below instead
        // of clearing an activity that was already cleared.
        CameraTuyaPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCameraTuyaPlayYear = null;
        target.etCameraTuyaPlayMonth = null;
        target.rlvCameraTuyaPlay = null;
        target.tvCameraTuyaPlaySDCapacity = null;

        view7f0a02a5.setOnClickListener(null);
        view7f0a02a5 = null;
        view7f0a02a7.setOnClickListener(null);
        view7f0a02a7 = null;
    }
}
