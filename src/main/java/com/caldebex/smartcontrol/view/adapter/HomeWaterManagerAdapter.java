/*
 * Binds each WaterManagerEntity row to a card with up to three gauges: tank level, water
 * temperature and a monthly usage area chart. convert reads the stored setup from
 * item.getTbl_waterManager() and shows a gauge only when that gauge's subnet, device and channel
 * ids are all nonzero. Live readings come from the entity, where -1 means no reading yet.
 * configureAreaChartThreshold builds the chart model, and its x-axis labels come from
 * getAllMonthArray through FileUtils. A click on the usage header swaps the chart panel and the
 * left gauges.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.dao.gen.tbl_WaterManager;
import com.caldebex.smartcontrol.model.entity.WaterManagerEntity;
import com.caldebex.smartcontrol.model.entity.WaterMeterMonthAndYearEntity;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AAChartCreator.AAChartModel;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AAChartCreator.AAChartView;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AAChartCreator.AASeriesElement;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AATools.AAGradientColor;
import com.caldebex.smartcontrol.util.AAChartCoreLib.AATools.AALinearGradientDirection;
import com.caldebex.smartcontrol.util.FileUtils;
import com.caldebex.smartcontrol.util.FontsUtils;
import com.caldebex.smartcontrol.util.StringUtils;
import com.caldebex.smartcontrol.view.view.ArcSeekBar;
import com.caldebex.smartcontrol.view.view.VerticalWaterTankSeekBar;

import java.util.List;
import java.util.Map;

/**
 * WaterManager的适配器
 * @Description: HomeWaterManagerAdapter
 */
public class HomeWaterManagerAdapter extends BaseQuickAdapter<WaterManagerEntity, BaseViewHolder> {

    /**
     * Used only to apply fonts in convert.
     */
    private final Context context;

    /**
     * Three ARGB colors handed to the temperature arc's progress on every bind.
     */
    private final int[] mShaderColors = new int[]{0xFF04B2E9, 0xFFBB5960, 0xFFDB4D4D};


    /**
     * Each row inflates item_home_water_manager, and the base adapter holds the list.
     */
    public HomeWaterManagerAdapter(List<WaterManagerEntity> waterManagerEntityList, Context context) {
        super(R.layout.item_home_water_manager, waterManagerEntityList);
        this.context = context;

    }

