/*
 * Declares how a request bean is turned into a map of string field names to string values.
 */
package cn.dalvotra.my_network_engine.domainbean_helper.interfaces;

import java.util.Map;

/**
 * NetRequestBean 与 数据字典的转换
 */
public interface IParseNetRequestBeanToDataDictionary {

    Map<String, String> parseNetRequestBeanToDataDictionary(Object netRequestDomainBean);
}
