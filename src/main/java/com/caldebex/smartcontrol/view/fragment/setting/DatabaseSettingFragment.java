/*
 * Lists the saved project databases read from the XML store, and lets the user add one by name,
 * swipe-delete one, open one in ProjectSettingFragment, or start the upload and download dialogs.
 * setAdapter copies the XML entries twice: into databaseList, the snapshot that saveDb compares
 * against, and into dbSettingList, the rows shown and edited. saveDb deletes the storage folder
 * and any "other_db" record of each snapshot name no longer among the rows, except the current
 * database held in Hawk, then rewrites the XML from the rows. The add dialog writes the XML itself
 * and posts SettingIsGetDB, whose main-thread handler here reloads the list and calls saveDb.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.app.App;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.entity.DatabaseSettingEntity;
import com.caldebex.smartcontrol.model.event.SettingIsGetDB;
import com.caldebex.smartcontrol.util.FileUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.NetWorkUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.XmlUtils;
import com.caldebex.smartcontrol.view.activity.setting.DialogDbDownloadActivity;
import com.caldebex.smartcontrol.view.activity.setting.DialogDbUploadActivity;
import com.caldebex.smartcontrol.view.adapter.SettingDataBaseSettingAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;
import com.caldebex.smartcontrol.view.view.SwipeItemLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DatabaseSettingFragment extends BaseProFragment {

    @BindView(R.id.tvDatabaseSettingUp)
    TextView tvDatabaseSettingUp;
    @BindView(R.id.tvDatabaseSettingDown)
    TextView tvDatabaseSettingDown;
    @BindView(R.id.rlvDatabaseSetting)
    RecyclerView rlvDatabaseSetting;

    private SettingDataBaseSettingAdapter settingDataBaseSettingAdapter;
    private AlertDialog dialog;

    /**
     * Name of the current database, loaded from Hawk "current_db_name" in setDatabaseAdapter; it
     * stays "" while that key is absent, and saveDb never deletes the folder of the database with
     * this name.
     */
    private String currentDbName = "";

    /**
     * Rows shown in the list, each carrying two flags that start false; the upload button sends
     * the names of rows whose isChoice flag is set.
     */
    private List<DatabaseSettingEntity> dbSettingList = new ArrayList<>();
    /**
     * Entries as last read from the XML; saveDb treats any of these names missing from
     * dbSettingList as removed.
     */
    private List<DatabaseEntity> databaseList = new ArrayList<>();

    public static DatabaseSettingFragment newInstance(String login) {
        Bundle args = new Bundle();
        DatabaseSettingFragment fragment = new DatabaseSettingFragment();
        args.putString("fromName", login);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_database_setting;
    }

    @Override
    protected void initViews() {
        FontsUtils.getInstance().setTwoFonts(tvDatabaseSettingUp, getContext());
        FontsUtils.getInstance().setTwoFonts(tvDatabaseSettingDown, getContext());
        setAdapter();
    }

    /**
     * Reloads the list and persists it whenever a SettingIsGetDB event arrives, delivered on the
     * main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingIsGetDB(SettingIsGetDB event) {
        // Only type 0 shows the toast; the add dialog posts type 1, so a local add refreshes
        // silently.
        if (event.type == 0) {
            ToastUtils.show("Receive the data");
        }

        // Empties the adapter's rows before setAdapter appends the XML entries again; with no
        // adapter yet, for instance because the XML was empty at start, there is nothing to clear.
        if (settingDataBaseSettingAdapter != null)
            settingDataBaseSettingAdapter.getData().clear();

        setAdapter();
        // Runs after the reload so the XML and folders follow the refreshed rows.
        saveDb();
    }

    private void setAdapter() {
        // With an empty XML list nothing below runs: both lists keep their contents and no adapter
        // is built or set.
        List<DatabaseEntity> databaseXmlList = XmlUtils.getInstance(getActivity()).getDatabaseXmlList();
        if (databaseXmlList.size() > 0) {
            // Replaces the snapshot rather than adding to it, so saveDb compares against the XML
            // exactly as read now.
            if (databaseList.size() > 0)
                databaseList.clear();

            databaseList.addAll(databaseXmlList);

            // Each XML entry becomes a row with both flags false; rows are appended, and this
            // method does not clear dbSettingList itself.
            for (int i = 0; i < databaseXmlList.size(); i++) {
                dbSettingList.add(new DatabaseSettingEntity(databaseXmlList.get(i).getId(), databaseXmlList.get(i).getNetworkType(), databaseXmlList.get(i).getName(), databaseXmlList.get(i).getMac(), databaseXmlList.get(i).getServerIP(), false, false));
            }
            setDatabaseAdapter(dbSettingList);
        }
    }

    private void setDatabaseAdapter(List<DatabaseSettingEntity> data) {
        // Without the key, currentDbName keeps its earlier value, initially "".
        if (Hawk.contains("current_db_name")) {
            currentDbName = Hawk.get("current_db_name");
            Logger.d("logger===选择当前数据库==" + currentDbName);
        }
        // Adapter and listeners are built only on the first call, so the swipe touch listener is
        // added once; later calls only reattach the same adapter, which keeps the list and
        // currentDbName it was given then.
        if (settingDataBaseSettingAdapter == null) {
            settingDataBaseSettingAdapter = new SettingDataBaseSettingAdapter(data, getActivity(), currentDbName);

            rlvDatabaseSetting.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
            settingDataBaseSettingAdapter.OnDbClickListener(pos -> {
                // Opens project settings for the tapped row's name, looked up in the list captured
                // when the adapter was built.
                start(ProjectSettingFragment.newInstance(data.get(pos).getName()));
            });
            // One span makes the grid a single-column list.
            rlvDatabaseSetting.setLayoutManager(new GridLayoutManager(getActivity(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return true;
                }
            });
            // Swipe delete: drop the row, redraw, then saveDb, which deletes folders of snapshot
            // names missing from dbSettingList and rewrites the XML from it.
            settingDataBaseSettingAdapter.OnDeleteClickListener(pos -> {
                settingDataBaseSettingAdapter.getData().remove(pos);
                settingDataBaseSettingAdapter.notifyDataSetChanged();
                saveDb();
            });
        }
        rlvDatabaseSetting.setAdapter(settingDataBaseSettingAdapter);
    }

    /**
     * 保存数据库
     */
    private void saveDb() {
        // With both lists empty, no folders are deleted and the XML is not rewritten.
        if (dbSettingList.size() > 0 || databaseList.size() > 0) {
            // 删除已从列表中移除的数据库
            for (int i = 0; i < databaseList.size(); i++) {
                Logger.d("logger===刚进入的===" + databaseList.get(i).getName());
                // The current database is skipped, so its folder survives even when its row is
                // gone, though the XML rewrite below still omits it. Example: snapshot A, B, C,
                // rows A, C, current B: no folder is deleted and the XML ends up with A and C.
                if (!databaseList.get(i).getName().equals(currentDbName)) {
                    boolean isExist = false;
                    for (int j = 0; j < dbSettingList.size(); j++) {
                        // Exact, case-sensitive match on name, while the "other_db" cleanup below
                        // matches ignoring case.
                        if (databaseList.get(i).getName().equals(dbSettingList.get(j).getName())) {
                            isExist = true;
                        }
                    }
                    // Example: snapshot A, B, C, rows A, C, current A: only B is missing, so its
                    // "other_db" entries and its folder are deleted.
                    if (!isExist) {
                        // 删除该数据库文件夹和下面所有文件
                        // 如果other_db存在，则先删除同名的记录
                        if (Hawk.contains("other_db")) {
                            List<String> otherDb = Hawk.get("other_db");
                            if (otherDb.size() > 0) {
                                List<String> delList = new ArrayList<>();
                                for (String name : otherDb) {
                                    // Matches are gathered first and removed afterwards, because
                                    // removing from otherDb inside this for-each loop would throw
                                    // ConcurrentModificationException.
                                    if (name.equalsIgnoreCase(databaseList.get(i).getName())) {
                                        delList.add(name);
                                    }
                                }
                                if (delList.size() > 0) {
                                    for (String d : delList) {
                                        otherDb.remove(d);
                                        // The stored list is replaced after each removal, so Hawk
                                        // holds the shortened list even after a single match.
                                        if (Hawk.contains("other_db"))
                                            Hawk.delete("other_db");
                                        Hawk.put("other_db", otherDb);
                                        Logger.d("logger===删除其他设备数据库===名称===" + d);
                                        Logger.d("logger===其他设备数据库======长度===" + otherDb.size());
                                    }
                                }
                            }
                        }


                        // getExternalFilesDir returns null when shared storage is unavailable;
                        // requireNonNull then throws NullPointerException, ending saveDb before
                        // the XML is rewritten.
                        File file = App.getInstance().getExternalFilesDir(null);
                        // Example: a database named Home lives in the folder TIS-Smarthome/Home
                        // under the app's external files directory, and that whole folder is
                        // removed.
                        String path = Objects.requireNonNull(file).getPath() + "/TIS-Smarthome/" + databaseList.get(i).getName();
                        FileUtils.getInstance().deleteDirectory(path);
                    }
                }
            }
            // Row flags are dropped; only id, network type, name, MAC and server IP go back to the
            // XML, in row order.
            List<DatabaseEntity> data = new ArrayList<>();
            if (dbSettingList.size() > 0 || databaseList.size() > 0) {
                for (int m = 0; m < dbSettingList.size(); m++) {
                    data.add(new DatabaseEntity(dbSettingList.get(m).getId(), dbSettingList.get(m).getNetworkType(), dbSettingList.get(m).getName(), dbSettingList.get(m).getMac(), dbSettingList.get(m).getServerIP()));
                }
                // Overwrites the XML with the rows; if every row was deleted while the snapshot
                // had entries, an empty list is written.
                XmlUtils.getInstance(getActivity()).CreateDatabaseXmlFile(data);
            }
        }
    }

    @OnClick({R.id.llDatabaseSettingUp, R.id.llDatabaseSettingDown, R.id.llDatabaseSetting, R.id.sllDatabaseSettingAddDb})
    public void onClick(View view) {
        // Tapping llDatabaseSetting is bound to this handler but does nothing.
        switch (view.getId()) {
            case R.id.llDatabaseSetting:
                break;
            case R.id.sllDatabaseSettingAddDb:
                showAddDialog();
                break;
            case R.id.llDatabaseSettingUp:
                // Only rows with isChoice set are sent; with none, the user is told to select
                // first and no dialog opens.
                List<String> dbList = new ArrayList<>();
                for (int i = 0; i < dbSettingList.size(); i++) {
                    Logger.d("logger===db===" + i + "===name===" + dbSettingList.get(i).getName() + "===isChoice===" + dbSettingList.get(i).isChoice());
                    if (dbSettingList.get(i).isChoice()) {
                        dbList.add(dbSettingList.get(i).getName());
                    }
                }
                if (dbList.size() > 0) {
                    // The old list is removed and the new one stored under "upload_db_list" before
                    // the upload dialog activity starts.
                    if (Hawk.contains("upload_db_list"))
                        Hawk.delete("upload_db_list");
                    Hawk.put("upload_db_list", dbList);
                    startActivity(DialogDbUploadActivity.class);
                } else {
                    ToastUtils.show("Please select database first");
                }
                break;
            case R.id.llDatabaseSettingDown:
                // Download is offered only while NetWorkUtils reports Wi-Fi; any other state gets
                // a toast instead.
                if (NetWorkUtils.getInstance().isWifiConnected(requireContext())) {
                    startActivity(DialogDbDownloadActivity.class);
                } else {
                    ToastUtils.show("Please connect to WiFi first");
                }

                break;
            default:
                break;
        }
    }

    /**
     * Shows the add-project dialog; a trimmed, non-empty name that matches no stored name,
     * ignoring case, is appended to the XML and announced with SettingIsGetDB type 1.
     */
    private void showAddDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyle);
        final View inflate = View.inflate(getContext(), R.layout.dialog_add_database, null);
        EditText etDialogAddDataBase = inflate.findViewById(R.id.etDialogAddDataBase);
        Button btnCancel = inflate.findViewById(R.id.btnCancel);
        Button btnConfirm = inflate.findViewById(R.id.btnConfirm);

        etDialogAddDataBase.setFocusable(true);
        etDialogAddDataBase.setFocusableInTouchMode(true);
        etDialogAddDataBase.requestFocus();
        //打开软键盘
        InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open so the focused field can be typed into at once.
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);

        btnConfirm.setOnClickListener(v -> {
            String dbName = etDialogAddDataBase.getText().toString().trim();
            if (StringUtils.isEmpty(dbName)) {
                ToastUtils.show("Project name cannot be empty");
                return;
            }
            // Reads the XML afresh instead of the in-memory lists, so the check matches what is
            // stored; "Home" is rejected when "home" exists.
            List<DatabaseEntity> list = XmlUtils.getInstance(getActivity()).getDatabaseXmlList();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getName().equalsIgnoreCase(dbName)) {
                    ToastUtils.show("Please do not enter the same home");
                    return;
                }
            }

            // New entry with fixed values "0", "3" before the name and "0", "0" after it, in the
            // constructor order id, network type, name, MAC, server IP used in saveDb.
            list.add(new DatabaseEntity("0", "3", dbName, "0", "0"));
            XmlUtils.getInstance(getActivity()).CreateDatabaseXmlFile(list);
            // Type 1 makes onSettingIsGetDB reload and save without its toast.
            EventBus.getDefault().post(SettingIsGetDB.getInstance(1));
            dialog.dismiss();
        });
        btnCancel.setOnClickListener((View v) -> {
            dialog.dismiss();
        });
        // The field is assigned before show, so the button handlers, which dismiss through it,
        // find it set when clicked; each call replaces it with the new dialog.
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // Cancelling, by back or a tap outside, also dismisses.
        dialog.setOnCancelListener(dialog1 -> dialog.dismiss());
        dialog.setView(inflate, 0, 0, 0, 0);
        dialog.show();

    }
}
