/*
 * Retrofit declarations for listing warning messages and for deleting them, marking them read or
 * switching their status. Each call POSTs a string map.
 */
package cn.sytavia.eyes.retrofit.apiService;

import cn.sytavia.eyes.bean.BaseBean;
import cn.sytavia.eyes.bean.MessageListBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface WarnService {
    /**
     * Shares its path with login and the device list; the response is parsed as MessageListBean.
     */
    @POST("rts-api/ws/api/reqCmd")
    Observable<MessageListBean> getWarnMsgList(@Body HashMap<String, String> params);

    @POST("api/deleteWarnMsg.htdy")
    Observable<BaseBean> deleteWarnMsg(@Body HashMap<String, String> params);

    @POST("api/readWarnMsg.htdy")
    Observable<BaseBean> readWarnMsg(@Body HashMap<String, String> params);

    @POST("api/updateWarnMsgStatus.htdy")
    Observable<BaseBean> switchWarnState(@Body HashMap<String, String> params);
}