    /**
     * Runs for every bound row on a recycled holder, so each visibility and the click listener are
     * set again on every path. This keeps a previous row's state from leaking into this one.
     */
    @Override
    protected void convert(BaseViewHolder helper, WaterManagerEntity item) {

        //WaterManager基本信息列表
        TextView tvWaterManagerName = helper.itemView.findViewById(R.id.tvWaterManagerName);

        //水位表
        RelativeLayout rlWaterLeft = helper.itemView.findViewById(R.id.rlWaterManagerLeft);
        RelativeLayout rlWaterManagerOfWaterTank = helper.itemView.findViewById(R.id.rlWaterManagerOfWaterTank);
        VerticalWaterTankSeekBar seekBarWaterManagerOfWaterTank = helper.itemView.findViewById(R.id.seekBarWaterManagerOfWaterTank);
        TextView tvWaterManagerOfWaterTankMaxCapacity = helper.itemView.findViewById(R.id.tvWaterManagerOfWaterTankMaxCapacity);
        TextView tvWaterManagerOfWaterTankMinCapacity = helper.itemView.findViewById(R.id.tvWaterManagerOfWaterTankMinCapacity);
        TextView tvWaterManagerOfWaterTankCuCapacity = helper.itemView.findViewById(R.id.tvWaterManagerOfWaterTankCuCapacity);
        TextView tvWaterManagerOfWaterTankUnit = helper.itemView.findViewById(R.id.tvWaterManagerOfWaterTankUnit);

        //水温表
        RelativeLayout rlWaterManagerOfWaterTemp = helper.itemView.findViewById(R.id.rlWaterManagerOfWaterTemp);
        ArcSeekBar asbWaterManagerOfWaterTemp = helper.itemView.findViewById(R.id.asbWaterManagerOfWaterTemp);
        TextView tvWaterManagerOfWaterTemp = helper.itemView.findViewById(R.id.tvWaterManagerOfWaterTemp);
        TextView tvWaterManagerOfWaterTempUnit = helper.itemView.findViewById(R.id.tvWaterManagerOfWaterTempUnit);

        //水量表
        LinearLayout llWaterManagerWaterUsage = helper.itemView.findViewById(R.id.llWaterManagerWaterUsage);
        TextView tvWaterManagerWaterUsage = helper.itemView.findViewById(R.id.tvWaterManagerWaterUsage);
        ImageView ivWaterManagerWaterUsage = helper.itemView.findViewById(R.id.ivWaterManagerWaterUsage);
        RelativeLayout rlWaterMangerRight = helper.itemView.findViewById(R.id.rlWaterManagerRight);
        AAChartView aaChartView = helper.itemView.findViewById(R.id.aAChartView);

        //设置Fonts字体
        FontsUtils.getInstance().setTwoFonts(tvWaterManagerName, context);
        FontsUtils.getInstance().setOneFonts(tvWaterManagerOfWaterTankMaxCapacity, context);
        FontsUtils.getInstance().setOneFonts(tvWaterManagerOfWaterTankMinCapacity, context);
        FontsUtils.getInstance().setOneFonts(tvWaterManagerOfWaterTankCuCapacity, context);
        FontsUtils.getInstance().setOneFonts(tvWaterManagerOfWaterTankUnit, context);
        FontsUtils.getInstance().setOneFonts(tvWaterManagerOfWaterTemp, context);
        FontsUtils.getInstance().setOneFonts(tvWaterManagerOfWaterTempUnit, context);
        FontsUtils.getInstance().setTwoFonts(tvWaterManagerWaterUsage, context);

        //设置水温进度条颜色
        asbWaterManagerOfWaterTemp.setProgressColor(mShaderColors);

        // Every show or hide decision below reads this stored setup, not the live readings.
        tbl_WaterManager mTblWaterManager = item.getTbl_waterManager();
        tvWaterManagerName.setText(mTblWaterManager.getWaterManagerRemark());

        // The max capacity label is filled even when the tank gauge ends up hidden.
        tvWaterManagerOfWaterTankMaxCapacity.setText(mTblWaterManager.getWaterTankMaxCapacity() + "");

        //水位和水温都没有时，隐藏左侧，直接显示用量图表
        if ((
                (!StringUtils.isEmpty(mTblWaterManager.getWaterTankSubnetID() + "") && mTblWaterManager.getWaterTankSubnetID() != 0 && !StringUtils.isEmpty(mTblWaterManager.getWaterTankDeviceID() + "") && mTblWaterManager.getWaterTankDeviceID() != 0 && !StringUtils.isEmpty(mTblWaterManager.getWaterTankChannel() + "") && mTblWaterManager.getWaterTankChannel() != 0) ||
                        (!StringUtils.isEmpty(mTblWaterManager.getWaterTempSubnetID() + "") && mTblWaterManager.getWaterTempSubnetID() != 0 && !StringUtils.isEmpty(mTblWaterManager.getWaterTempDeviceID() + "") && mTblWaterManager.getWaterTempDeviceID() != 0 && !StringUtils.isEmpty(mTblWaterManager.getWaterTempChannel() + "") && mTblWaterManager.getWaterTempChannel() != 0)
        )) {
            // With a tank or temperature gauge set up, the left column shows and the chart starts
            // collapsed with the down icon. Otherwise the chart starts open with the up icon and
            // the usage caption hidden. The listener further down flips these same three views.
            rlWaterLeft.setVisibility(View.VISIBLE);

            rlWaterMangerRight.setVisibility(View.GONE);
            tvWaterManagerWaterUsage.setVisibility(View.VISIBLE);
            ivWaterManagerWaterUsage.setImageResource(R.drawable.icon_main_down);

        } else {
            rlWaterLeft.setVisibility(View.GONE);
            rlWaterMangerRight.setVisibility(View.VISIBLE);
            tvWaterManagerWaterUsage.setVisibility(View.GONE);
            ivWaterManagerWaterUsage.setImageResource(R.drawable.icon_main_up);

        }

        // The tank gauge needs all three of its ids nonzero.
        if ((!StringUtils.isEmpty(mTblWaterManager.getWaterTankSubnetID() + "") && mTblWaterManager.getWaterTankSubnetID() != 0 && !StringUtils.isEmpty(mTblWaterManager.getWaterTankDeviceID() + "") && mTblWaterManager.getWaterTankDeviceID() != 0 && !StringUtils.isEmpty(mTblWaterManager.getWaterTankChannel() + "") && mTblWaterManager.getWaterTankChannel() != 0)) {
            //水位控件
            rlWaterManagerOfWaterTank.setVisibility(View.VISIBLE);

            // -1 means no level has arrived, so "..." and an empty bar are shown.
            if (item.getWaterTankNum() == -1) {
                tvWaterManagerOfWaterTankCuCapacity.setText("...");
                seekBarWaterManagerOfWaterTank.setProgress(0);
            } else {
                Logger.d("aaa===water===item.getWaterTankType()==============" + mTblWaterManager.getWaterTankType());

                double dTankProgress = 0;
                int cuTankProgress = 0;
                // Type 0 uses the raw reading directly as a percent.
                if (mTblWaterManager.getWaterTankType() == 0) {
                    //标准水表
                    dTankProgress = item.getWaterTankNum();
                    cuTankProgress = item.getWaterTankNum();

                } else {
                    //D1水表: 所有的数都要在原数的基础上-20；如果0，则保存为0
                    // 计算完progress之后 * 1.25，然后value = progress * totalValue(内存中的值)
                    int lastProgress = item.getWaterTankNum() - 20;
                    Logger.d("aaa===water===lastProgress==============" + lastProgress);
                    // Readings of 20 or less leave both progress values at 0. Reading 100 gives 80
                    // × 1.25 = 100.0, a full bar; reading 60 gives 40 × 1.25 = 50.0.
                    if (lastProgress > 0) {
                        dTankProgress = lastProgress * 1.25;
                        Logger.d("aaa===water===dProgress==============" + dTankProgress);
                        cuTankProgress = (int) dTankProgress;
                    }
                }

                Logger.d("aaa===water===cuTankProgress==============" + cuTankProgress);
                seekBarWaterManagerOfWaterTank.setProgress(cuTankProgress);

                // Volume is capacity × percent / 100, truncated to int. It uses the unrounded
                // double, so for capacity 1000 and a D1 reading of 27 (7 × 1.25 = 8.75) the text
                // shows 87 while the bar shows 8.
                int cuVolume = 0;
                // A zero percent skips the multiply and shows 0.
                if (dTankProgress == 0) {
                    cuVolume = 0;
                } else {
                    cuVolume = (int) (mTblWaterManager.getWaterTankMaxCapacity() * dTankProgress / 100.0);
                }
                Logger.d("aaa===water===cuTankProgress==============" + cuTankProgress);
                tvWaterManagerOfWaterTankCuCapacity.setText(cuVolume + "");
            }

            // The unit text is set only when the tank gauge is visible.
            tvWaterManagerOfWaterTankUnit.setVisibility(View.VISIBLE);
            tvWaterManagerOfWaterTankUnit.setText(mTblWaterManager.getWaterTankUnit());

        } else {
            //水位控件
            rlWaterManagerOfWaterTank.setVisibility(View.GONE);
        }

        if ((!StringUtils.isEmpty(mTblWaterManager.getWaterTempSubnetID() + "") && mTblWaterManager.getWaterTempSubnetID() != 0 && !StringUtils.isEmpty(mTblWaterManager.getWaterTempDeviceID() + "") && mTblWaterManager.getWaterTempDeviceID() != 0 && !StringUtils.isEmpty(mTblWaterManager.getWaterTempChannel() + "") && mTblWaterManager.getWaterTempChannel() != 0)) {
            //水温控件
            rlWaterManagerOfWaterTemp.setVisibility(View.VISIBLE);

            // Same -1 convention as the tank. Otherwise the temperature goes to the arc unchanged
            // and shows as text.
            if (item.getWaterTempNum() == -1) {
                tvWaterManagerOfWaterTemp.setText("...");
                asbWaterManagerOfWaterTemp.setProgress(0);
            } else {
                tvWaterManagerOfWaterTemp.setText(item.getWaterTempNum() + "");
                asbWaterManagerOfWaterTemp.setProgress(item.getWaterTempNum());
            }
        } else {
            //水温控件
            rlWaterManagerOfWaterTemp.setVisibility(View.GONE);
        }

        // The chart is redrawn on every bind when the meter ids are all nonzero, using the
        // entity's data, year and month.
        if ((!StringUtils.isEmpty(mTblWaterManager.getWaterMeterSubnetID() + "") && mTblWaterManager.getWaterMeterSubnetID() != 0 && !StringUtils.isEmpty(mTblWaterManager.getWaterMeterDeviceID() + "") && mTblWaterManager.getWaterMeterDeviceID() != 0 && !StringUtils.isEmpty(mTblWaterManager.getWaterMeterChannel() + "") && mTblWaterManager.getWaterMeterChannel() != 0)) {
            //水值控件
            aaChartView.aa_drawChartWithChartModel(configureAreaChartThreshold(item.getDataAllList(), item.getCuYearTime(), item.getCuMonthTime()));
            llWaterManagerWaterUsage.setVisibility(View.VISIBLE);
        } else {
            //水值控件
            llWaterManagerWaterUsage.setVisibility(View.GONE);
        }

        // The open or closed state lives only in the views' visibility. After recycling, convert
        // resets it to the default for that row.
        llWaterManagerWaterUsage.setOnClickListener(v -> {

            if (rlWaterMangerRight.getVisibility() == View.GONE) {
                rlWaterMangerRight.setVisibility(View.VISIBLE);

                tvWaterManagerWaterUsage.setVisibility(View.GONE);
                ivWaterManagerWaterUsage.setImageResource(R.drawable.icon_main_up);
            } else {
                rlWaterMangerRight.setVisibility(View.GONE);
                tvWaterManagerWaterUsage.setVisibility(View.VISIBLE);
                ivWaterManagerWaterUsage.setImageResource(R.drawable.icon_main_down);
            }
        });

    }

