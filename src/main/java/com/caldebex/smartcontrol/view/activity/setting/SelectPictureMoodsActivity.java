/*
 * Shows a three-column grid of 23 mood pictures, looked up by name at runtime, and records the
 * user's choice in a static field before closing. initViews builds the grid. Tapping a cell stores
 * its 1-based number in moods_picture and finishes. Tapping the logo image closes without touching
 * it. Nothing here resets the static field, so it keeps its last value after the activity is gone.
 */
package com.caldebex.smartcontrol.view.activity.setting;

import android.view.View;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPictureMoodsActivity extends BaseActivity {
    @BindView(R.id.gvSelectPicture)
    GridView gvSelectPicture;

    /**
     * Number of the last picture picked, from 1 to 23. It stays at the int default of 0 until a
     * pick is made.
     */
    public static int moods_picture;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture_moods;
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
        // The loop runs 1 to 23 inclusive, matching drawables moods_1_s to moods_23_s.
        // getIdentifier returns 0 for a name it cannot find, and that cell then has no usable
        // image.
        for (int i = 1; i <= 23; i++) {
            Map<String, Object> map = new HashMap<>();
            int picture = getResources().getIdentifier(
                    "moods_" + i + "_s", "drawable",
                    getApplicationContext().getPackageName()
            );
            map.put("ItemImage", picture);
            list.add(map);
        }
        // 实例化SimpleAdapter
        SimpleAdapter adapter = new SimpleAdapter(
                this, list, R.layout.item_select_moods_picture,
                new String[]{"ItemImage"},
                new int[]{R.id.ivMoodsItem}
        );
        //配置列数
        gvSelectPicture.setNumColumns(3);
        //适配
        gvSelectPicture.setAdapter(adapter);
        gvSelectPicture.setOnItemClickListener((parent, view, position, id) -> {
            // Adds one so the stored number matches the drawable suffix. For example, the first
            // cell (position 0) stores 1, which names moods_1_s.
            moods_picture = position + 1;
            finish();
        });
    }

    @OnClick({R.id.ivSelectPictureLogo})
    public void onClick(View view) {
        int i = view.getId();
        // Closing through the logo leaves moods_picture as it was.
        if (i == R.id.ivSelectPictureLogo) {
            finish();
        }
    }
}
