/*
 * Shows a three-column grid of 21 room pictures. On a tap it both stores the choice and posts it
 * on the default EventBus, then closes. The cell's 0-based position goes into the static
 * room_picture. The event carries the drawable name, built from position plus one. Tapping the
 * logo image closes without storing or posting anything.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.event.SettingSelectRoomPicture;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectRoomPictureActivity extends BaseActivity {
    @BindView(R.id.gvSelectRoomPicture)
    GridView gvSelectRoomPicture;

    /**
     * Zero-based position of the last tapped cell, one lower than the drawable suffix. It defaults
     * to 0, which is also the first cell's position.
     */
    public static int room_picture;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_room_picture;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isResources() {
        return false;
    }

    @Override
    protected void initViews() {
        initGridView();
    }

    private void initGridView() {
        List<Map<String, Object>> list = new ArrayList<>();
        // i runs 1 to 21 because the bound 22 is exclusive, matching drawables room_1 to room_21.
        // A name that does not resolve gives id 0 and an empty cell.
        for (int i = 1; i < 22; i++) {
            Map<String, Object> map = new HashMap<>();
            int picture = getResources().getIdentifier(
                    "room_" + i, "drawable",
                    getApplicationContext().getPackageName()
            );
            map.put("ItemImage", picture);
            list.add(map);
        }
        // 实例化SimpleAdapter
        SimpleAdapter adapter = new SimpleAdapter(
                this, list, R.layout.item_select_room_picture,
                new String[]{"ItemImage"},
                new int[]{R.id.ivRoomItem}
        );
        //配置列数
        gvSelectRoomPicture.setNumColumns(3);
        //适配
        gvSelectRoomPicture.setAdapter(adapter);
        gvSelectRoomPicture.setOnItemClickListener((parent, view, position, id) -> {
            // For example, tapping the third cell stores 2 here and sends "room_3" in the event,
            // so the two values differ by one.
            room_picture = position;
            String picture = "room_" + (position + 1);
            // The event carries the flag true and the drawable name. Subscribers registered on the
            // default bus receive it before this screen finishes.
            EventBus.getDefault().post(
                    SettingSelectRoomPicture.getInstance(
                            true, picture
                    )
            );
            finish();
        });
    }

    @OnClick({R.id.ivSelectRoomPictureLogo})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ivSelectRoomPictureLogo) {
            finish();
        }
    }
}
