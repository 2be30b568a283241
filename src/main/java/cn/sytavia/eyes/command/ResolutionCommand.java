/*
 * Request that changes a channel's video encoding. The constructor fixes the command number,
 * channel, frame rate, qos and key frame interval, and takes only bit rate and picture size from
 * the caller. Setters can overwrite any of these values afterwards.
 */
package cn.sytavia.eyes.command;

public class ResolutionCommand {

    private int cmd;
    private int channel_id;
    private int bit_rate;
    private int fps;                         // 12张/秒
    private int qos;                         // 1
    private int key_frame_interval;          // 64
    /**
     * Note that height comes before width in the constructor's arguments.
     */
    private int height;
    private int width;


    /**
     * For example, new ResolutionCommand(512, 720, 1280) stores bit_rate 512, height 720 and width
     * 1280, together with cmd 13 and channel 0. No argument is range-checked.
     */
    public ResolutionCommand(int bit_rate, int height, int width){
        this.cmd = 13;
        this.channel_id = 0;
        this.fps = 12;
        this.qos = 1;
        this.key_frame_interval = 64;
        this.bit_rate = bit_rate;
        this.height = height;
        this.width = width;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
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
