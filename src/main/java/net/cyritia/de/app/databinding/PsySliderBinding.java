/*
 * Abstract data-binding holder for the psy_slider layout, exposing a ComboSeekBar and four text
 * views. Every inflate and bind overload ends in a ViewDataBinding helper keyed by the psy_slider
 * layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor lets the base class record the root and the local field count, then only
 * stores the child views it is given.
 */
package net.cyritia.de.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.seekbar.ComboSeekBar;

public abstract class PsySliderBinding extends ViewDataBinding {

    @NonNull
    public final ComboSeekBar rangeBar;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    protected PsySliderBinding(Object bindingComponent, View root, int localFieldCount,
                               ComboSeekBar rangeBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        // localFieldCount goes straight to ViewDataBinding and is the number of observable local
        // fields that the concrete binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.rangeBar = rangeBar;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @NonNull
    public static PsySliderBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default binding component, so callers that pass no component behave
        // the same as the four-argument form given that default.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PsySliderBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent,
                                           @Nullable Object component) {
        // inflateInternal inflates psy_slider into parent and attaches it when attachToParent is
        // true. It returns the binding instance that the data binding library maps to that layout.
        return ViewDataBinding.<PsySliderBinding>inflateInternal(inflater, R.layout.psy_slider, parent, attachToParent, component);
    }

    @NonNull
    public static PsySliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PsySliderBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // A null parent with no attaching means the root is inflated on its own, with no layout
        // params from any parent.
        return ViewDataBinding.<PsySliderBinding>inflateInternal(inflater, R.layout.psy_slider, null, false, component);
    }

    public static PsySliderBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PsySliderBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's protected static bind matches the existing view against the psy_slider
        // layout id; the result is narrowed to this type.
        return (PsySliderBinding) bind(component, view, R.layout.psy_slider);
    }
}
