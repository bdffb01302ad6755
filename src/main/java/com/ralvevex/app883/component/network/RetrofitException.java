/*
 * Unchecked exception that sorts a failed Retrofit call into one of three kinds and keeps what is
 * needed to read the server's error body later. The constructor is private, so instances come only
 * from the static factories. httpError keeps the Response and the Retrofit instance, while
 * networkError and unexpectedError keep only the cause. getErrorBodyAs converts the stored error
 * body with Retrofit's converters.
 */
package com.ralvevex.app883.component.network;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RetrofitException extends RuntimeException {

    public enum Kind {
        // the server was not reached or the connection broke
        NETWORK,
        // the server answered with a non-2xx code
        HTTP,
        // anything else that failed while making the request
        UNEXPECTED
    }

    static RetrofitException httpError(Response<?> response, Retrofit retrofit) {
        // The message joins the status code and the reason phrase, so a 404 with the reason "Not
        // Found" reads "404 Not Found".
        String message = response.code() + " " + response.message();
        return new RetrofitException(message, response, Kind.HTTP, null, retrofit);
    }

    static RetrofitException networkError(IOException exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.NETWORK, exception, null);
    }

    static RetrofitException unexpectedError(Throwable exception) {
        return new RetrofitException(exception.getMessage(), null, Kind.UNEXPECTED, exception, null);
    }

    private final Response<?> mResponse;
    private final Kind mKind;
    private final Retrofit mRetrofit;

    private RetrofitException(String message, Response<?> response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        mResponse = response;
        mKind = kind;
        mRetrofit = retrofit;
    }

    public Response<?> getResponse() {
        return mResponse;
    }

    public Kind getKind() {
        return mKind;
    }

    public <T> T getErrorBodyAs(Class<T> type) throws IOException {
        // Network and unexpected errors carry no response, so they return null before the Retrofit
        // field, which is null for them, is used.
        if (mResponse == null || mResponse.errorBody() == null) {
            return null;
        }
        // An empty annotation array is passed, so the converter is chosen by the target type
        // alone.
        Converter<ResponseBody, T> converter = mRetrofit.responseBodyConverter(type, new Annotation[0]);
        return converter.convert(mResponse.errorBody());
    }
}
