/*
 * Builds a JSON object holding the three gift counts of a receive-gift respond bean. When the
 * counts cannot be read, the caller still gets an object.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.toJSON;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.KakaoReceiveGiftRespondBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * KakaoReceiveGiftRespondBean 转换成 JSON: 三个数目, 没有数目时为空对象
 */
public final class KakaoReceiveGiftRespondBeanToJSON implements IRespondDataTransformForJSON {

    private final KakaoReceiveGiftRespondBean respondBean;

    public KakaoReceiveGiftRespondBeanToJSON(KakaoReceiveGiftRespondBean respondBean) {
        this.respondBean = respondBean;
    }

    @Override
    public JSONObject toJSON() {
        // A new object on each call, so results from separate calls share nothing.
        JSONObject json = new JSONObject();
        try {
            json.put("giftNum", respondBean.getGiftNum());
            json.put("dayReceivedNum", respondBean.getDayReceivedNum());
            json.put("dayTotalReceiveNum", respondBean.getDayTotalReceiveNum());
        } catch (IllegalAccessError | JSONException noCounts) {
            // A bean made without counts throws on the first getter, so the object stays empty.
        }
        // Never null, so callers can use the result without a check.
        return json;
    }
}
