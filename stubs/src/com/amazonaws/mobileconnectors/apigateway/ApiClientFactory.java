// Stand-in for the AWS API Gateway client factory: calls each @Operation as JSON over HTTP at the @Service endpoint (unsigned).
package com.amazonaws.mobileconnectors.apigateway;

import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.annotation.Operation;
import com.amazonaws.mobileconnectors.apigateway.annotation.Service;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class ApiClientFactory {
    private CognitoCredentialsProvider credentialsProvider;

    public ApiClientFactory credentialsProvider(CognitoCredentialsProvider provider) {
        credentialsProvider = provider;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T build(final Class<T> clientInterface) {
        final String endpoint = clientInterface.getAnnotation(Service.class).endpoint();
        final Gson gson = new Gson();
        return (T) Proxy.newProxyInstance(clientInterface.getClassLoader(), new Class<?>[]{clientInterface},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        Operation operation = method.getAnnotation(Operation.class);
                        ApiRequest request;
                        if (operation == null) {
                            request = (ApiRequest) args[0];
                        } else {
                            request = new ApiRequest(operation.path()).withHttpMethod(operation.method());
                            if (args != null && args.length > 0) {
                                request.withBody(gson.toJson(args[0]).getBytes(StandardCharsets.UTF_8));
                            }
                        }
                        ApiResponse response = send(endpoint, request);
                        if (method.getReturnType() == void.class) {
                            return null;
                        }
                        if (method.getReturnType() == ApiResponse.class) {
                            return response;
                        }
                        // Error statuses are parsed into the return type like successes here,
                        // while the SDK throws ApiClientException for them.
                        return gson.fromJson(new String(response.getContent(), StandardCharsets.UTF_8), method.getReturnType());
                    }
                });
    }

    private static ApiResponse send(String endpoint, ApiRequest request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + request.getPath()).openConnection();
        // No timeouts are set on the connection, so a ClientConfiguration has no effect on these
        // calls, unlike the SDK.
        connection.setRequestMethod(request.getHttpMethod());
        connection.setRequestProperty("Content-Type", "application/json");
        if (request.getBody() != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getBody());
            }
        }
        int code = connection.getResponseCode();
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = stream.read(buffer)) > 0) {
                    body.write(buffer, 0, n);
                }
            }
        }
        return new ApiResponse(code, body.toByteArray());
    }
}
