/*
 * Holds the receive-gift request field names as enum constants, one per field of
 * LineReceiveGiftRequestBean, in the same order.
 */
package cn.dalvotra.channel.line.networkInterface_model.receive_gift;

public final class LineReceiveGiftDatabaseFieldsConstant {

    private LineReceiveGiftDatabaseFieldsConstant() {}

    public enum RequestBean {
        key_id,
        level,
        action_type,
        server_id,
        role_id,
        ext
    }
}
