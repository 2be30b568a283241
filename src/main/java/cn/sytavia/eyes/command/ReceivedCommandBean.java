/*
 * One bean holding the union of fields from several kinds of incoming command. The cmd value
 * decides which fields carry data, and the fields that do not apply stay at null, 0 or 0L. Every
 * field is read and written through plain accessor pairs, with no parsing or checks.
 */
package cn.sytavia.eyes.command;

import cn.sytavia.eyes.bean.BaseBean;

/**
 * cmd = 100  报警
 */
public class ReceivedCommandBean extends BaseBean{
    /**
     * Read this first: the other fields only mean something for the command kind it names.
     */
    private int cmd;
    /**
     * Defaults to 0 when the message omits it, so a missing error number reads like code 0.
     */
    private int err_num;
    private int real_time;
    private String play_url;
    /**
     * Kept as a raw String; nothing in this class splits or parses the list.
     */
    private String rstn_list;
    private String from;

    private int consl_interface; //控制接口
    private int dev_type;

    private String dev_model;
    private String dev_version;
    private String replay_url;

    //报警
    private int alarm_type;     //报警类型：移动侦测
    /**
     * Defaults to 0, which is also a real channel number in the outgoing commands, so an alarm
     * with no channel looks like one on channel 0.
     */
    private int channel_id;
    private String pic_addr;    //截图地址
    /**
     * A long whose unit this class does not fix.
     */
    private long time;          //发生时间
    /**
     * Held separately from the from field; nothing here relates the two.
     */
    private String dev_id;

    /**
     * 开启、关闭移动侦测(32)、改变双码流参数(14)、改变分辨率(12)、改变旋转控制角度(22)、
     * 请求通道的控制权(41)、释放通道的控制权(42)、远程喊话(45)、开始播放流(81)、停止播放流(82)
     *
     * 通道访问控制者变更（101）、移动侦测（100）、

     *  0：成功 1：状态有变化 2：无摄像机存在 3：微信发送失败
     *  4：播放出错 5：不存在播放器
     *  6：没有权限 7：心跳超时 8：通道被占用 9：权限与设备分组不一致
     */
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

    public int getReal_time() {
        return real_time;
    }

    public void setReal_time(int real_time) {
        this.real_time = real_time;
    }

    public String getPlay_url() {
        return play_url;
    }

    public void setPlay_url(String play_url) {
        this.play_url = play_url;
    }

    public String getRstn_list() {
        return rstn_list;
    }

    public void setRstn_list(String rstn_list) {
        this.rstn_list = rstn_list;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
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

    public String getReplay_url() {
        return replay_url;
    }

    public void setReplay_url(String replay_url) {
        this.replay_url = replay_url;
    }

    public int getAlarm_type() {
        return alarm_type;
    }

    public void setAlarm_type(int alarm_type) {
        this.alarm_type = alarm_type;
    }

    public int getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(int channel_id) {
        this.channel_id = channel_id;
    }

    public String getPic_addr() {
        return pic_addr;
    }

    public void setPic_addr(String pic_addr) {
        this.pic_addr = pic_addr;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }
}
