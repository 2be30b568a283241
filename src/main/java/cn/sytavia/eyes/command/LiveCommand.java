/*
 * Command object for starting or stopping a live or replay stream on a channel. It also carries
 * the result fields a reply fills in: link status, progress and stream address. Values pass
 * through accessor pairs unchecked.
 */
package cn.sytavia.eyes.command;

public class LiveCommand {

    private int cmd;                          //CMDID
    private int channel_id;                   //通道id
    private int dev_type;                     //停止播放 1 3 ，开始播放 2 3
    /**
     * Reads 0 until it is set, and 0 is not one of the listed states.
     */
    private int status;                     //拉流状态 ：1>创建拉流链路失败 2>链路超时 3>拉流成功
    private double speed;                    // 当前回看进度
    private String replay_url;              //拉流流链路地址


    /**
     * Leaves every field at 0, 0.0 or null so that setters can fill it in.
     */
    public LiveCommand(){}

    /**
     * Sets only the command and channel. dev_type and status stay 0, speed stays 0.0 and
     * replay_url stays null until they are set.
     */
    public LiveCommand(int cmd, int channel_id){
        this.cmd = cmd;
        this.channel_id = channel_id;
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

    public int getDev_type() {
        return dev_type;
    }

    public void setDev_type(int dev_type) {
        this.dev_type = dev_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public String getReplay_url() {
        return replay_url;
    }

    public void setReplay_url(String replay_url) {
        this.replay_url = replay_url;
    }
}