    /*
     * 水表用量区域图，对象参数配置
     */
    private AAChartModel configureAreaChartThreshold(Object[] dataAllArray, int cuYearTime, int cuMonthTime) {
        // Gradient from top to bottom that fills the area under the line.
        Map<String, Object> linearGradientColor = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "rgba(227,81,81,0.6)", "rgba(227,81,81,0.2)");

        // Solid-looking top-to-bottom gradient used as the chart background.
        Map<String, Object> linearGradientColor1 = AAGradientColor.linearGradient(AALinearGradientDirection.ToBottom, "rgba(58,79,97,1)", "rgba(47,64,79,1)");

        // An area chart with grid lines, legend and marker fill turned off, data labels on, and
        // tooltip values ending in m³. It has one series whose points come straight from
        // dataAllArray and whose labels come from getAllMonthArray.
        AAChartModel aaChartThresholdModel = new AAChartModel()
                .chartType("area")
                .xAxisGridLineWidth(0)
                .yAxisGridLineWidth(0)
                .categories(getAllMonthArray(cuYearTime, cuMonthTime))
                .dataLabelsEnabled(true)
                .markerRadius(1)
                .backgroundColor(linearGradientColor1)
                .axesTextColor("#ffffff")
                .tooltipValueSuffix("m³")
                .markerSymbol("circle")
                .markerSymbolStyle("innerBlank")
                .legendEnabled(false)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Consumption")
                                .threshold(0)//基准值,默认为0（这个很重要）
                                .data(dataAllArray)
                                .lineWidth(2)
                                .color("rgba(227,81,81,1)")//线条颜色
                                .fillColor(linearGradientColor)//颜色渐变化填充色

                });

        return aaChartThresholdModel;
    }

    /**
     * Returns a fixed array of 12 labels, filled in the order FileUtils lists months for the given
     * year and month. Slots past the list's size stay null, and the list must hold no more than 12
     * entries.
     */
    private String[] getAllMonthArray(int cuYearTime, int cuMonthTime) {
        List<WaterMeterMonthAndYearEntity> cuMonthAndYearList = FileUtils.getInstance().getCuMonthAndYear(cuYearTime, cuMonthTime);
        String[] months = new String[12];

        for (int i = 0; i < cuMonthAndYearList.size(); i++) {
            int month = cuMonthAndYearList.get(i).getMonth();

            String cuMonth = "";

            // Maps month numbers 1 to 12 to short English names. Any other value leaves the label
            // as an empty string.
            switch (month) {
                case 1:
                    cuMonth = "Jan";
                    break;
                case 2:
                    cuMonth = "Feb";
                    break;
                case 3:
                    cuMonth = "Mar";
                    break;
                case 4:
                    cuMonth = "Apr";
                    break;
                case 5:
                    cuMonth = "May";
                    break;
                case 6:
                    cuMonth = "Jun";
                    break;
                case 7:
                    cuMonth = "July";
                    break;
                case 8:
                    cuMonth = "Aug";
                    break;
                case 9:
                    cuMonth = "Sep";
                    break;
                case 10:
                    cuMonth = "Oct";
                    break;
                case 11:
                    cuMonth = "Nov";
                    break;
                case 12:
                    cuMonth = "Dec";
                    break;
            }

            // Slot i takes the i-th listed month, so the axis order is whatever getCuMonthAndYear
            // returns.
            months[i] = cuMonth;
            Logger.d("logger===water===month==========" + cuMonthAndYearList.get(i) + "===" + cuMonth);
        }
        return months;
    }

}
