/*
 * Shows a list of messages merged from a local XML store and from one HTTP server per stored
 * database, newest first, with a selection mode for deleting entries. Each refresh of the layout
 * runs init, which reads and sorts the stored list, then for each database either counts it as
 * finished at once or posts a request through getData. Skipped entries, responses, errors and
 * request-building failures each add one to requestNum. finishRequest hands the list to the
 * adapter once that count equals the number of database entries. Deletion removes checked items
 * from the adapter's list and rewrites the XML store.
 */
package com.caldebex.smartcontrol.view.fragment.home;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.api.RetrofitTool;
import com.caldebex.smartcontrol.model.entity.DatabaseEntity;
import com.caldebex.smartcontrol.model.entity.HomeMessagesEntity;
import com.caldebex.smartcontrol.model.entity.MessageXmlEntity;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.XmlUtils;
import com.caldebex.smartcontrol.util.letterIndicatorView.Tools;
import com.caldebex.smartcontrol.util.letterIndicatorView.decoration.Decoration;
import com.caldebex.smartcontrol.util.letterIndicatorView.decoration.DecorationConfig;
import com.caldebex.smartcontrol.view.adapter.HomeMessagesAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MessageFragment extends BaseProFragment {

    /**
     * These three fields are set by MessageFragment_ViewBinding and reset to null by its unbind,
     * which is why finishRequest checks sflHomeMessage for null.
     */
    @BindView(R.id.sflHomeMessage)
    SmartRefreshLayout sflHomeMessage;
    @BindView(R.id.rlvHomeMessage)
    RecyclerView rlvHomeMessage;
    @BindView(R.id.llHomeMessageBottom)
    LinearLayout llHomeMessageBottom;

    /**
     * Kept in a field so the listeners built in showDeleteDialog can dismiss it; each call of
     * showDeleteDialog replaces it with a new dialog.
     */
    private AlertDialog dialog;

    private HomeMessagesAdapter homeMessagesAdapter;
    /**
     * Working list shared by init, the response handler and the adapter: init replaces it with the
     * list read from XML, and each successful response appends to it and re-sorts it newest first.
     */
    private List<MessageXmlEntity> messageXmlEntityList = new ArrayList<>();

    /**
     * Only position 0 is mapped, to the stored gateway name, and this array is handed to the list
     * decoration.
     */
    private SparseArray<String> array = new SparseArray<>();
    /**
     * Database entries read in init; its size is the number of finished entries finishRequest
     * waits for, and it is set to an empty list when there is nothing to fetch.
     */
    private List<DatabaseEntity> databaseList = new ArrayList<>();

    /**
     * Finished database entries in the current refresh; init resets it to zero before any request
     * is made.
     */
    private int requestNum = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * Stores fromName in the fragment's arguments Bundle under the key fromName.
     */
    public static MessageFragment newInstance(String fromName) {
        Bundle bundle = new Bundle();
        MessageFragment fragment = new MessageFragment();
        bundle.putString("fromName", fromName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        homeMessagesAdapter = new HomeMessagesAdapter(messageXmlEntityList, getContext());

        //X、Y轴坐标px换算
        DecorationConfig decorationConfig = new DecorationConfig.Builder()
                .setLine(1, Color.parseColor("#808182"))
                .setSelectedTextColor(255, 255, 255)
                .setUnSelectTextColor(255, 255, 255)
                .setSelectedBgColor(128, 129, 130)
                .setUnSelectBgColor(128, 129, 130)
                .setTextXOffset(Tools.dp2px(getContext(), 20))
                .setTextSize(Tools.dp2px(getContext(), 16))
                .setHeight((int) Tools.dp2px(getContext(), 40))
                .build();
        String gateway_name = (String) Hawk.get("current_db_name");
        array.put(0, gateway_name);
        Decoration decoration = new Decoration(decorationConfig, array);
        rlvHomeMessage.addItemDecoration(decoration);
        rlvHomeMessage.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvHomeMessage.setAdapter(homeMessagesAdapter);

        // Loading happens only through the refresh listener below, which calls init each time the
        // layout refreshes; nothing else in this class calls init.
        sflHomeMessage.autoRefresh();
        sflHomeMessage.setOnRefreshListener(refreshLayout -> {
            init();
        });
    }

    private void init() {
        requestNum = 0;
        if (messageXmlEntityList != null && messageXmlEntityList.size() > 0)
            messageXmlEntityList = new ArrayList<>();

        // The persisted message list replaces whatever the field held before.
        messageXmlEntityList = XmlUtils.getInstance(getContext()).getMessageXmlList();
        //messageXmlEntityList集合根据日期排序
        Collections.sort(messageXmlEntityList, new Comparator<MessageXmlEntity>() {
            final DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            @Override
            public int compare(MessageXmlEntity o1, MessageXmlEntity o2) {
                try {
                    // Compares o2 against o1 so later times sort first; text from the first dot on
                    // is dropped, so a value in the form yyyy-MM-dd HH:mm:ss.SSS loses its .SSS
                    // part. A time that does not parse throws IllegalArgumentException out of
                    // Collections.sort.
                    return f.parse(o2.getFirewareTime().split("\\.")[0]).compareTo(f.parse(o1.getFirewareTime().split("\\.")[0]));
                } catch (ParseException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        });

        // This fixed start time (or the one time that all projects once shared) is sent as
        // StartTime until a project's server has returned its own.
        String timeStamp = "2020-07-23 01:01:01.000";
        // A global MessageTimeStamp entry, when present, replaces the fixed default; either value
        // is only the fallback for databases that have no per-database key yet.
        if (Hawk.contains("MessageTimeStamp"))
            timeStamp = (String) Hawk.get("MessageTimeStamp");

        String clientID = "";
        // Without a stored push client ID no server is contacted: databaseList becomes empty, so
        // finishRequest sees 0 equal to 0 and ends the refresh at once.
        if (Hawk.contains("current_jpush_gid")) {
            clientID = Hawk.get("current_jpush_gid");
            databaseList = XmlUtils.getInstance(getContext()).getDatabaseXmlList();
            if (databaseList != null && databaseList.size() > 0) {
                for (int i = 0; i < databaseList.size(); i++) {
                    String getDataBase = databaseList.get(i).getName();
                    String getServerIP = databaseList.get(i).getServerIP();
                    Logger.d("Messages" + "==========================" + "databaseList===" + "databaseName==" + getDataBase);
                    Logger.d("Messages" + "==========================" + "databaseList===" + "databaseServerIP==" + getServerIP);
                    // 服务器IP地址为0或者为空 跳过请求数据 否者 请求对应服务器接口，返回数据
                    if (!StringUtils.isEmpty(getServerIP)) {
                        if (getServerIP.equals("0")) {
                            requestNum += 1;
                            finishRequest();
                        } else
                            getData(getDataBase, "http://" + getServerIP + ":6001/", clientID, Hawk.get("MessageTimeStamp" + getDataBase, timeStamp));
                    } else {
                        requestNum += 1;
                        finishRequest();
                    }
                }
                // Responses arrive later on the main thread, so at this point the count equals the
                // size only if every entry was skipped; otherwise this call shows nothing and the
                // last response finishes the round.
                finishRequest();
            } else {
                // With no database entries the size is 0, matching the reset counter, so only the
                // XML messages are shown.
                databaseList = new ArrayList<>();
                finishRequest();
            }
        } else {
            databaseList = new ArrayList<>();
            finishRequest();
        }
    }

    /**
     * Acts only when the counter equals the database count. Example: three databases, one with IP
     * "0": the skip brings the count to 1, and the list appears on the call made after the second
     * server replies or fails, when the count reaches 3.
     */
    private void finishRequest() {
        Logger.d("Messages" + "===" + "requestNum===" + requestNum);
        Logger.d("Messages" + "===" + "databaseList===" + "size===" + databaseList.size());
        if (requestNum == databaseList.size()) {
            // These checks let a late response run without touching an adapter or layout that is
            // not set, such as after the bindings were cleared.
            if ((homeMessagesAdapter != null)) {
                homeMessagesAdapter.setNewData(messageXmlEntityList);
                homeMessagesAdapter.notifyDataSetChanged();
            }
            if (sflHomeMessage != null)
                sflHomeMessage.finishRefresh();
        }
    }

    /**
     * Posts the client ID and start time as JSON to one server and merges any returned messages.
     * An exception while building the request is printed and counts the entry as finished.
     */
    private void getData(String databaseName, String databaseServerIP, String clientID, String timeStamp) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ClientID", clientID);
            jsonObject.put("StartTime", timeStamp);
            // Results are delivered on the main thread, so onNext and onError change requestNum
            // and messageXmlEntityList on the same thread as init; the JSON object is sent as the
            // UTF-8 JSON request body.
            RetrofitTool.getDefault(1, 0, databaseServerIP)
                    .saveMessageDataRx(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString()))
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<HomeMessagesEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(HomeMessagesEntity homeMessagesEntity) {
                            // Counted before the code is checked, so a response with a non-zero
                            // code still finishes its entry.
                            requestNum += 1;
                            if (homeMessagesEntity.getCode() == 0) {
                                //保存返回的时间 用于下次请求数据使用
                                String dataTime = homeMessagesEntity.getData().getStartTime();
                                Logger.d("Messages" + "===" + "dataTime===" + dataTime);
                                // Each successful response replaces its project's stored start
                                // time, used by the next refresh of that project's server.
                                if (Hawk.contains("MessageTimeStamp" + databaseName))
                                    Hawk.delete("MessageTimeStamp" + databaseName);
                                Hawk.put("MessageTimeStamp" + databaseName, dataTime);

                                // A null message list still counts as finished; the new start time
                                // has already been saved.
                                if (homeMessagesEntity.getData().getMsg() == null) {
                                    finishRequest();
                                    Logger.d("Messages" + "===" + "homeMessagesEntity.getData().getMsg()" + "=====================================null===" + dataTime);
                                    return;
                                }
                                int messagesSize = homeMessagesEntity.getData().getMsg().size();
                                Logger.d("Messages" + "===" + "messagesSize" + "================" + messagesSize);
                                // New IDs continue from the first entry of the date-sorted list.
                                // Example: if that entry has ID 41, three new messages get 42, 43
                                // and 44; an empty list starts at 1.
                                int messageLogId = 1;
                                //判断集合里不为空，取最新的一条数据的id+1
                                if (messageXmlEntityList.size() > 0)
                                    messageLogId = messageXmlEntityList.get(0).getMessageLogID() + 1;
                                for (int i = 0; i < messagesSize; i++, messageLogId++) {

                                    // The fractional seconds are dropped so stored times have the
                                    // form the comparators parse.
                                    String firewareTime = homeMessagesEntity.getData().getMsg().get(i).getFirewareTime().split("\\.")[0];

                                    String content = homeMessagesEntity.getData().getMsg().get(i).getContent();
                                    String macAddress = homeMessagesEntity.getData().getMsg().get(i).getMacAddress();
                                    String type = homeMessagesEntity.getData().getMsg().get(i).getType();
                                    // type must be a decimal integer string for Integer.valueOf;
                                    // every new entry starts unchecked.
                                    messageXmlEntityList.add(new MessageXmlEntity(messageLogId, firewareTime, content, macAddress, Integer.valueOf(type), false));
                                }
                                // Re-sorting puts the new messages among the existing ones by
                                // date, newest first, so index 0 is again the newest entry when
                                // the next batch takes its IDs.
                                Collections.sort(messageXmlEntityList, new Comparator<MessageXmlEntity>() {
                                    final DateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                                    @Override
                                    public int compare(MessageXmlEntity o1, MessageXmlEntity o2) {
                                        try {
                                            return f.parse(o2.getFirewareTime().split("\\.")[0]).compareTo(f.parse(o1.getFirewareTime().split("\\.")[0]));
                                        } catch (ParseException e) {
                                            throw new IllegalArgumentException(e);
                                        }
                                    }
                                });

                                Logger.d("Messages" + "===" + "dataTime111" + "==================================" + messageXmlEntityList.size());

                                for (int i = 0; i < messageXmlEntityList.size(); i++) {
                                    Logger.d("Messages" + "===" + "getMessageLogID" + "===" + messageXmlEntityList.get(i).getMessageLogID());
                                    Logger.d("Messages" + "===" + "getFirewareTime" + "===" + messageXmlEntityList.get(i).getFirewareTime());
                                    Logger.d("Messages" + "===" + "Content" + "===" + messageXmlEntityList.get(i).getContent());
                                    Logger.d("Messages" + "===" + "MacAddress" + "===" + messageXmlEntityList.get(i).getMacAddress());
                                    Logger.d("Messages" + "===" + "Type" + "===" + messageXmlEntityList.get(i).getType());
                                    Logger.d("Messages" + "===" + "isCheck" + "===" + messageXmlEntityList.get(i).isCheck());
                                }

                                // Writing the merged list back means the next init reads these
                                // messages from XML along with their new IDs.
                                XmlUtils.getInstance(getContext()).CreateMessageXmlFile(messageXmlEntityList);

                                finishRequest();
                            } else {
                                finishRequest();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed request still counts; without this the counter would never
                            // reach the database count and the refresh would not end.
                            requestNum += 1;
                            finishRequest();
                            Logger.d("Messages" + "===" + "e===" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            requestNum += 1;
            finishRequest();
        }
    }

    /**
     * Switches on the id of the clicked view, which the binding class routes here for these four
     * views.
     */
    @OnClick({R.id.ivHomeMessageEdit, R.id.tvHomeMessageDelete, R.id.tvHomeMessageSelectAll, R.id.tvHomeMessageCancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivHomeMessageEdit:
                // Selection mode is entered only while the bottom bar is hidden, so tapping edit
                // while it is open changes nothing.
                if (llHomeMessageBottom.getVisibility() != View.VISIBLE) {
                    llHomeMessageBottom.setVisibility(View.VISIBLE);
                    homeMessagesAdapter.setCheckBoxVis(true);
                    homeMessagesAdapter.setChoice(false);
                    homeMessagesAdapter.setBottomVis(true);
                    homeMessagesAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvHomeMessageDelete:
                showDeleteDialog();
                break;
            case R.id.tvHomeMessageSelectAll:
                // Passes true to the adapter's choice flag and redraws every row.
                homeMessagesAdapter.setChoice(true);
                homeMessagesAdapter.notifyDataSetChanged();
                break;
            case R.id.tvHomeMessageCancel:
                // Leaving selection mode hides the bar and checkboxes and passes false to the
                // choice flag.
                llHomeMessageBottom.setVisibility(View.GONE);
                homeMessagesAdapter.setCheckBoxVis(false);
                homeMessagesAdapter.setChoice(false);
                homeMessagesAdapter.setBottomVis(false);
                homeMessagesAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Counts the checked items in the adapter's data for the title, then builds a dialog whose
     * Delete button removes those items.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AuthenticateUserDialogStyle);
        View dialogView = View.inflate(getContext(), R.layout.dialog_messages_delete, null);
        TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
        Button btnDelete = dialogView.findViewById(R.id.btnDelete);
        Button btnCancel = dialogView.findViewById(R.id.btnCancel);

        List<MessageXmlEntity> messageXmlEntities = homeMessagesAdapter.getData();
        int choiceCount = 0;
        for (int i = 0; i < messageXmlEntities.size(); i++) {
            if (messageXmlEntities.get(i).isCheck())
                choiceCount += 1;
        }

        tvTitle.setText(choiceCount + " messages will be deleted.");

        btnDelete.setOnClickListener(v -> {
            if (messageXmlEntities.size() > 0) {
                // Removal goes through the iterator, so the list can be changed while it is walked
                // without ConcurrentModificationException; it edits the list object returned by
                // the adapter's getData.
                Iterator<MessageXmlEntity> itemIterator = messageXmlEntities.iterator();
                while (itemIterator.hasNext()) {
                    MessageXmlEntity item = itemIterator.next();
                    if (item.isCheck())
                        itemIterator.remove();
                }
                // Rewrites the XML store from the remaining items so the next init reads them back
                // without the deleted ones.
                XmlUtils.getInstance(getContext()).CreateMessageXmlFile(messageXmlEntities);
                homeMessagesAdapter.setNewData(messageXmlEntities);
            }
            // The dialog closes whether or not anything was removed.
            dialog.dismiss();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        // Closing by the back key or an outside touch also dismisses the dialog.
        dialog.setOnCancelListener(dialog1 -> dialog.dismiss());
        // Zero spacing on all four sides lets dialogView fill the dialog.
        dialog.setView(dialogView, 0, 0, 0, 0);
        dialog.show();
    }
}
