/*
 * Shows monthly energy figures as rows, each with an index, a cost in the price unit, a percentage
 * and a horizontal bar. Rows are drawn in reverse by reading entity 11 minus the position. This
 * means the data list must hold exactly 12 items for every row to resolve. The price unit is kept
 * in a field and can be swapped later through its setter.
 */
package com.caldebex.smartcontrol.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.caldebex.smartcontrol.R;
import com.caldebex.smartcontrol.model.entity.EnergyMeterEntity;
import com.caldebex.smartcontrol.view.view.HorProgressBar;

import java.text.DecimalFormat;
import java.util.List;

public class HomeEnergyMeterAdapter extends BaseQuickAdapter<EnergyMeterEntity, BaseViewHolder> {
    private String priceUnit;

    public HomeEnergyMeterAdapter(List<EnergyMeterEntity> data, String priceUnit) {
        super(R.layout.item_home_energy_meter_month, data);
        this.priceUnit = priceUnit;
    }

    @Override
    protected void convert(BaseViewHolder helper, EnergyMeterEntity item) {
        TextView tvIndex = helper.itemView.findViewById(R.id.tvHomeEnergyMeterItemNo);
        TextView tvMoney = helper.itemView.findViewById(R.id.tvHomeEnergyMeterItemMoney);
        TextView tvPercent = helper.itemView.findViewById(R.id.tvHomeEnergyMeterItemPercent);
        HorProgressBar homeEnergyMeterItem = helper.itemView.findViewById(R.id.hpbHomeEnergyMeterItem);
        // months are shown in reverse order
        int index = 11 - helper.getAdapterPosition();
        tvIndex.setText(String.valueOf(getData().get(index).getIndex()));
        // The "0.0" pattern keeps one decimal, so 12.34 is shown as "12.3" followed by the unit.
        tvMoney.setText(String.valueOf(new DecimalFormat("0.0").format(
                getData().get(index).getPrice()
        ) + priceUnit));
        tvPercent.setText(String.valueOf(new DecimalFormat("0.0").format(
                getData().get(index).getPercent()
        ) + "%"));
        homeEnergyMeterItem.setProgress(
                Math.round(getData().get(index).getPercent())
        );
    }

    /**
     * There is no refresh call here. Rows already on screen keep the old unit until they are bound
     * again.
     */
    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }
}
