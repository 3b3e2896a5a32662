package com.project.yuyang.lib.net.http.request;

/** A request whose params go as the query of a GET. */
public class GetRequest extends BaseRequest {
    public GetRequest(String path) {
        super(path, GET);
    }
}
