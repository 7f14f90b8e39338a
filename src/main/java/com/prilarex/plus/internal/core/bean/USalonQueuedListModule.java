/*
 * Pairs a name with a list of QueuedBookModule entries and does nothing else with them.
 */
package com.prilarex.plus.internal.core.bean;

import java.util.ArrayList;
import java.util.List;

public class USalonQueuedListModule {

    /**
     * These initial values never survive, because the only constructor overwrites both fields.
     * Passing null to it leaves the field null, and lists are stored by reference.
     */
    private String itemName = "";
    private List<QueuedBookModule> itemList = new ArrayList<>();

    public USalonQueuedListModule(String itemName, List<QueuedBookModule> itemList) {
        this.itemName = itemName;
        this.itemList = itemList;
    }

    public List<QueuedBookModule> getItemList() {
        return itemList;
    }

    public void setItemList(List<QueuedBookModule> itemList) {
        this.itemList = itemList;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
