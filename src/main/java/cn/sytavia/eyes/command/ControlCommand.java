package cn.sytavia.eyes.command;

/**
 * Control request. There is no no-arg constructor, so all five values must be given up front.
 */
public class ControlCommand {

    private int cmd;    //CMDID
    private int channel_id;    //通道id
    private int function;    //1：旋转 2：红外灯 3：移动侦测 4：远程喊话
    /**
     * The same control value means different actions per function. For example, control 1 is up
     * when function is 1 but on when function is 2.
     */
    private int control;    /*
                                function == 1 时：
                                    1 - 上；2 - 下；3 - 左；4 - 右，
                                    5 - 左上，6 - 右上，7 - 左下，8 - 右下，0 - 停止
                                function == 2 时：
                                    1: 开；2: 关；3: 自动
                                function == 3 时：
                                    1：打开 0：关闭
                                function == 4 时：
                                    1: 在线用户（普通节点或者主机）
                                    2: 好友用户手机
                                    3：其他摄像机主机

                                 */
    private int param;      /*    1、function = 1 时 单位：步
                                    2、function = 4 时:
                                        controls = 1 param: 1 摄像机cameraId , ‘0’：所有在线接收者
                                                        普通节点和主机都可以加入点对点的验证
                                        controls = 2 param: 好友手机cameraId
                                        controls = 3 param: 其他摄像机cameraId
                                 */

    public ControlCommand(int cmd, int channel_id, int function, int control,  int param){
        this.cmd = cmd;
        this.channel_id = channel_id;
        this.function = function;
        this.control = control;
        this.param = param;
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

    public int getFunction() {
        return function;
    }

    public void setFunction(int function) {
        this.function = function;
    }

    public int getControl() {
        return control;
    }

    public void setControl(int control) {
        this.control = control;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

}
