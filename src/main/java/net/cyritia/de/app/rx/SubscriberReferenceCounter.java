/*
 * Tracks how many subscriptions are live on the streams composed with this transformer. Each
 * subscribe adds one and each dispose subtracts one. Every change is written to the bindable count
 * and pushed to observable, and one instance can be shared by several streams to count them
 * together.
 */
package net.cyritia.de.app.rx;

import androidx.databinding.ObservableInt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public class SubscriberReferenceCounter<T> implements ObservableTransformer<T, T> {

    public final ObservableInt count = new ObservableInt();

    /**
     * A PublishSubject does not replay, so a new observer of observable sees only later changes;
     * count holds the current value.
     */
    private final PublishSubject<Integer> subject = PublishSubject.create();

    public final Observable<Integer> observable = subject;

    private void increment() {
        count.set(count.get() + 1);
        emit();
    }

    private void decrement() {
        count.set(count.get() - 1);
        emit();
    }


    private void emit() {
        subject.onNext(count.get());
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // The decrement comes from doOnDispose, so it runs when a downstream subscriber disposes.
        return upstream.doOnSubscribe(d -> increment())
                .doOnDispose(this::decrement);
    }
}
