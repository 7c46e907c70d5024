/*
 * Holds the result of a gift-receive request and converts it to JSON through
 * KakaoReceiveGiftRespondBeanToJSON. The three-argument constructor stores the counts in a
 * ReceiveRate. The no-argument constructor leaves it null, and in that case each getter throws
 * IllegalAccessError instead of returning a value.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift;

import cn.dalvotra.channel.IRespondDataTransformForJSON;
import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.toJSON.KakaoReceiveGiftRespondBeanToJSON;

import org.json.JSONObject;

public final class KakaoReceiveGiftRespondBean implements IRespondDataTransformForJSON {


    /**
     * gift num, dayReceivedNum, dayTotalReceiveNum的封装类
     */
    private class ReceiveRate {
        private ReceiveRate(int giftNum, int dayReceivedNum, int dayTotalReceiveNum) {
            this.giftNum = giftNum;
            this.dayReceivedNum = dayReceivedNum;
            this.dayTotalReceiveNum = dayTotalReceiveNum;
        }

        private final int giftNum;
        private final int dayReceivedNum;
        private final int dayTotalReceiveNum;
    }

    /**
     * Null only when the bean was built with the no-argument constructor; every getter checks this
     * first.
     */
    private final ReceiveRate receiveRate;

    public KakaoReceiveGiftRespondBean() {
        receiveRate = null;
    }

    /**
     * For example, arguments (3, 5, 10) make getGiftNum return 3, getDayReceivedNum return 5 and
     * getDayTotalReceiveNum return 10.
     */
    public KakaoReceiveGiftRespondBean(int giftNum, int dayReceivedNum, int dayTotalReceiveNum) {
        receiveRate = new ReceiveRate(giftNum, dayReceivedNum, dayTotalReceiveNum);
    }

    /**
     * 领取到的礼品数
     */
    public int getGiftNum() {
        // IllegalAccessError is an Error, not an Exception, so a caller that catches only
        // Exception will not stop it.
        if (receiveRate == null)
            throw new IllegalAccessError("只在领取好友奖励时才可以调用该方法");
        return receiveRate.giftNum;
    }

    /**
     * 一天的领取数目
     */
    public int getDayReceivedNum() {
        if (receiveRate == null)
            throw new IllegalAccessError("只在领取好友奖励时才可以调用该方法");
        return receiveRate.dayReceivedNum;
    }

    /**
     * 总共一天的领取数目
     */
    public int getDayTotalReceiveNum() {
        if (receiveRate == null)
            throw new IllegalAccessError("只在领取好友奖励时才可以调用该方法");
        return receiveRate.dayTotalReceiveNum;
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////////  IRespondDataTransformForJSON  ///////////////////////////////////////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public JSONObject toJSON() {

        // Delegates to a new converter built around this bean on each call.
        return new KakaoReceiveGiftRespondBeanToJSON(this).toJSON();
    }
}
