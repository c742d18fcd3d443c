/*
 * Read-only list of members waiting for approval. The member record here is also reused as the
 * base of the member list in the group detail.
 */
package com.elbetra.taxi_driver.model;

import java.util.List;

/**
 * Body of "group/pendingMember/{gID}": data is the list of drivers waiting for approval.
 */
public class GroupPendingMemberObject {

    /**
     * This is null when the body has no data key, so callers must check it before looping.
     */
    private List<MemberList> data;

    public List<MemberList> getData() {
        return data;
    }

    /**
     * One group member. GroupDetailObject.DataObject.MemberList is this same class (it extends
     * it), so it is static to be extendable from there.
     */
    public static class MemberList {

        /**
         * All four fields are plain Strings read through getters. The subclass in
         * GroupDetailObject inherits them unchanged, so renaming one changes how both bodies are
         * parsed.
         */
        private String firstName;
        private String licensePlate;
        private String proPic;
        private String phone;

        public String getFirstName() {
            return firstName;
        }

        public String getLicensePlate() {
            return licensePlate;
        }

        public String getProPic() {
            return proPic;
        }

        public String getPhone() {
            return phone;
        }
    }
}
