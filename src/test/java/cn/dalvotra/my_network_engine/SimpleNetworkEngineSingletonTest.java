/*
 * Sends requests through SimpleNetworkEngineSingleton.requestDomainBean and checks which path each
 * result takes: a parsed respond bean delivered on the main thread, a client-exception error when
 * the bean's converter rejects it, and a network-failure error when no reply arrives. Each result
 * is read after await blocks for the callback.
 */
package cn.dalvotra.my_network_engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.dalvotra.TestSupport;
import cn.dalvotra.TestSupport.Result;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRequestBean;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.send_gift.LineSendGiftRequestBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.net_error_handle.DalvotraErrorCodeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.SdkServerReplacement;

@RunWith(RobolectricTestRunner.class)
public class SimpleNetworkEngineSingletonTest {

    @Test
    public void getClauseReachesTheServerAndComesBackOnTheMainThread() throws Exception {
        // The server is started before the request, so the clause fields checked below come from
        // its reply.
        SdkServerReplacement.start();
        TestSupport.initLine();

        Result<LineGetClauseRespondBean> result = new Result<>();
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(new LineGetClauseRequestBean(), result);

        LineGetClauseRespondBean clause = result.await().respondBean;
        assertEquals("http://staging.example/clause.html", clause.getUrl());
        assertEquals("Terms of Service", clause.getTitle());
        assertEquals("Cancel", clause.getCancel());
        assertEquals("Agree", clause.getAgree());
        assertTrue(result.onMainThread);
    }

    @Test
    public void aRejectedRequestBeanReachesOnFailure() throws Exception {
        TestSupport.initLine();

        Result<String> result = new Result<>();
        // LineSendGiftRequestBeanToDD rejects the empty friend id, and the engine reports that as
        // Client_Exception through onFailure instead of throwing to the caller.
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(new LineSendGiftRequestBean(""), result);

        assertEquals(DalvotraErrorCodeEnum.kErrorCodeEnum_Client_Exception.getCode(), result.await().error.getCode());
    }

    @Test
    public void aNetworkFailureReachesOnFailure() throws Exception {
        TestSupport.initLine();
        // This test starts no SdkServerReplacement and turns debug mode off, so the valid request
        // below is expected to end in Client_NetworkFailure.
        DalvotraSDK.getInstance.setDebugModel(false);

        Result<String> result = new Result<>();
        SimpleNetworkEngineSingleton.getInstance.requestDomainBean(new LineSendGiftRequestBean("friend-1"), result);

        assertEquals(DalvotraErrorCodeEnum.kErrorCodeEnum_Client_NetworkFailure.getCode(), result.await().error.getCode());
    }
}
