/*
 * Constant keys and codes for the app, grouped into nested interfaces: string keys for login
 * fields, stored user and client values, paging, bundle extras, verification types and chat-server
 * settings, plus int codes for client type and camera functions. Fields in an interface are
 * implicitly public static final, so each is read as a compile-time constant such as
 * Constants.LOGIN.MOBILE, with no instance needed.
 */
package cn.sytavia.eyes.config;

/**
 * 类描述：存放一些常量
 */
public interface Constants {

    interface LOGIN {
        String MOBILE = "mobile";
        String PASSWORD = "password";
        String LOGINUUID = "loginUUID";
        String CHECKCODE = "checkCode";
        String CLIENTTYPE = "clientType";
        String IS_AUTO_LOGIN = "is_auto_login";
        String IS_SON_ACCOUNT = "is_son_account";
        String CLIENT_ROLE_ID = "client_role_id";
    }


    /**
     * Client type codes are ints starting at 0 for PC, separate from the string ANDROID declared
     * in the outer interface.
     */
    interface CLIENTTYPE {
        int PC = 0;
        int IOS = 1;
        int ANDROID = 2;
    }

    interface BUNDLECONSTANTS {
        String CAMERAID = "cameraId";
        String RECEIVEDCOMMANDBEAN = "received_message";
    }

    interface VERIFY_TYPE {
        String VERIFY_TYPE_REGISTER = "register";//注册
        String VERIFY_TYPE_BIND = "bind";//绑定
        String VERIFY_TYPE_CHANGE_PASSWORD = "login";//修改密码
    }

    /**
     * 即时聊天服务器
     */
    interface ImServer {
        String IP = "im_server_ip";
        String PORT = "im_server_port";
        String PASSWORD = "imPassword";
        String DOMAIN = "im_domain";
    }

    public static final String KEY_USER_TOKEN = "token";
    public static final String KEY_CLIENT_INFO_ID = "clientInfoId";
    public static final String KEY_IS_USER_LOGIN = "is_login";
    public static final String KEY_USER_MOBILE = "userMobile";

    public static final String PN = "pn";
    public static final String PAGESIZE = "pageSize";
    public static final String TYPE = "type";
    public static final String SALT = "SALT_PLACEHOLDER";

    public static final String ANDROID = "android";

    public static final int DEFAULTPAGESISE = 20;
    public static final String UMENG_DEVICE_TOKEN = "umeng_device_token";

    public static final String CMD = "cmd";

    //功能ID
    interface Function {
        int CONTROL = 0;
        int SPEED = 1;
        int ZOOM = 4;
        int APERTURE = 5;
        int FOCUS = 6;
        int ROTATE = 7;
        int CRUISE=8;
    }

    interface WarnMessage {
        String IS_WARN_MSG_ON="warn_message_status";
        String DEVICE_ID="deviceId";
        String WARN_STATUS="warnStatus";
    }
}
