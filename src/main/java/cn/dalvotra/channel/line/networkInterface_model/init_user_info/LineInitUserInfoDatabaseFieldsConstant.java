/*
 * Holds the init-user-info request field names, line_name and line_profile_url, matching the two
 * request bean fields.
 */
package cn.dalvotra.channel.line.networkInterface_model.init_user_info;

public final class LineInitUserInfoDatabaseFieldsConstant {

    private LineInitUserInfoDatabaseFieldsConstant() {}

    public enum RequestBean {
        line_name,
        line_profile_url
    }
}
