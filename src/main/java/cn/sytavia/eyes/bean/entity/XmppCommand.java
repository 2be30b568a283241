/*
 * Three-integer command holder with accessor pairs and a toString for logging; each field reads 0
 * until it is set.
 */
package cn.sytavia.eyes.bean.entity;

public class XmppCommand {

    private int cmd;
    private int channel_id;
    private int dev_type;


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

    @Override
    public String toString() {
        // For example, cmd 5, channel_id 0 and dev_type 2 print as XmppCommand{cmd=5,
        // channel_id=0, dev_type=2}.
        return "XmppCommand{" +
                "cmd=" + cmd +
                ", channel_id=" + channel_id +
                ", dev_type=" + dev_type +
                '}';
    }
}
