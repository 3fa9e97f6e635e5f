/*
 * Receives WeChat Pay results and turns each one into a LiveEventBus EVENT_PAY message chosen by
 * the static payState, then closes itself and shows a toast. onCreate and onNewIntent both pass
 * the delivered intent to the SDK, which calls back onResp.
 */
package cn.pelrafen.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.pelrafen.app.util.TopUtilKt;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	private IWXAPI api;
	public static final String WX_APPID = "YOUR_WX_APPID";
	/**
	 * Static, so it holds across activity instances; it is reset to -1 only after a success, and a
	 * failure leaves it unchanged.
	 */
	public static int payState = -1;//0-预约、1-补交、2-会员

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, WX_APPID);
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent runs first so that later getIntent calls see this newer intent.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq baseReq) {

	}

	@Override
	public void onResp(BaseResp resp) {

		if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
			if(resp.errCode==0){
				finish();
				// With payState -1 or any other value, no event is posted, but the success toast
				// still shows.
				if(payState==0){
					LiveEventBus.get("EVENT_PAY").post("EVENT_PAY_YUFUFEI_SUCCESS");
				}else if(payState==1){
					LiveEventBus.get("EVENT_PAY").post("EVENT_PAY_BUJIAO_SUCCESS");
				}else if(payState==2){
					LiveEventBus.get("EVENT_PAY").post("EVENT_PAY_MEMBER_SUCCESS");//会员购买成功
				}
				payState = -1;
				TopUtilKt.toast("支付成功");

			}else {
				finish();
				// States 0 and 1 share one failure event; any non-zero errCode, including a
				// cancel, ends up here.
				if(payState==0||payState==1){
					LiveEventBus.get("EVENT_PAY").post("EVENT_PAY_WX_FAIL");
				}else if(payState==2){
					LiveEventBus.get("EVENT_PAY").post("EVENT_PAY_MEMBER_FAIL");
				}
				TopUtilKt.toast("支付失败");

			}

		}


	}


}
