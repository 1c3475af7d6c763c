/*
 * Retrofit converter factory that forwards both request and response lookups to Retrofit's
 * protobuf converter factory. The plain or registry-aware variant is picked once, in the
 * constructor.
 */
package app.activity.network;

import com.google.protobuf.ExtensionRegistryLite;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads and writes the SDK servers' protobuf messages, with the given extension registry (none
 * when null).
 */
public final class ProtoConverterFactory extends Converter.Factory {
    /**
     * Chosen once and never reassigned, so every converter from this factory uses the same
     * registry.
     */
    private final Converter.Factory delegate;

    public ProtoConverterFactory(ExtensionRegistryLite registry) {
        delegate = registry == null
                ? retrofit2.converter.protobuf.ProtoConverterFactory.create()
                : retrofit2.converter.protobuf.ProtoConverterFactory.createWithRegistry(registry);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // For types that are not protobuf messages the delegate returns null, so Retrofit goes on
        // to the next registered factory.
        return delegate.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
