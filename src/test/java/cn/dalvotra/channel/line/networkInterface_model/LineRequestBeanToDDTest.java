/*
 * Checks each Line converter that turns a request bean into the parameter map for a request: the
 * exact number of entries, which values are encrypted, and that a missing key field or a bean of
 * the wrong type throws IllegalArgumentException. TestSupport.decrypt reverses the encryption for
 * the comparisons.
 */
package cn.dalvotra.channel.line.networkInterface_model;

import static cn.dalvotra.TestSupport.decrypt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import cn.dalvotra.TestSupport;
import cn.dalvotra.channel.graph_api.DalvotraGraphAPIRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRequestBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.graph_api.LineGraphAPIParseNetRequestDomainBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.init_user_info.LineInitUserInfoRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.init_user_info.LineInitUserInfoRequestBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.invite_friend.LineInviteFriendRequestBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.invite_operation_check.LineInviteOperationCheckRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.invite_operation_check.LineInviteOperationCheckRequestBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.receive_gift.LineReceiveGiftRequestBeanToDD;
import cn.dalvotra.channel.line.networkInterface_model.send_gift.LineSendGiftRequestBeanToDD;
import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.receive_gift.LineReceiveGiftRequestBean;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRequestBean;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineRequestBeanToDDTest {

    @Before
    public void linePlayer() throws Exception {
        // Sets up the Line params that the converters read, including the product id 1001 checked
        // below.
        TestSupport.initLine();
    }

    @Test
    public void getClauseSendsTheProductId() throws Exception {
        Map<String, String> map = new LineGetClauseRequestBeanToDD().parseNetRequestBeanToDataDictionary(new LineGetClauseRequestBean());
        // There are two entries only: the encrypted product id and c, sent as plain 1, so the map
        // holds just this converter's own fields.
        assertEquals(2, map.size());
        assertEquals("1001", decrypt(map.get("product_id")));
        assertEquals("1", map.get("c"));
    }

    @Test
    public void sendGiftSendsTheFriend() throws Exception {
        Map<String, String> map = new LineSendGiftRequestBeanToDD().parseNetRequestBeanToDataDictionary(new LineSendGiftRequestBean("friend-1"));
        // The map holds only the encrypted friend id, and the invite and invite-check converters
        // below give the same shape.
        assertEquals(1, map.size());
        assertEquals("friend-1", decrypt(map.get("friend_line_id")));
    }

    @Test
    public void inviteFriendSendsTheFriend() throws Exception {
        Map<String, String> map = new LineInviteFriendRequestBeanToDD().parseNetRequestBeanToDataDictionary(new LineInviteFriendRequestBean("friend-2"));
        assertEquals(1, map.size());
        assertEquals("friend-2", decrypt(map.get("friend_line_id")));
    }

    @Test
    public void inviteOperationCheckSendsTheFriend() throws Exception {
        Map<String, String> map = new LineInviteOperationCheckRequestBeanToDD().parseNetRequestBeanToDataDictionary(new LineInviteOperationCheckRequestBean("friend-3"));
        assertEquals(1, map.size());
        assertEquals("friend-3", decrypt(map.get("friend_line_id")));
    }

    @Test
    public void receiveGiftSendsAllSixFieldsAndEmptyOnesAsEmptyText() throws Exception {
        Map<String, String> map = new LineReceiveGiftRequestBeanToDD().parseNetRequestBeanToDataDictionary(
                new LineReceiveGiftRequestBean("key-9", "12", "daily", "s1", "r1", null));
        // All six keys are present even when a value is null: the null ext comes out as an empty
        // string, which is compared as it is rather than decrypted.
        assertEquals(6, map.size());
        assertEquals("key-9", decrypt(map.get("key_id")));
        assertEquals("12", decrypt(map.get("level")));
        assertEquals("daily", decrypt(map.get("action_type")));
        assertEquals("s1", decrypt(map.get("server_id")));
        assertEquals("r1", decrypt(map.get("role_id")));
        assertEquals("", map.get("ext"));
    }

    @Test
    public void initUserInfoSendsNameAndProfile() throws Exception {
        Map<String, String> map = new LineInitUserInfoRequestBeanToDD().parseNetRequestBeanToDataDictionary(
                new LineInitUserInfoRequestBean("Hana", "http://profile.example/hana.png"));
        assertEquals(2, map.size());
        // The name and the profile URL are both encrypted exactly as given.
        assertEquals("Hana", decrypt(map.get("line_name")));
        assertEquals("http://profile.example/hana.png", decrypt(map.get("line_profile_url")));
    }

    @Test
    public void graphApiSendsTheParametersWithTheGraphPathAsMethod() throws Exception {
        Map<String, String> map = new LineGraphAPIParseNetRequestDomainBeanToDD().parseNetRequestBeanToDataDictionary(
                new DalvotraGraphAPIRequestBean("me/friends", Collections.singletonMap("limit", "5")));
        assertEquals(2, map.size());
        // Graph parameters pass through as plain text under their own names, while the graph path
        // is encrypted under the key method.
        assertEquals("5", map.get("limit"));
        assertEquals("me/friends", decrypt(map.get("method")));
    }

    @Test
    public void missingKeyFieldsAreRejected() {
        // Each converter checks its key field, and null and empty both reject it; for receive
        // gift, an empty key id rejects the bean even with the other five fields filled.
        assertRejected(new LineSendGiftRequestBeanToDD(), new LineSendGiftRequestBean(null));
        assertRejected(new LineInviteFriendRequestBeanToDD(), new LineInviteFriendRequestBean(""));
        assertRejected(new LineInviteOperationCheckRequestBeanToDD(), new LineInviteOperationCheckRequestBean(""));
        assertRejected(new LineReceiveGiftRequestBeanToDD(), new LineReceiveGiftRequestBean("", "1", "a", "s", "r", "e"));
        // An empty graph path rejects the bean even when the parameter map is empty.
        assertRejected(new LineGraphAPIParseNetRequestDomainBeanToDD(), new DalvotraGraphAPIRequestBean("", Collections.<String, String>emptyMap()));
    }

    @Test
    public void anotherBeanTypeIsRejected() {
        // A null bean must also end in IllegalArgumentException, since a NullPointerException
        // would escape the helper's catch and fail the test.
        assertRejected(new LineGetClauseRequestBeanToDD(), null);
        // The swapped beans share the friend-id shape and are still rejected, so each converter
        // accepts only its own bean class.
        assertRejected(new LineSendGiftRequestBeanToDD(), new LineInviteFriendRequestBean("f"));
        assertRejected(new LineInviteFriendRequestBeanToDD(), new LineSendGiftRequestBean("f"));
        assertRejected(new LineInviteOperationCheckRequestBeanToDD(), new LineSendGiftRequestBean("f"));
        assertRejected(new LineReceiveGiftRequestBeanToDD(), new LineSendGiftRequestBean("f"));
        assertRejected(new LineInitUserInfoRequestBeanToDD(), new LineSendGiftRequestBean("f"));
        assertRejected(new LineGraphAPIParseNetRequestDomainBeanToDD(), new LineSendGiftRequestBean("f"));
    }

    private static void assertRejected(IParseNetRequestBeanToDataDictionary toDD, Object bean) {
        // Only IllegalArgumentException counts as a rejection, and fail's AssertionError or any
        // other exception escapes the catch and fails the test.
        try {
            toDD.parseNetRequestBeanToDataDictionary(bean);
            fail("accepted " + bean);
        } catch (IllegalArgumentException expected) {
        }
    }
}
