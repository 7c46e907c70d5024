/*
 * Checks the public parameter map built for Line requests: which keys appear and in what order,
 * which values are encrypted and which are plain text, and that a missing value throws instead of
 * producing a partial map. The values come from TestSupport.initLine and
 * Kunlun.KUNLUN_USER_ENTITY, and TestSupport.decrypt reverses the encryption.
 */
package cn.dalvotra.channel.line.engine_helper;

import static cn.dalvotra.TestSupport.decrypt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cn.dalvotra.TestSupport;
import cn.dalvotra.channel.line.LineSdkParams;

import com.kunlun.platform.android.Kunlun;
import com.kunlun.platform.android.KunlunEntity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DomainBeanRequestPublicParameterForLineTest {

    @Test
    public void publicParametersEncryptTheIdsAndPassTheTokens() throws Exception {
        LineSdkParams params = TestSupport.initLine();

        Map<String, String> map = new DomainBeanRequestPublicParameterForLine().getPublicParameter();

        // Comparing the text of keySet also fixes the order, so the map must keep insertion order,
        // and any reordering breaks this line.
        assertEquals("[line_id, product_id, kunlun_id, klsso, klperson, device_id, sdk_version, device_type, c]", map.keySet().toString());
        assertEquals("line-3", decrypt(map.get("line_id")));
        assertEquals("1001", decrypt(map.get("product_id")));
        assertEquals("kl-7", decrypt(map.get("kunlun_id")));
        // The two session tokens and c are compared as they are, so they are sent as plain text,
        // while every other value here is encrypted.
        assertEquals("sso-token", map.get("klsso"));
        assertEquals("person-token", map.get("klperson"));
        assertEquals(params.getDeviceId(), decrypt(map.get("device_id")));
        assertEquals(params.getVersion(), decrypt(map.get("sdk_version")));
        assertEquals("1", decrypt(map.get("device_type")));
        assertEquals("1", map.get("c"));
    }

    @Test
    public void aMissingValueStopsTheWholeCall() throws Exception {
        // Each case first rebuilds the params with initLine so that only one value is missing at a
        // time, and an empty line id must produce a message that names kkuid.
        TestSupport.initLine().setLinedId("");
        assertMissing("kkuid");

        TestSupport.initLine().setProductId(null);
        assertMissing("product_id");

        TestSupport.initLine();
        Kunlun.KUNLUN_USER_ENTITY = new KunlunEntity("kl-7", "u", "", "person-token");
        assertMissing("klsso");

        // There is no initLine here: only the entity from the line above is replaced, and a null
        // person token counts as missing just as the empty sso token did.
        Kunlun.KUNLUN_USER_ENTITY = new KunlunEntity("kl-7", "u", "sso-token", null);
        assertMissing("klperson");
    }

    private static void assertMissing(String field) {
        try {
            new DomainBeanRequestPublicParameterForLine().getPublicParameter();
            // fail throws AssertionError, which is not an Exception, so it escapes the catch below
            // and fails the test.
            fail("no exception for " + field);
        } catch (Exception expected) {
            assertEquals(true, expected.getMessage().contains(field));
        }
    }
}
