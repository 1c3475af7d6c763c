// Stand-in for the AWS API Gateway client: a raw request.
package com.amazonaws.mobileconnectors.apigateway;

public class ApiRequest {
    private final String path;
    private String method = "GET";
    private byte[] body;

    public ApiRequest(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public ApiRequest withHttpMethod(String method) {
        this.method = method;
        return this;
    }

    public String getHttpMethod() {
        return method;
    }

    public ApiRequest withBody(byte[] body) {
        this.body = body;
        return this;
    }

    public byte[] getBody() {
        return body;
    }
}
