package androidx.databinding;

/**
 * The component the generated bindings pass to their binding adapters. Every adapter of this
 * project is static, so it declares no getters.
 */
public interface DataBindingComponent {
}
