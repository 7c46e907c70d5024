/*
 * Base URL per channel; the network engine appends an action name directly to it.
 */
package cn.dalvotra.channel;

/**
 * 渠道服务器的基础地址
 */
public interface IUrlForChannel {

    String getMainUrl();
}
