/*
 * Read-only list of groups, each described by its id, name, owner, description and picture, all as
 * Strings.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Body of the group lists ("group", "myGroup").
 */
public class FetchGroupObject {

    private List<DataObject> data;

    public List<DataObject> getData() {
        return data;
    }

    public class DataObject {

        /**
         * This is the id placed in the group/{gID} path to fetch one group's detail. The getter
         * keeps the lower-case g, as getgID.
         */
        private String gID;
        private String groupName;
        private String ownerName;
        private String ownerPhone;
        private String groupDesc;
        private String groupPic;

        public String getgID() {
            return gID;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public String getGroupDesc() {
            return groupDesc;
        }

        public String getGroupPic() {
            return groupPic;
        }
    }
}
