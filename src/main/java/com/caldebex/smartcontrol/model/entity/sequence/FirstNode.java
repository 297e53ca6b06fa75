/*
 * Top item of a two-level expandable list built on the adapter library's AbstractExpandableItem,
 * whose sub items are SecondNode entries.
 */
package com.caldebex.smartcontrol.model.entity.sequence;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FirstNode extends AbstractExpandableItem<SecondNode> implements MultiItemEntity {
    private String name;
    private int count;

    /**
     * Level 0 of the colour sequence list: its steps are the sub items.
     */
    public FirstNode(String name, int count) {
        this.name = name;
        // count is stored as given, not derived from the sub items, so it can differ from the
        // number of SecondNode children.
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    /**
     * The fixed type 0 is what the adapter uses to choose this item's layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
