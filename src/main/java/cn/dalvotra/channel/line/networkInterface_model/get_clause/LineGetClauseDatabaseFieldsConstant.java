/*
 * Holds the get-clause request field names as enum constants; there is only product_id.
 */
package cn.dalvotra.channel.line.networkInterface_model.get_clause;

public final class LineGetClauseDatabaseFieldsConstant {

    private LineGetClauseDatabaseFieldsConstant() {}

    public enum RequestBean {
        product_id
    }
}
