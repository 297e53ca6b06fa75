package com.caldebex.smartcontrol.model.entity;

import java.util.List;

/**
 * The recorded pieces of a day, as the camera reports them.
 */
public class RecordInfoBean {
    private int count;
    private List<TimePieceBean> items;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<TimePieceBean> getItems() {
        return items;
    }

    public void setItems(List<TimePieceBean> items) {
        this.items = items;
    }
}
