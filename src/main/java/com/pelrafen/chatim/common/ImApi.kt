/*
 * Declares one Retrofit call that posts an appointment id as form field aid, returning an RxJava
 * Observable.
 */
package com.pelrafen.chatim.common

import com.base.library.base.BaseResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ImApi {

   @FormUrlEncoded
   @POST("/server-appoint/take")
   fun checkAppoint(@Field("aid") appointId: Int) : Observable<BaseResult<Any>>
}
