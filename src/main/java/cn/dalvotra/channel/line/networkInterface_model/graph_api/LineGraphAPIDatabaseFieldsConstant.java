/*
 * Holds the Graph API request field names as enum constants; there is only method.
 */
package cn.dalvotra.channel.line.networkInterface_model.graph_api;

public final class LineGraphAPIDatabaseFieldsConstant {

    private LineGraphAPIDatabaseFieldsConstant() {}

    public enum RequestBean {
        method
    }
}
