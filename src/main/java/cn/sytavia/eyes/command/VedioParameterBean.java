/*
 * Holds the same encoding fields as ResolutionCommand plus an error number, with no constructor
 * defaults, so every field reads 0 until it is set. All access goes through accessor pairs, with
 * no validation.
 */
package cn.sytavia.eyes.command;

public class VedioParameterBean {

    private int cmd;
    /**
     * Reads 0 when it is never set, so an absent value and an explicit 0 cannot be told apart.
     */
    private int err_num;
    private int bit_rate;
    private int fps;
    private int qos;
    private int key_frame_interval;
    private int height;
    private int width;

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

    public int getBit_rate() {
        return bit_rate;
    }

    public void setBit_rate(int bit_rate) {
        this.bit_rate = bit_rate;
    }

    public int getFps() {
        return fps;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getQos() {
        return qos;
    }

    public void setQos(int qos) {
        this.qos = qos;
    }

    public int getKey_frame_interval() {
        return key_frame_interval;
    }

    public void setKey_frame_interval(int key_frame_interval) {
        this.key_frame_interval = key_frame_interval;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
