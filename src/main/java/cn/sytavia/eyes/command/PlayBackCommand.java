/*
 * Request for recorded playback over a time range on one channel. The constructor fixes the
 * command, channel and recording device type, and the caller supplies only the start and end
 * times. Setters can still overwrite every field afterwards.
 */
package cn.sytavia.eyes.command;

public class PlayBackCommand {

    private int cmd;                          //CMDID
    private int channel_id;                   //通道id
    private int dev_type;                   //录像设备类型，sdecard 1 ,nvr2
    /**
     * Stored as raw longs; this class fixes no time unit and does not check that start comes
     * before end.
     */
    private long start_time;                  //开始播放时间
    private long end_time;                    //停止播放时间


    /**
     * Fixes cmd at 50, channel_id at 0 and dev_type at 2, so the stored range is the only caller
     * input.
     */
    public PlayBackCommand(long start_time, long end_time){
        this.cmd = 50;
        this.channel_id = 0;
        this.dev_type = 2;
        this.start_time = start_time;
        this.end_time = end_time;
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

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public int getDev_type() {
        return dev_type;
    }

    public void setDev_type(int dev_type) {
        this.dev_type = dev_type;
    }
}
