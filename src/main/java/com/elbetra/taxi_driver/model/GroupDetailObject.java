/*
 * Read-only detail of one group: its description, the member count, the driver's own standing in
 * the group, a member list and an order-flow list. Some standing flags are boxed Booleans and
 * others are primitives, so an absent key gives null for the boxed ones and false for the
 * primitives.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Body of "group/{gID}": the group and what the driver is in it.
 */
public class GroupDetailObject {

    private DataObject data;

    public DataObject getData() {
        return data;
    }

    public class DataObject {

        private String gID;
        private String groupName;
        private String groupDesc;
        private String groupPic;
        private String ownerName;
        /**
         * This is an int, so it reads 0 when absent, whatever the length of memberList.
         */
        private int memberCount;
        /**
         * Null when absent, like pendingApproval.
         */
        private Boolean admin;
        /**
         * The int is returned as sent; nothing here gives its values a meaning.
         */
        private int approveStatus;
        /**
         * This is a boxed Boolean, so a condition that unboxes it throws NullPointerException when
         * the key is absent; compare it with Boolean.TRUE instead.
         */
        private Boolean pendingApproval;
        /**
         * This is a primitive, so an absent member key reads as false.
         */
        private boolean member;
        /**
         * memberList and groupOrderFlow stay null, not empty, when their keys are absent.
         */
        private List<MemberList> memberList;
        private List<GroupOrderFlow> groupOrderFlow;

        public String getgID() {
            return gID;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getGroupDesc() {
            return groupDesc;
        }

        public String getGroupPic() {
            return groupPic;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public int getMemberCount() {
            return memberCount;
        }

        /**
         * Unboxing this in a condition throws NullPointerException when admin was absent, so
         * compare it with Boolean.TRUE.
         */
        public Boolean getAdmin() {
            return admin;
        }

        public int getApproveStatus() {
            return approveStatus;
        }

        public Boolean getPendingApproval() {
            return pendingApproval;
        }

        public boolean getMember() {
            return member;
        }

        public List<MemberList> getMemberList() {
            return memberList;
        }

        public List<GroupOrderFlow> getGroupOrderFlow() {
            return groupOrderFlow;
        }

        /**
         * The same member fields as the pending-member list.
         */
        public class MemberList extends GroupPendingMemberObject.MemberList {
        }

        /**
         * Each flow entry carries only a group id string.
         */
        public class GroupOrderFlow {

            private String gID;

            public String getgID() {
                return gID;
            }
        }
    }
}
