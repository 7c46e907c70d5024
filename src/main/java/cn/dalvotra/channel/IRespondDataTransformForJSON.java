/*
 * Turns a respond bean into a JSONObject; KakaoReceiveGiftRespondBeanToJSON is one implementation.
 */
package cn.dalvotra.channel;

import org.json.JSONObject;

public interface IRespondDataTransformForJSON {

    JSONObject toJSON();
}
