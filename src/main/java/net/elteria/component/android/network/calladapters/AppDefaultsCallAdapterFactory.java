package net.elteria.component.android.network.calladapters;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit adapter that creates adapter for only RxJava2 and uses default values for all of Retrofit RxJava2 implementations methods
 * It uses built in RxJava2CallAdapterFactory for creating all of RxJava2 observables and just changes observeOn scheduler for ensuring
 * all of callback events are emitting on Main (UI) thread for pleasant usage
 */
public class AppDefaultsCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Delegate that builds the actual RxJava2 adapters; this class only adds schedulers to what it
     * returns.
     */
    RxJava2CallAdapterFactory rxCallFactory = RxJava2CallAdapterFactory.create();

    /**
     * Returns null for return types the RxJava2 factory does not handle, so Retrofit moves on to
     * the next registered factory.
     */
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {

        //Get builtin RxJava2 adapters
        CallAdapter adapter = rxCallFactory.get(returnType, annotations, retrofit);
        if (adapter != null) {
            return new RxObserveOnMainThreadCallAdapter(adapter);
        } else {
            //We are doomed, seems that we couldn't find any suitable RxJava2 CallAdapter object
            return null;
        }
    }

    /**
     * Wraps a delegate adapter and adds schedulers to its result: the call runs on the io
     * scheduler and callbacks arrive on the main thread.
     */
    private final class RxObserveOnMainThreadCallAdapter implements CallAdapter {

        private CallAdapter callAdapter;


        private RxObserveOnMainThreadCallAdapter(CallAdapter callAdapter) {
            this.callAdapter = callAdapter;
        }

        @Override
        public Type responseType() {
            // The body type is passed through unchanged, so converter selection is the same as
            // without this wrapper.
            return callAdapter.responseType();
        }

        @Override
        public Object adapt(Call call) {
            Object o = callAdapter.adapt(call);

            //Let's do modification for returning object for ensuring that it will accomplish defaults
            if(o instanceof Single) {
                // subscribeOn moves the blocking network call off the main thread; observeOn then
                // delivers results and errors on the main thread.
                return ((Single) o).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            if(o instanceof Observable) {
                return ((Observable) o).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            if(o instanceof Flowable) {
                return ((Flowable) o).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            if(o instanceof Completable) {
                return ((Completable) o).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            if(o instanceof Maybe) {
                return ((Maybe) o).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
            else {
                // Any other type produced by the delegate ends here and
                // fails when the call is adapted, not when the factory is asked.
                throw new RuntimeException("Unknown return type: " + o.getClass().getName());
            }
        }
    }
}
