/*
 * Enum of commands, each carrying the integer code returned by getCmd.
 */
package cn.sytavia.eyes.config;

public enum RtsCmd {

    RTS_C_AUDIO_ON(26),

    ;

    private int cmd;

    RtsCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getCmd() {
        return cmd;
    }

}
