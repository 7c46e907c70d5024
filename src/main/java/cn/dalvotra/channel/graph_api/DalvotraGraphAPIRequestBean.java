/*
 * Graph API request: a path plus a copy of its parameters.
 */
package cn.dalvotra.channel.graph_api;

import java.util.HashMap;
import java.util.Map;

/**
 * Graph API 请求: graphPath 和它的参数
 */
public final class DalvotraGraphAPIRequestBean {

    private final String graphPath;
    private final Map<String, String> parameters;

    public DalvotraGraphAPIRequestBean(String graphPath, Map<String, String> parameters) {
        this.graphPath = graphPath;
        // Copied, so later changes to the caller's map do not reach the request; a null map throws
        // NullPointerException here.
        this.parameters = new HashMap<>(parameters);
    }

    public String getGraphPath() {
        return graphPath;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }
}
