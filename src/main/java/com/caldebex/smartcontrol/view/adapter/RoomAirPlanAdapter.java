/*
 * Fills one list row per plan entry. convert reads the entry's temperature, a minute count, the
 * channel value and a seven-slot week array, and writes them as text and a checkbox image into
 * views found in the row. The minute count feeds both formatTime, which builds a 12-hour clock
 * string, and a separate hour test that picks AM or PM. The context given to the constructor is
 * used only by the font helper calls.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.PlanAirInfoEntity;
import com.caldebex.smartcontrol.util.FontsUtils;

import java.util.List;

public class RoomAirPlanAdapter extends BaseQuickAdapter<PlanAirInfoEntity.DataBean, BaseViewHolder> {


    private Context context;

    public RoomAirPlanAdapter(List<PlanAirInfoEntity.DataBean> datas, Context context) {
        super(R.layout.item_room_air_plan, datas);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PlanAirInfoEntity.DataBean item) {
        TextView tvRoomAirPlanTempItem = helper.itemView.findViewById(R.id.tvRoomAirPlanTempItem);
        TextView tvRoomAirPlanUnitItem = helper.itemView.findViewById(R.id.tvRoomAirPlanUnitItem);
        TextView tvRoomAirPlanTimeItem = helper.itemView.findViewById(R.id.tvRoomAirPlanTimeItem);
        TextView tvRoomAirPlanAMPMItem = helper.itemView.findViewById(R.id.tvRoomAirPlanAMPMItem);
        TextView tvRoomAirPlanActionItem = helper.itemView.findViewById(R.id.tvRoomAirPlanActionItem);
        TextView tvRoomAirPlanRepeatItem = helper.itemView.findViewById(R.id.tvRoomAirPlanRepeatItem);
        ImageView ivRoomAirPlanOnOffItem = helper.itemView.findViewById(R.id.ivRoomAirPlanOnOffItem);


        FontsUtils.getInstance().setOneFonts(tvRoomAirPlanTempItem, context);
        FontsUtils.getInstance().setOneFonts(tvRoomAirPlanUnitItem, context);
        FontsUtils.getInstance().setOneFonts(tvRoomAirPlanTimeItem, context);
        FontsUtils.getInstance().setOneFonts(tvRoomAirPlanAMPMItem, context);
        FontsUtils.getInstance().setTwoFonts(tvRoomAirPlanActionItem, context);
        FontsUtils.getInstance().setTwoFonts(tvRoomAirPlanRepeatItem, context);


        // The temperature is shown as a bare integer. The unit view is styled here but its text is
        // never set.
        int temp = item.getTemperature();
        tvRoomAirPlanTempItem.setText(temp + "");

        // The minute count is split into hours and minutes, so 390 shows 06:30 and 810 shows
        // 01:30.
        tvRoomAirPlanTimeItem.setText(formatTime(item.getMin(), 0));

        // Whole hours 0 to 11 give AM and 12 or more give PM. For example, 720 shows 12:00 PM, and
        // 45 shows 12:45 AM because formatTime prints hour 0 as 12.
        int hour = item.getMin() / 60;
        if (hour < 12) {
            tvRoomAirPlanAMPMItem.setText("AM");
        } else {
            tvRoomAirPlanAMPMItem.setText("PM");
        }

        // Only a channel value of exactly 1 shows turn on with the checked icon. Any other value
        // shows turn off with the unchecked icon.
        if (item.getChannelValue() == 1) {
            tvRoomAirPlanActionItem.setText("Action: turn on");
            ivRoomAirPlanOnOffItem.setImageResource(R.drawable.icon_checkbox_on);
        } else {
            tvRoomAirPlanActionItem.setText("Action: turn off");
            ivRoomAirPlanOnOffItem.setImageResource(R.drawable.icon_checkbox_off);
        }

        int[] weekArray = item.getWeekArray();
        // Index 0 is Sunday, and a 1 marks that day as chosen. An array of any other length shows
        // an empty repeat text.
        if(weekArray !=null && weekArray.length==7){
            String[] weekData={"Sun","Mon","Tue","Wed","Thu","Fri","Sat"};
            String repeatDays = "";
            for (int i=0;i<weekArray.length;i++) {
                if(weekArray[i] == 1){
                    repeatDays = repeatDays + weekData[i] + ",";
                }
            }
            // Each chosen day adds three letters and a comma, so a length above 2 means at least
            // one day. The substring drops the trailing comma, so Mon and Fri give "Repeat:
            // Mon,Fri".
            if(repeatDays.length()>2){
                tvRoomAirPlanRepeatItem.setText("Repeat: "+repeatDays.substring(0,repeatDays.length()-1));
            }else{
                tvRoomAirPlanRepeatItem.setText("Repeat: ");
            }

            int w1=weekArray[0];
            int w2=weekArray[1];
            int w3=weekArray[2];
            int w4=weekArray[3];
            int w5=weekArray[4];
            int w6=weekArray[5];
            int w7=weekArray[6];

            // When all seven slots are 1, the day list set just above is replaced by Every day.
            if(w1==1  && w2==1 && w3==1 && w4==1 && w5==1 && w6==1 && w7==1){
                tvRoomAirPlanRepeatItem.setText("Repeat: Every day");
            }

        }else{
            tvRoomAirPlanRepeatItem.setText("Repeat: ");
        }

    }


    /**
     * Splits the minute count into hour and minute and pads each to two digits. Hours 0 and 24
     * print as 12, hours 1 to 9 get a leading zero, hours 13 to 23 map to 01 to 11, and hours 10
     * to 12 stay as they are. Minutes 0 to 9 become 00 to 09. Type 0 returns hh:mm, type 1 returns
     * the hour alone, and any other type returns the minutes alone; this adapter passes only 0.
     */
    private String formatTime(int timeData,int type){
        String hourA="";
        int hourIn = timeData/60;
        int minustIn = timeData%60;
        if(hourIn==0 || hourIn == 24){
            hourA="12";
        }else if(hourIn>0 && hourIn<10){
            hourA="0"+hourIn;
        }else{
            hourA=String.valueOf(hourIn);
            switch (hourIn) {
            case 13:
                hourA="01";
                break;
            case 14:
                hourA="02";
                break;
            case 15:
                hourA="03";
                break;
            case 16:
                hourA="04";
                break;
            case 17:
                hourA="05";
                break;
            case 18:
                hourA="06";
                break;
            case 19:
                hourA="07";
                break;
            case 20:
                hourA="08";
                break;
            case 21:
                hourA="09";
                break;
            case 22:
                hourA="10";
                break;
            case 23:
                hourA="11";
                break;
            }
        }

        String minustA="";
        if(minustIn==0){
            minustA="00";
        }else if(minustIn>0 && minustIn<10){
            minustA="0"+minustIn;
        }else{
            minustA=String.valueOf(minustIn);
        }

        String timeText = hourA+":"+minustA;

        if(type==0){
            return timeText;
        }else if(type==1){
            return hourA;
        }else{
            return minustA;
        }

    }

}
