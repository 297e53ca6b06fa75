// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): the v1 class
// name, used as a layout tag, over the served v2 kernel's SmartRefreshLayout, which does all the work.
// v1 came with a header built in; the v2 kernel refreshes only with one, so a plain text header is
// put in when the layout declares none.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout implements RefreshLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        if (mRefreshHeader == null) {
            setRefreshHeader(new TextHeader(getContext()));
        }
        super.onAttachedToWindow();
    }

    /**
     * One line of text that tells the refresh state.
     */
    private static class TextHeader extends SimpleComponent implements RefreshHeader {

        private final TextView text;

        TextHeader(Context context) {
            super(context, null, 0);
            text = new TextView(context);
            text.setTextColor(Color.GRAY);
            text.setGravity(Gravity.CENTER);
            text.setText("Pull down to refresh");
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(text, params);
        }

        @Override
        public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,
                                   @NonNull RefreshState oldState, @NonNull RefreshState newState) {
            switch (newState) {
                case PullDownToRefresh:
                    text.setText("Pull down to refresh");
                    break;
                case ReleaseToRefresh:
                    text.setText("Release to refresh");
                    break;
                case RefreshReleased:
                case Refreshing:
                    text.setText("Refreshing...");
                    break;
                case RefreshFinish:
                    text.setText("Refreshed");
                    break;
                default:
                    break;
            }
        }
    }
}
