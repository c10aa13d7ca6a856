/*
 * Binds one SubscriptionProduct to a paywall card made of a CardView root with description,
 * duration, discount, per-month and price text views. Setting the product or the ViewActions
 * stores the value, sets a dirty bit and asks for a rebind. executeBindings later takes the bits
 * under the lock and pushes text, colors, visibility and text style onto the views, switching the
 * whole palette on whether the product is preselected. A tap on the card goes through the single
 * click callback, which reads the current fields and hands the product to ViewActions. Bit 0x1
 * marks ViewActions, 0x2 the product and 0x4 a full invalidation.
 */
package net.cyritia.de.app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.cyritia.de.app.R;
import net.cyritia.de.app.view.binding.TextViewBindingAdapters;
import net.cyritia.de.app.view.binding.TranslationAdapter;

public class ActivityPaywallSubscriptionItemBindingImpl extends ActivityPaywallSubscriptionItemBinding implements net.cyritia.de.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityPaywallSubscriptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indices 0 through 5, with the root card and the five
        // tagged views; no views are found by id because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaywallSubscriptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the superclass's description view and slot 5 its price view, while slots
        // 0, 2, 3 and 4 are kept in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Each located view has its tag set to null, clearing the tag that mapBindings matched on.
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // The only click callback, with source id 1, routes taps back into
        // _internalCallbackOnClick on this object.
        mCallback8 = new net.cyritia.de.app.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first binding pass sets the click listener and the static
        // label as well as product values; it also replaces the all-ones initial value of
        // mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone satisfies both checks in executeBindings,
                // since the 0x6 mask includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any setter or invalidation bit has not yet been taken by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 66 and 63 are the only variables this layout accepts; any other id returns false so
        // the caller knows it was not applied.
        if (66 == variableId) {
            setViewActions((net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions) variable);
        }
        else if (63 == variableId) {
            setSubscriptionProduct((net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewActions(@Nullable net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions ViewActions) {
        // The field is written before the bit is set, so a pass that sees bit 0x1 also sees the
        // new value. Bit 0x1 matches neither mask in executeBindings, so no view changes; the
        // click handler reads mViewActions at tap time instead.
        this.mViewActions = ViewActions;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionProduct(@Nullable net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct SubscriptionProduct) {
        // Bit 0x2 makes executeBindings recompute and reapply every value drawn from the product.
        this.mSubscriptionProduct = SubscriptionProduct;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions viewActions = mViewActions;
        net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct subscriptionProduct = mSubscriptionProduct;
        Spanned descriptionHtml = null;
        java.lang.String priceText = null;
        int discountVisibility = 0;
        java.lang.String discountText = null;
        int priceBackgroundColor = 0;
        java.lang.String monthsText = null;
        int durationTextColor = 0;
        int priceTextColor = 0;
        java.lang.String typeStyle = null;
        int cardBackgroundColor = 0;
        int cardVisibility = 0;
        int descriptionTextColor = 0;

        // 0x6 is the product bit 0x2 or the full-invalidation bit 0x4; either one recomputes all
        // product values.
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String subscriptionProductDescription = null;
            int subscriptionProductDiscountPercent = 0;
            java.lang.String subscriptionProductSku = null;
            int subscriptionProductMonths = 0;
            boolean subscriptionProductPreselected = false;
            java.lang.String subscriptionProductPrice = null;

                // A null product leaves every input at its default. For example, months 0 gives
                // the text "0", discount 0 hides the discount label, a null sku keeps the card
                // visible, and the price becomes "null".
                if (subscriptionProduct != null) {
                    // read subscriptionProduct.description
                    subscriptionProductDescription = subscriptionProduct.getDescription();
                    // read subscriptionProduct.discountPercent
                    subscriptionProductDiscountPercent = subscriptionProduct.getDiscountPercent();
                    // read subscriptionProduct.sku
                    subscriptionProductSku = subscriptionProduct.getSku();
                    // read subscriptionProduct.months
                    subscriptionProductMonths = subscriptionProduct.getMonths();
                    // read subscriptionProduct.preselected
                    subscriptionProductPreselected = subscriptionProduct.isPreselected();
                    // read subscriptionProduct.price
                    subscriptionProductPrice = subscriptionProduct.getPrice();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(subscriptionProductPreselected) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
            }

                descriptionHtml = Html.fromHtml(subscriptionProductDescription);
                boolean hasDiscount = subscriptionProductDiscountPercent > 0;
                monthsText = java.lang.String.valueOf(subscriptionProductMonths);
                // Preselected and other cards swap palettes: the card background is colorPrimary
                // when preselected and white otherwise, the price background does the reverse, and
                // the fixed text colors are chosen to match each case.
                durationTextColor = subscriptionProductPreselected ? -1 : -8355712;
                priceTextColor = subscriptionProductPreselected ? -13552835 : -1;
                priceBackgroundColor = subscriptionProductPreselected ? getColorFromResource(this.price, android.R.color.white) : getColorFromResource(this.price, R.color.colorPrimary);
                // typeStyle is passed as a string to the app's own adapter for both the
                // description and the duration view.
                typeStyle = subscriptionProductPreselected ? "bold" : "normal";
                descriptionTextColor = subscriptionProductPreselected ? -1 : -13552835;
                cardBackgroundColor = subscriptionProductPreselected ? getColorFromResource(mboundView0, R.color.colorPrimary) : getColorFromResource(mboundView0, android.R.color.white);
                // String.format with "%s" renders a null price as the text "null".
                priceText = java.lang.String.format("%s", subscriptionProductPrice);

            if((dirtyFlags & 0x6L) != 0) {
                if (hasDiscount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // A null sku counts as not empty, so only an empty string hides the card.
            boolean skuEmpty = subscriptionProductSku != null ? subscriptionProductSku.isEmpty() : false;
            if((dirtyFlags & 0x6L) != 0) {
                if (skuEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // The discount label shows only for a percent above zero; 0 or a negative value
                // hides it.
                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                // The percent is negated for display, so a discount of 20 gives "-20%".
                discountText = (-subscriptionProductDiscountPercent) + "%";
                // products without a SKU are hidden
                cardVisibility = skuEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.description, descriptionHtml);
            this.description.setTextColor(descriptionTextColor);
            TextViewBindingAdapters.setTypeStyle(this.description, typeStyle);
            this.mboundView0.setVisibility(cardVisibility);
            this.mboundView0.setCardBackgroundColor(cardBackgroundColor);
            this.mboundView2.setTextColor(durationTextColor);
            TextViewBindingAdapters.setTypeStyle(this.mboundView2, typeStyle);
            // The duration text is looked up by translation key, with monthsText, for example
            // "12", passed as the extra argument.
            TranslationAdapter.setTranslatedText(this.mboundView2, "membership.field.duration.months", (java.lang.String)null, monthsText);
            TextViewBindingAdapter.setText(this.mboundView3, discountText);
            this.mboundView3.setVisibility(discountVisibility);
            this.mboundView4.setTextColor(durationTextColor);
            // The color int is wrapped in a drawable, because the background setter takes a
            // drawable.
            ViewBindingAdapter.setBackground(this.price, Converters.convertColorToDrawable(priceBackgroundColor));
            TextViewBindingAdapter.setText(this.price, priceText);
            this.price.setTextColor(priceTextColor);
        }
        // Only a full invalidation applies these, since neither depends on a variable: the click
        // listener and the fixed per-month label are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback8);
            TranslationAdapter.setTranslatedText(this.mboundView4, "signup.subscriptions.per.month", (java.lang.String)null, (java.lang.String)null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subscriptionProduct
        net.cyritia.de.app.mvp.paywall.model.SubscriptionProduct subscriptionProduct = mSubscriptionProduct;
        // viewActions
        net.cyritia.de.app.mvp.paywall.PaywallActivity.ViewActions viewActions = mViewActions;
        // viewActions != null
        boolean viewActionsJavaLangObjectNull = false;

        // Fields are read at tap time, so the product sent is the latest one set even if its
        // rebind has not run yet. A null ViewActions makes the tap do nothing, while a null
        // product is passed on unchanged.
        viewActionsJavaLangObjectNull = (viewActions) != (null);
        if (viewActionsJavaLangObjectNull) {
            viewActions.onSubscriptionProductSelected(subscriptionProduct);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
