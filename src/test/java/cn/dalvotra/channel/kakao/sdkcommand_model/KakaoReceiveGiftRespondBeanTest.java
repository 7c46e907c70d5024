/*
 * Checks the JSON form of KakaoReceiveGiftRespondBean: the three counts from the constructor keep
 * the key order giftNum, dayReceivedNum, dayTotalReceiveNum, while the empty constructor gives an
 * object with no keys rather than zero counts.
 */
package cn.dalvotra.channel.kakao.sdkcommand_model;

import static org.junit.Assert.assertEquals;

import cn.dalvotra.channel.kakao.sdkcommand_model.receive_gift.KakaoReceiveGiftRespondBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KakaoReceiveGiftRespondBeanTest {

    @Test
    public void toJsonGivesTheCountsOrAnEmptyObject() {
        assertEquals("{\"giftNum\":2,\"dayReceivedNum\":5,\"dayTotalReceiveNum\":30}", new KakaoReceiveGiftRespondBean(2, 5, 30).toJSON().toString());
        assertEquals("{}", new KakaoReceiveGiftRespondBean().toJSON().toString());
    }
}
