/*
 * Retrofit declaration that POSTs a string map of flow-rate data and returns an RxJava Observable
 * of BaseBean.
 */
package cn.sytavia.eyes.retrofit.apiService;

import cn.sytavia.eyes.bean.BaseBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TrafficService {

    /**
     * 上传节点每个摄像头的流量到服务器
     */
    @POST("api/flowrate/upFlowrate.htdy")
    Observable<BaseBean> upFlowrate(@Body HashMap<String, String> params);
}
