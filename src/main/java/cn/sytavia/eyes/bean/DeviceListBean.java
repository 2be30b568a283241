/*
 * Holds a device list result: a cmd code, an err_num value and a list of DeviceNode entries, each
 * with a plain getter and setter. toString prints all three fields.
 */
package cn.sytavia.eyes.bean;

import cn.sytavia.eyes.bean.entity.DeviceNode;

import java.util.List;

public class DeviceListBean extends BaseBean{

    private int cmd;
    private int err_num;
    /**
     * The list stays null until setResult is called, and toString then prints "result=null".
     */
    private List<DeviceNode> result;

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

    public List<DeviceNode> getResult() {
        return result;
    }

    public void setResult(List<DeviceNode> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DeviceListBean{" +
                "cmd=" + cmd +
                ", err_num=" + err_num +
                ", result=" + result +
                '}';
    }
}
