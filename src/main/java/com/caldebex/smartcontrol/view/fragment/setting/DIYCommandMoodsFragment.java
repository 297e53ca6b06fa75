/*
 * Lets the user build the command list of one mood in a room. A form of type, subnet, device and
 * four parameters is validated into MoodCommandEntity objects, and a plain ListView shows one text
 * row per command. initViews reads the mood and room, fills the list through loadCommands and
 * wires the taps. Tapping a row loads it into the form, Add replaces that row or appends a new
 * one, and a long press deletes a row. The type picked in a dialog comes back as a
 * SettingSelectTypeMoods event.
 */
package com.caldebex.smartcontrol.view.fragment.setting;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommand;
import com.caldebex.smartcontrol.model.dao.gen.tbl_MoodCommandSelectDao;
import com.caldebex.smartcontrol.model.entity.MoodCommandEntity;
import com.caldebex.smartcontrol.model.entity.MoodsDIYCommandEntity;
import com.caldebex.smartcontrol.model.event.SettingAddMoodsData;
import com.caldebex.smartcontrol.model.event.SettingSelectTypeMoods;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.util.shape.view.ShapeEditText;
import com.caldebex.smartcontrol.view.adapter.SettingMoodsDIYCommandTypeAdapter;
import com.caldebex.smartcontrol.view.base.BaseProFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The DIY commands of one mood: each is a bus operation (type 1..9, see MoodsFragment.sendCommand)
 * sent to a subnet/device with up to four parameters. Save stages the list in the Hawk key
 * "commandID_<room>_<mood>", which the page's Save writes to tbl_MoodCommand.
 */
public class DIYCommandMoodsFragment extends BaseProFragment {

    /**
     * Display name and type code of each operation, in dialog order. The type dialog's click
     * position indexes this list, so reordering it changes which code a row selects. typeName also
     * searches it to label list rows.
     */
    static final List<MoodsDIYCommandEntity> COMMAND_TYPES = Arrays.asList(
            new MoodsDIYCommandEntity("Scene (0x0002)", 1),
            new MoodsDIYCommandEntity("Sequence (0x001A)", 2),
            new MoodsDIYCommandEntity("Universal switch (0xE01C)", 3),
            new MoodsDIYCommandEntity("Single channel (0x0031)", 4),
            new MoodsDIYCommandEntity("Curtain (0xE3E0)", 5),
            new MoodsDIYCommandEntity("Floor heating (0xE3D8)", 6),
            new MoodsDIYCommandEntity("Security (0x0104)", 7),
            new MoodsDIYCommandEntity("Volume (0x0218)", 8),
            new MoodsDIYCommandEntity("Command 0x201A", 9));

    TextView tvDIYCommandType;
    ShapeEditText etDIYCommandSubnetID;
    ShapeEditText etDIYCommandDeviceID;
    ShapeEditText[] etDIYCommandParameters;
    ListView lvDIYCommand;

    private int moodID;
    private int roomID;
    /**
     * Starts at 1, so a new form shows Scene until another type is picked.
     */
    private int commandType = 1;
    /**
     * Row of the list being edited, -1 when the form adds a new command.
     */
    private int editRow = -1;
    /**
     * Working copy that the form edits; nothing is persisted until save.
     */
    private final List<MoodCommandEntity> commands = new ArrayList<>();
    private ArrayAdapter<String> listAdapter;
    private AlertDialog typeDialog;

    /**
     * initViews reads moodID and roomID back from these arguments, so the fragment must be created
     * through this method. fromName is stored alongside them.
     */
    public static DIYCommandMoodsFragment newInstance(String fromName, int moodID, int roomID) {
        Bundle args = new Bundle();
        DIYCommandMoodsFragment fragment = new DIYCommandMoodsFragment();
        args.putString("fromName", fromName);
        args.putInt("moodID", moodID);
        args.putInt("roomID", roomID);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diy_command_moods;
    }

