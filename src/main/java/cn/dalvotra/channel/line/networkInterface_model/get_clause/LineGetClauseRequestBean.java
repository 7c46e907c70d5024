package cn.dalvotra.channel.line.networkInterface_model.get_clause;

/**
 * 获取条款信息, 没有字段
 */
public final class LineGetClauseRequestBean {
}
