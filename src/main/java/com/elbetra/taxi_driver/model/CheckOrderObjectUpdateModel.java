/*
 * Pairs a list of order entries with a flag that reports whether any of the data changed, with
 * accessors only.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

public class CheckOrderObjectUpdateModel {

    private List<CheckOrderObject.OrderDataObject> objectList;
    /**
     * Starts true, so a new instance reports changes until setAnyDataModified(false) is called.
     */
    private boolean isAnyDataModified = true;

    public List<CheckOrderObject.OrderDataObject> getObjectList() {
        return objectList;
    }

    public void setObjectList(List<CheckOrderObject.OrderDataObject> objectList) {
        this.objectList = objectList;
    }

    public boolean isAnyDataModified() {
        return isAnyDataModified;
    }

    public void setAnyDataModified(boolean anyDataModified) {
        isAnyDataModified = anyDataModified;
    }
}
