/*
 * Converts a Line invite-friend request into a post map with one entry, friend_line_id, encrypted
 * with the key from LineSdkParams. The bean must be a LineInviteFriendRequestBean with a non-empty
 * friend Line id. Otherwise IllegalArgumentException is thrown and no map is returned.
 */
package cn.dalvotra.channel.line.networkInterface_model.invite_friend;

import android.text.TextUtils;

import cn.dalvotra.channel.line.LineSdkParams;
import cn.dalvotra.channel.line.sdkcommand_model.invite_friend.LineInviteFriendRequestBean;
import cn.dalvotra.dalvotra.DalvotraSDK;
import cn.dalvotra.my_network_engine.domainbean_helper.interfaces.IParseNetRequestBeanToDataDictionary;
import cn.dalvotra.toolutils.ToolsFunctionForThisProgect;

import java.util.HashMap;
import java.util.Map;

/**
 * 主要作用是: NetRequestBean 与 数据字典的转换
 */
public  final  class LineInviteFriendRequestBeanToDD implements IParseNetRequestBeanToDataDictionary {


    private final String TAG=this.getClass().getSimpleName();



    /**
     * 将java实体类转换成map
     */
    @Override
    public Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean) {

        // Null or any other type fails this check, and the message carries the class's simple name
        // through TAG.
        if (!(netRequestDomainBean instanceof LineInviteFriendRequestBean)) {

            throw new IllegalArgumentException("TAG="+TAG+", requestBean 类型不正确.");

        }

        Map<String, String> postParam = new HashMap<>();

        LineInviteFriendRequestBean requestBean=(LineInviteFriendRequestBean)netRequestDomainBean;

        // A null or empty friend id is rejected before encryption, and the error message names the
        // missing field through the enum constant.
        if (TextUtils.isEmpty(requestBean.getFriendLineId())) {

            throw new IllegalArgumentException("TAG="+TAG+", 关键字段丢失 "+LineInviteFriendDatabaseFieldsConstant.RequestBean.friend_line_id.name()+" ");

        }

        // The key is fetched through a cast to LineSdkParams, so other SDK param types throw
        // ClassCastException here.
        String inviteId_en= ToolsFunctionForThisProgect.encrypt(requestBean.getFriendLineId(),((LineSdkParams)DalvotraSDK.getInstance.getSdkParams()).getKey());

        // The wire key is the enum constant's name(), friend_line_id.
        postParam.put(LineInviteFriendDatabaseFieldsConstant.RequestBean.friend_line_id.name(), inviteId_en);


        // The returned map holds this single entry and no "c" flag.
        return postParam;
    }


}