    @Override
    protected void initViews() {
        // Bundle.getInt gives 0 for a missing key, so absent IDs become room 0 and mood 0.
        moodID = getArguments().getInt("moodID");
        roomID = getArguments().getInt("roomID");
        View root = getView();
        tvDIYCommandType = root.findViewById(R.id.tvDIYCommandType);
        etDIYCommandSubnetID = root.findViewById(R.id.etDIYCommandSubnetID);
        etDIYCommandDeviceID = root.findViewById(R.id.etDIYCommandDeviceID);
        etDIYCommandParameters = new ShapeEditText[]{root.findViewById(R.id.etDIYCommandParameter1),
                root.findViewById(R.id.etDIYCommandParameter2), root.findViewById(R.id.etDIYCommandParameter3),
                root.findViewById(R.id.etDIYCommandParameter4)};
        lvDIYCommand = root.findViewById(R.id.lvDIYCommand);

        commands.addAll(loadCommands(roomID, moodID));
        // The adapter owns a separate list of strings that refreshList rebuilds from commands. The
        // two lists stay in step only through refreshList.
        listAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        lvDIYCommand.setAdapter(listAdapter);
        refreshList();
        showType();
        // Tap: load the command into the form to change it; long press: remove it.
        lvDIYCommand.setOnItemClickListener((parent, view, position, id) -> {
            // Remembered so that addCommand replaces this row instead of appending a new one.
            editRow = position;
            MoodCommandEntity command = commands.get(position);
            commandType = command.getCommandType();
            showType();
            etDIYCommandSubnetID.setText(String.valueOf(command.getSubnetID()));
            etDIYCommandDeviceID.setText(String.valueOf(command.getDeviceID()));
            String[] parameters = {command.getParameter1(), command.getParameter2(), command.getParameter3(), command.getParameter4()};
            for (int i = 0; i < 4; i++) {
                // Null parameters are shown as empty fields.
                etDIYCommandParameters[i].setText(parameters[i] == null ? "" : parameters[i]);
            }
        });
        lvDIYCommand.setOnItemLongClickListener((parent, view, position, id) -> {
            // Rows after the removed one shift up, so any pending edit is dropped. Returning true
            // consumes the press, so the tap handler does not also fire.
            commands.remove(position);
            editRow = -1;
            refreshList();
            return true;
        });
        root.findViewById(R.id.llDIYCommandType).setOnClickListener(v -> showTypeDialog());
        root.findViewById(R.id.btnDIYCommandAdd).setOnClickListener(v -> addCommand());
        root.findViewById(R.id.ivAddOrEditSave).setOnClickListener(v -> save());
    }

    /**
     * The staged list when there is one, otherwise the saved commands of the mood.
     */
    static List<MoodCommandEntity> loadCommands(int roomID, int moodID) {
        // Uses the same key as save. For example, room 3 and mood 7 give "commandID_3_7", so a
        // staged list is shown instead of the database rows when the page is reopened.
        String key = "commandID_" + roomID + "_" + moodID;
        if (Hawk.contains(key)) {
            List<MoodCommandEntity> staged = Hawk.get(key);
            // Copied into a new list that the fragment can add to and remove from.
            return new ArrayList<>(staged);
        }
        List<MoodCommandEntity> list = new ArrayList<>();
        for (tbl_MoodCommand command : tbl_MoodCommandSelectDao.queryAllByTheRoomIDAndMoodID(roomID, moodID)) {
            // Database rows become entities that keep their command IDs. Every parameter and the
            // home theater ID are turned into text with String.valueOf.
            list.add(new MoodCommandEntity(command.getCommandID(), moodID, roomID, command.getSubnetID(), command.getDeviceID(),
                    command.getCommandType(), String.valueOf(command.getParameter1()), String.valueOf(command.getParameter2()),
                    String.valueOf(command.getParameter3()), String.valueOf(command.getParameter4()), String.valueOf(command.getHomeTheaterID())));
        }
        return list;
    }

    /**
     * Checks the form: subnet and device required, each number 0..255 (parameters may be empty).
     * Returns the command, or null with the reason in the toast.
     */
    static MoodCommandEntity readCommand(int roomID, int moodID, int commandType, String subnet, String device, String[] parameters) {
        // parameters must hold at least four entries, because indices 0 to 3 are read below.
        if (StringUtils.isEmpty(subnet) || StringUtils.isEmpty(device)) {
            return null;
        }
        if (!isByte(subnet) || !isByte(device)) {
            return null;
        }
        for (String parameter : parameters) {
            // Empty parameters are allowed and kept as empty strings. A filled parameter must pass
            // isByte, like the IDs.
            if (!StringUtils.isEmpty(parameter) && !isByte(parameter)) {
                return null;
            }
        }
        // The command ID is null for a new command, and addCommand copies the old ID in when it
        // replaces a row. The home theater ID is always "0" here.
        return new MoodCommandEntity(null, moodID, roomID, Integer.parseInt(subnet), Integer.parseInt(device), commandType,
                parameters[0], parameters[1], parameters[2], parameters[3], "0");
    }

