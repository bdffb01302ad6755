/*
 * Holds the RxJava subscriptions and Closeable resources that subclasses register, and releases
 * them together in onDestroy, closing resources first.
 */
package com.ralvevex.app883.base.fragment;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter {

    private final CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private List<Closeable> mClosableList;

    public BasePresenter() {
        mClosableList = new ArrayList<>();
    }

    protected void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    protected void addCloseable(Closeable closeable) {
        mClosableList.add(closeable);
    }

    public void onDestroy() {
        closeAllRepositories();
        // Skips a repeat unsubscribe. Once unsubscribed, a CompositeSubscription unsubscribes any
        // subscription added later at once.
        if (!mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
    }

    private void closeAllRepositories() {
        // An IOException ends the loop: later entries stay open and the list is not cleared.
        try {
            for (Closeable closeable : mClosableList) {
                closeable.close();
            }
            mClosableList.clear();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
