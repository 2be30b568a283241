package cn.sytavia.eyes.bean;

import cn.sytavia.eyes.bean.entity.EventMessage;

import java.util.List;

/**
 * Reply of the alarm message list command (cmd 39): one page of a day's messages.
 */
public class MessageListBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<EventMessage> rows;

        public List<EventMessage> getRows() {
            return rows;
        }
    }
}
