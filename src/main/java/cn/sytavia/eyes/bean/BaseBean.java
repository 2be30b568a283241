package cn.sytavia.eyes.bean;

import java.io.Serializable;

/**
 * Common part of every server reply: code 0 is success, any other code comes with msg.
 */
public class BaseBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
