/*
 * Retrofit declaration that POSTs a string map and returns the client's role-right list as an
 * RxJava Observable.
 */
package cn.sytavia.eyes.retrofit.apiService;

import cn.sytavia.eyes.bean.RoleRightListBean;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ClientService {

    @POST("api/getClientRoleRightList.htdy")
    Observable<RoleRightListBean> getClientRoleRightList(@Body HashMap<String, String> params);
}