    /**
     * Integer.parseInt decides the format. "007" gives 7 and passes. "256" and "-1" fail the range
     * check. "12a", or a number too large for int, throws NumberFormatException and gives false.
     */
    private static boolean isByte(String text) {
        try {
            int value = Integer.parseInt(text);
            return value >= 0 && value <= 255;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void addCommand() {
        String[] parameters = new String[4];
        for (int i = 0; i < 4; i++) {
            // Trimmed so that " 12 " validates as 12.
            parameters[i] = etDIYCommandParameters[i].getText().toString().trim();
        }
        MoodCommandEntity command = readCommand(roomID, moodID, commandType, etDIYCommandSubnetID.getText().toString().trim(),
                etDIYCommandDeviceID.getText().toString().trim(), parameters);
        if (command == null) {
            showToast("Subnet ID and Device ID are required, every value 0-255");
            return;
        }
        // The bounds check keeps a stale editRow from indexing past the end of the list.
        if (editRow >= 0 && editRow < commands.size()) {
            command.setCommandID(commands.get(editRow).getCommandID());
            commands.set(editRow, command);
        } else {
            commands.add(command);
        }
        // The form is cleared and editing ends whether the command was added or replaced.
        editRow = -1;
        etDIYCommandSubnetID.setText("");
        etDIYCommandDeviceID.setText("");
        for (ShapeEditText parameter : etDIYCommandParameters) {
            parameter.setText("");
        }
        refreshList();
    }

    private void save() {
        // An empty list is never staged, so a mood cannot be saved with zero commands from this
        // page.
        if (commands.isEmpty()) {
            showToast("Add a command first");
            return;
        }
        // The whole list replaces any earlier staged list for this room and mood.
        Hawk.put("commandID_" + roomID + "_" + moodID, commands);
        // The event carries only true. The commands themselves travel only under the Hawk key.
        EventBus.getDefault().post(SettingAddMoodsData.getInstance(true));
        pop();
    }

    private void refreshList() {
        listAdapter.clear();
        for (MoodCommandEntity command : commands) {
            // Row text example: type 5, subnet 1, device 12, and parameters "3" plus three empties
            // give "Curtain (0xE3E0)  1-12  3 - - -".
            listAdapter.add(typeName(command.getCommandType()) + "  " + command.getSubnetID() + "-" + command.getDeviceID()
                    + "  " + text(command.getParameter1()) + " " + text(command.getParameter2())
                    + " " + text(command.getParameter3()) + " " + text(command.getParameter4()));
        }
        listAdapter.notifyDataSetChanged();
    }

    private static String text(String parameter) {
        // An empty parameter is shown as a dash, so each row still shows four parameter columns.
        return StringUtils.isEmpty(parameter) ? "-" : parameter;
    }

    private static String typeName(int type) {
        for (MoodsDIYCommandEntity entity : COMMAND_TYPES) {
            if (entity.getType() == type) {
                return entity.getName();
            }
        }
        // A code missing from COMMAND_TYPES is shown as its number.
        return String.valueOf(type);
    }

    private void showType() {
        tvDIYCommandType.setText(typeName(commandType));
    }

    private void showTypeDialog() {
        View inflate = View.inflate(getContext(), R.layout.dialog_diy_command_type, null);
        RecyclerView rlvDialogDIYCommandType = inflate.findViewById(R.id.rlvDialogDIYCommandType);
        // The adapter gets its own copy of the types along with the current type.
        SettingMoodsDIYCommandTypeAdapter adapter = new SettingMoodsDIYCommandTypeAdapter(new ArrayList<>(COMMAND_TYPES), commandType);
        rlvDialogDIYCommandType.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvDialogDIYCommandType.setAdapter(adapter);
        adapter.setOnClickListener(position -> {
            // The pick is not written to commandType here. It goes out as an event, and only
            // onSettingSelectTypeMoods updates the field and the label. typeDialog is assigned
            // below before the dialog is shown, so it is set by the time a click arrives.
            EventBus.getDefault().post(SettingSelectTypeMoods.getInstance(COMMAND_TYPES.get(position).getType(), position));
            typeDialog.dismiss();
        });
        typeDialog = new AlertDialog.Builder(getContext()).setView(inflate).create();
        typeDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSettingSelectTypeMoods(SettingSelectTypeMoods event) {
        commandType = event.type;
        showType();
    }
}
