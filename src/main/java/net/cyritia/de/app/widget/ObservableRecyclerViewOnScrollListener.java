/*
 * Forwards RecyclerView scroll callbacks into two RxJava PublishSubjects, one emitting each new
 * scroll state and one emitting each vertical delta dy; subscribers see only events that arrive
 * after they subscribe.
 */
package net.cyritia.de.app.widget;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.subjects.PublishSubject;

public class ObservableRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {

    public final PublishSubject<Integer> scrollStateSubject = PublishSubject.create();
    public final PublishSubject<Integer> scrollYSubject = PublishSubject.create();

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        scrollStateSubject.onNext(newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollYSubject.onNext(dy);
    }
}
