/*
 * Builds the common query parameters for facebookCenter requests from the SDK params,
 * Kunlun.KUNLUN_USER_ENTITY and the active Facebook session. Required fields are checked in a
 * fixed order, and the first empty one aborts with an Exception naming that field. roleid is added
 * without a check. The access token is added as usertoken only when the active session is open;
 * otherwise an Exception is thrown. As a result, a map is returned only with all nine keys
 * present.
 */
package cn.dalvotra.channel.facebookCenter.engine_helper;

import android.text.TextUtils;

import cn.dalvotra.channel.facebookCenter.FacebookCenterSdkParams;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.engine_helper.interfaces.IDomainBeanRequestPublicParams;

import com.facebook.Session;
import com.kunlun.platform.android.Kunlun;

import java.util.HashMap;
import java.util.Map;

/**
 * IDomainBeanRequestPublicParams的实现类.<br>
 * 提供facebookCenter网络接口的公共参数
 */
public class DomainBeanRequestPublicParameterForFacebookCenter implements
		IDomainBeanRequestPublicParams {
	
	/**
	 * 获取facebookCenter网络接口公共参数<br>
     *{"klid":用户标识, "fbid":"facebook id", "devid":"设备id",
     *"productid":"游戏id", "serverid":服务器id, "klsso":tocken, "klperson":person,
     *"usertoken":facebook token, "roleid":角色id}
	 */
	@Override
	public Map<String, String> getPublicParameter() throws Exception {
		// Each message is prefix + field name + suffix; for example, an empty serverId gives
		// 关键字段的serverId参数为空.
		String errorMsgPrefix = "关键字段的";
		String errorMsgSuffix = "参数为空";
		
		String productId = DalvotraSDK.getInstance.getSdkParams().getProductId();
		if(TextUtils.isEmpty(productId)){
			throw new Exception(errorMsgPrefix + "productId" + errorMsgSuffix);
		}
		
		String serverId = DalvotraSDK.getInstance.getSdkParams().getServerID();
		if(TextUtils.isEmpty(serverId)){
			throw new Exception(errorMsgPrefix + "serverId" + errorMsgSuffix);
		}		
				
		// The cast needs the SDK params object to be a FacebookCenterSdkParams. The login callback
		// in KunlunFbSpreadPageActivity is one place that sets this id.
		String fbid = ((FacebookCenterSdkParams)DalvotraSDK.getInstance.getSdkParams()).getFacebookId();
		if(TextUtils.isEmpty(fbid)){
			throw new Exception(errorMsgPrefix + "facebook_id" + errorMsgSuffix);
		}
		
		String devId = DalvotraSDK.getInstance.getSdkParams().getDeviceId();
		if(TextUtils.isEmpty(devId)){
			throw new Exception(errorMsgPrefix + "devId" + errorMsgSuffix);
		}
		
		String klid = Kunlun.KUNLUN_USER_ENTITY.getUserId();
		if(TextUtils.isEmpty(klid)){
			throw new Exception(errorMsgPrefix + "klId" + errorMsgSuffix);
		}
		
		String klsso = Kunlun.KUNLUN_USER_ENTITY.getKLSSO();
		if(TextUtils.isEmpty(klsso)){
			throw new Exception(errorMsgPrefix + "klsso" + errorMsgSuffix);
		}
		
		String klperson = Kunlun.KUNLUN_USER_ENTITY.getKLPERSON();
		if(TextUtils.isEmpty(klperson)){
			throw new Exception(errorMsgPrefix + "kunlun_person" + errorMsgSuffix);
		}
		
		Map<String, String> publicParameter = new HashMap<String, String>();
		publicParameter.put("klid", klid);
		publicParameter.put("fbid", fbid);
		publicParameter.put("devid", devId);
		publicParameter.put("productid", productId);
		publicParameter.put("serverid", serverId);
		publicParameter.put("klsso", klsso);
		publicParameter.put("klperson", klperson);
		// roleid is the only value stored without an emptiness check, so it may be empty or null.
		publicParameter.put("roleid", DalvotraSDK.getInstance.getSdkParams().getRoleID());
		
		Session session = Session.getActiveSession();
		// Only isOpened is tested here; the spread page's login check also tests isClosed.
		if(session != null && session.isOpened()){
			String usertoken = session.getAccessToken();
			publicParameter.put("usertoken", usertoken);
		}
		
		else{
			throw new Exception("Facebook 未正常登录.");
		}
		return publicParameter;
	}

}
