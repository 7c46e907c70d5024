/*
 * Supplies the shared request parameters as a map, and building them may throw.
 */
package cn.dalvotra.my_network_engine.engine_helper.interfaces;

import java.util.Map;

/**
 * 网络请求的公共参数
 */
public interface IDomainBeanRequestPublicParams {

    Map<String, String> getPublicParameter() throws Exception;
}
