/*
 * Holds a list of role/resource pairs, each a RoleRightBean with a resource id, a role id and an
 * int resourceType, all reached through plain getters and setters.
 */
package cn.sytavia.eyes.bean;

import java.util.ArrayList;

public class RoleRightListBean extends BaseBean {


    /**
     * Declared as a concrete ArrayList rather than a List, so setResult only accepts an ArrayList.
     * It is null until set.
     */
    private ArrayList<RoleRightBean> result;

    public ArrayList<RoleRightBean> getResult() {
        return result;
    }

    public void setResult(ArrayList<RoleRightBean> result) {
        this.result = result;
    }

    /**
     * Static nested class, so instances can be created without a RoleRightListBean. It has no
     * toString, so printing one gives Object's default form.
     */
    public static class RoleRightBean {
        private String clientResourceId;//资源ID
        private String clientRoleId;//角色id
        /**
         * An int that defaults to 0 until set, and its setter accepts any value.
         */
        private int resourceType;

        public int getResourceType() {
            return resourceType;
        }

        public void setResourceType(int resourceType) {
            this.resourceType = resourceType;
        }

        public String getClientRoleId() {
            return clientRoleId;
        }

        public void setClientRoleId(String clientRoleId) {
            this.clientRoleId = clientRoleId;
        }

        public String getClientResourceId() {
            return clientResourceId;
        }

        public void setClientResourceId(String clientResourceId) {
            this.clientResourceId = clientResourceId;
        }
    }
}
