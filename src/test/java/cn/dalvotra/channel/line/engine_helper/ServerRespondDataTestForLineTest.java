/*
 * Checks how ServerRespondDataTestForLine judges a raw reply: it returns null for a valid reply
 * and otherwise returns the error bean to report.
 */
package cn.dalvotra.channel.line.engine_helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorBean;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServerRespondDataTestForLineTest {

    private final ServerRespondDataTestForLine test = new ServerRespondDataTestForLine();

    @Test
    public void successOrNoRetcodeIsValid() {
        // A retcode of 0, given as a number or a string, and a reply with no retcode at all all
        // count as success.
        assertNull(test.testServerRespondDataError("{\"retcode\":0,\"data\":{}}"));
        assertNull(test.testServerRespondDataError("{\"retcode\":\"0\"}"));
        assertNull(test.testServerRespondDataError("{\"data\":{}}"));
    }

    @Test
    public void anErrorRetcodeCarriesTheServerMessage() {
        DalvotraErrorBean error = test.testServerRespondDataError("{\"retcode\":7,\"retmsg\":\"bad session\"}");
        assertEquals(7, error.getCode());
        // A non-zero retcode becomes the error code and retmsg follows the fixed prefix, but with
        // no retmsg the message is empty, without the prefix.
        assertEquals("SDK后台错误码：bad session", error.getMsg());

        assertEquals("", test.testServerRespondDataError("{\"retcode\":7}").getMsg());
    }

    @Test
    public void unparseableRepliesAreAProtocolMismatch() {
        int mismatch = DalvotraErrorCodeEnum.kErrorCodeEnum_Server_DataExchangeProtocolMismatch.getCode();
        // Text that is not JSON and a retcode that is not a number both give the protocol-mismatch
        // code.
        assertEquals(mismatch, test.testServerRespondDataError("<html>").getCode());
        assertEquals(mismatch, test.testServerRespondDataError("{\"retcode\":\"x\"}").getCode());
    }
}
