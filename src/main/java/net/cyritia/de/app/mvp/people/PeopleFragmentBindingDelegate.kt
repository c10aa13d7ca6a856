/*
 * Lazily binds FragmentPeopleBinding to the fragment's current view and caches it as a view tag
 * keyed by the property name's hash. Repeated reads therefore reuse one binding per view, while a
 * recreated view gets a fresh one.
 */
package net.cyritia.de.app.mvp.people

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

import net.cyritia.de.app.databinding.FragmentPeopleBinding

class PeopleFragmentBindingDelegate(private val fragment: Fragment) :
    ReadOnlyProperty<Fragment, FragmentPeopleBinding> {

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>
    ): FragmentPeopleBinding {
        // Throws IllegalStateException if read while the fragment has no view.
        val viewBinding = fragment.requireView()
            .getTag(property.name.hashCode()) as? FragmentPeopleBinding

        return if (viewBinding != null) {
            viewBinding
        } else {
            val binding = FragmentPeopleBinding.bind(fragment.requireView())
            fragment.requireView().setTag(property.name.hashCode(), binding)

            binding
        }
    }
}
