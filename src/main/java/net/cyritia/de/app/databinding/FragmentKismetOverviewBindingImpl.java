/*
 * Renders the kismet overview screen from its inputs. The end flag decides whether the empty panel
 * or the kismet item is visible, the status of the observed kismet resource decides whether the
 * load-more bar shows, and the empty-state texts are translated on a full refresh. Setters and
 * LiveData changes record which input changed as bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings takes and clears the bits and recomputes only the values they
 * select. Bit 0x1 stands for the kismet LiveData, 0x2 for isEnd and 0x8 for a full refresh.
 */
package net.cyritia.de.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.vo.Status;

public class FragmentKismetOverviewBindingImpl extends FragmentKismetOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is located by id, at slot 7; it keeps its tag and receives no
        // bound values in executeBindings.
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentKismetOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight covers slots 0 to 7; slot 0 is the container, slot 1 the empty panel, and slots 2
        // and 3 the empty-state texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentKismetOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the kismet LiveData, registered as local field 0 in
        // setKismet and handled by case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.buttonEmptyMatches.setTag(null);
        this.container.setTag(null);
        this.empty.setTag(null);
        this.kismetItem.setTag(null);
        this.loadMoreBar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which every group in executeBindings tests, so
                // the first pass after construction updates all bound views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 and 27 match the ids setIsEnd and setKismet pass to notifyPropertyChanged; unknown
        // ids return false, and a null isEnd throws when unboxed.
        if (16 == variableId) {
            setIsEnd((boolean) variable);
        }
        else if (60 == variableId) {
            setRetryCallback((net.cyritia.de.app.common.RetryCallback) variable);
        }
        else if (27 == variableId) {
            setKismet((androidx.lifecycle.LiveData<net.cyritia.de.app.vo.Resource<net.cyritia.de.features.kismet.model.Kismet>>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEnd(boolean IsEnd) {
        this.mIsEnd = IsEnd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setRetryCallback(@Nullable net.cyritia.de.app.common.RetryCallback RetryCallback) {
        // Only stores the callback: no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mRetryCallback = RetryCallback;
    }
    public void setKismet(@Nullable androidx.lifecycle.LiveData<net.cyritia.de.app.vo.Resource<net.cyritia.de.features.kismet.model.Kismet>> Kismet) {
        // Registering under local field 0 routes later value changes of this LiveData to
        // onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) Kismet);
        this.mKismet = Kismet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKismet((androidx.lifecycle.LiveData<net.cyritia.de.app.vo.Resource<net.cyritia.de.features.kismet.model.Kismet>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKismet(androidx.lifecycle.LiveData<net.cyritia.de.app.vo.Resource<net.cyritia.de.features.kismet.model.Kismet>> KismetLiveData, int fieldId) {
        // A fieldId of 0 marks the kismet bit and returns true, so the change leads to a rebind
        // that re-reads the status; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEnd = mIsEnd;
        boolean isEndViewGONEViewVISIBLE = false;
        net.cyritia.de.app.vo.Resource<net.cyritia.de.features.kismet.model.Kismet> kismetValue = null;
        boolean kismetValueStatusLOADING = false;
        net.cyritia.de.app.vo.Status kismetValueStatus = null;
        int kismetItemIsEndViewGONEViewVISIBLE = 0;
        int emptyIsEndViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<net.cyritia.de.app.vo.Resource<net.cyritia.de.features.kismet.model.Kismet>> kismet = mKismet;

        // 0xf covers both input bits and the refresh bit; each inner group then tests only its own
        // input together with 0x8.
        if ((dirtyFlags & 0xfL) != 0) {


            // For example with isEnd true, empty gets VISIBLE and kismetItem GONE; with false the
            // two values are swapped.
            if ((dirtyFlags & 0xaL) != 0) {
                    // read !isEnd
                    isEndViewGONEViewVISIBLE = !isEnd;
                if((dirtyFlags & 0xaL) != 0) {
                    if(isEndViewGONEViewVISIBLE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(isEnd) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read isEnd ? View.VISIBLE : View.GONE
                    emptyIsEndViewVISIBLEViewGONE = ((isEnd) ? android.view.View.VISIBLE : android.view.View.GONE);
                    // read !isEnd ? View.VISIBLE : View.GONE
                    kismetItemIsEndViewGONEViewVISIBLE = ((isEndViewGONEViewVISIBLE) ? android.view.View.VISIBLE : android.view.View.GONE);
            }

            if ((dirtyFlags & 0x9L) != 0) {


                // A null LiveData or a null current value leaves the status null, so the LOADING
                // test fails and the load-more bar is passed false.
                if (kismet != null) {
                        // read kismet.getValue()
                        kismetValue = kismet.getValue();
                }

                    // read kismet.getValue().getStatus()
                    kismetValueStatus = ((kismetValue) != null) ? (kismetValue.getStatus()) : (null);

                    // read kismet.getValue().getStatus() == Status.LOADING
                    kismetValueStatusLOADING = (((kismetValueStatus) == (Status.LOADING)) ? true : false);
            }
        }
        // Texts are set only on a full refresh, so later changes to isEnd or the kismet do not set
        // them again.
        if ((dirtyFlags & 0x8L) != 0) {
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.buttonEmptyMatches, "kismet.empty.my.matches", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView2, "kismet.empty.title", null, null);
            net.cyritia.de.app.view.binding.TranslationAdapter.setTranslatedText(this.mboundView3, "kismet.empty.description", null, null);
        }
        // Runs for bit 0x2 or 0x8; a change to the kismet alone (0x1) leaves these two
        // visibilities as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.empty.setVisibility(emptyIsEndViewVISIBLEViewGONE);
            this.kismetItem.setVisibility(kismetItemIsEndViewGONEViewVISIBLE);
        }
        // Runs for bit 0x1 or 0x8, so a new LiveData value updates the bar without touching the
        // empty panel or the kismet item.
        if ((dirtyFlags & 0x9L) != 0) {

            net.cyritia.de.binding.BindingAdapters.setVisibleOrGone(this.loadMoreBar, kismetValueStatusLOADING);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): kismet
        flag 1 (0x2L): isEnd
        flag 3 (0x8L): null
        flag 4 (0x10L): isEnd ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isEnd ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !isEnd ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !isEnd ? View.VISIBLE : View.GONE
    flag mapping end*/
}
