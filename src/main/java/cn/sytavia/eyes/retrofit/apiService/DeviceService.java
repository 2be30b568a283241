/*
 * Retrofit declarations for listing devices and for binding devices to a node or removing them
 * from one. Each call POSTs a string map as the body.
 */
package cn.sytavia.eyes.retrofit.apiService;

import cn.sytavia.eyes.bean.BaseBean;
import cn.sytavia.eyes.bean.DeviceListBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface DeviceService {
    /**
     * Same path as login and the warning list; the params map decides what the server returns, and
     * the response parses as DeviceListBean.
     */
    @POST("rts-api/ws/api/reqCmd")
    Observable<DeviceListBean> getDeviceList(@Body HashMap<String, String> params);

    @POST("api/queryNotBindIpcList.htdy")
    Observable<BaseBean> queryNotBindDeviceList(@Body HashMap<String, String> params);

    @POST("api/bindIpcToNodes.htdy")
    Observable<BaseBean> bindDeviceToNode(@Body HashMap<String, String> params);

    @POST("api/deleteNodeIpc.htdy")
    Observable<BaseBean> deleteDeviceFromNode(@Body HashMap<String, String> params);
}
