/*
 * Retrofit declarations for adding, updating and deleting a user node. Each call POSTs a string
 * map and yields a BaseBean result.
 */
package cn.sytavia.eyes.retrofit.apiService;

import cn.sytavia.eyes.bean.BaseBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface NodeService {

    @POST("api/addUserNode.htdy")
    Observable<BaseBean> addNode(@Body HashMap<String, String> params);

    @POST("api/updateUserNode.htdy")
    Observable<BaseBean> updateNode(@Body HashMap<String, String> params);

    @POST("api/deleteUserNode.htdy")
    Observable<BaseBean> deleteNode(@Body HashMap<String, String> params);

}
