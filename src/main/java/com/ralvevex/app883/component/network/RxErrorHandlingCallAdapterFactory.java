/*
 * Wraps RxJava's call adapter factory so that an Observable returned by a Retrofit service reports
 * its failures as RetrofitException. get delegates the adapter lookup to the RxJava factory and
 * wraps whatever it finds. adapt then rewrites the error path of the resulting Observable, mapping
 * HTTP failures, I/O failures and anything else to the matching kind. For return types the RxJava
 * factory does not handle, get returns null, which lets Retrofit try its other factories.
 */
package com.ralvevex.app883.component.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

// Hands every failure of an API call to the subscribers as a RetrofitException
public class RxErrorHandlingCallAdapterFactory extends CallAdapter.Factory {

    private final RxJavaCallAdapterFactory mOriginal;

    private RxErrorHandlingCallAdapterFactory() {
        mOriginal = RxJavaCallAdapterFactory.create();
    }

    public static CallAdapter.Factory create() {
        return new RxErrorHandlingCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The RxJava factory decides which return types are supported; this class only decorates
        // what it produces.
        CallAdapter<?, ?> adapter = mOriginal.get(returnType, annotations, retrofit);
        if (adapter == null) {
            return null;
        }
        return new RxCallAdapterWrapper<>(retrofit, adapter);
    }

    private static class RxCallAdapterWrapper<R> implements CallAdapter<R, Object> {

        private final Retrofit mRetrofit;
        private final CallAdapter<R, ?> mWrapped;

        RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, ?> wrapped) {
            mRetrofit = retrofit;
            mWrapped = wrapped;
        }

        @Override
        public Type responseType() {
            return mWrapped.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            Object adapted = mWrapped.adapt(call);
            // Only Observable results get the error mapping; any other adapted value is returned
            // unchanged.
            if (adapted instanceof Observable) {
                return ((Observable<?>) adapted)
                        .onErrorResumeNext(throwable -> Observable.error(asRetrofitException(throwable)));
            }
            return adapted;
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // An exception that is already a RetrofitException is passed on as it is, so it is not
            // wrapped a second time.
            if (throwable instanceof RetrofitException) {
                return (RetrofitException) throwable;
            }
            // Retrofit raises HttpException for non-2xx responses. Its Response is kept together
            // with this Retrofit so that getErrorBodyAs can convert the error body later.
            if (throwable instanceof HttpException) {
                HttpException httpException = (HttpException) throwable;
                return RetrofitException.httpError(httpException.response(), mRetrofit);
            }
            if (throwable instanceof IOException) {
                return RetrofitException.networkError((IOException) throwable);
            }
            return RetrofitException.unexpectedError(throwable);
        }
    }
}
