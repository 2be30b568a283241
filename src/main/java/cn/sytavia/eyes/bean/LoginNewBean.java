/*
 * Wraps the login reply's result block on top of BaseBean's code and msg; getResult returns null
 * while no result was filled in.
 */
package cn.sytavia.eyes.bean;

/**
 * Reply of the login command (cmd 1).
 */
public class LoginNewBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Read-only account and messaging-server details: with no setters or constructor, each field
     * keeps its default (null, or 0 for the ints) unless it is filled in by field-level
     * reflection.
     */
    public static class ResultBean {
        private String mobile;
        private String clientInfoId;
        private String password;
        private String im_server_ip;
        private int im_server_port;
        private String im_domain;
        private String imPassword;
        private int isEnable;
        private int isSonAccount;
        private String clientRoleId;

        public String getMobile() {
            return mobile;
        }

        public String getClientInfoId() {
            return clientInfoId;
        }

        public String getPassword() {
            return password;
        }

        public String getIm_server_ip() {
            return im_server_ip;
        }

        public int getIm_server_port() {
            return im_server_port;
        }

        public String getIm_domain() {
            return im_domain;
        }

        public String getImPassword() {
            return imPassword;
        }

        public int getIsEnable() {
            return isEnable;
        }

        public int getIsSonAccount() {
            return isSonAccount;
        }

        public String getClientRoleId() {
            return clientRoleId;
        }
    }
}
