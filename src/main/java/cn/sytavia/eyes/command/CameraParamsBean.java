/*
 * Mutable holder for a camera parameter reply: command and error numbers, an interface value, a
 * device type, and the model and version strings. It extends BaseBean, and its accessor pairs pass
 * values through unchecked.
 */
package cn.sytavia.eyes.command;

import cn.sytavia.eyes.bean.BaseBean;

public class CameraParamsBean extends BaseBean {
    private int cmd;
    /**
     * Reads 0 whenever it is never set, so an absent error number and an explicit 0 look the same.
     */
    private int err_num;
    private int consl_interface;
    private int dev_type;
    /**
     * This field and dev_version below stay null until they are set.
     */
    private String dev_model;   //当前机型
    private String dev_version; //msp版本

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getErr_num() {
        return err_num;
    }

    public void setErr_num(int err_num) {
        this.err_num = err_num;
    }

    public int getConsl_interface() {
        return consl_interface;
    }

    public void setConsl_interface(int consl_interface) {
        this.consl_interface = consl_interface;
    }

    public int getDev_type() {
        return dev_type;
    }

    public void setDev_type(int dev_type) {
        this.dev_type = dev_type;
    }

    public String getDev_model() {
        return dev_model;
    }

    public void setDev_model(String dev_model) {
        this.dev_model = dev_model;
    }

    public String getDev_version() {
        return dev_version;
    }

    public void setDev_version(String dev_version) {
        this.dev_version = dev_version;
    }
}
