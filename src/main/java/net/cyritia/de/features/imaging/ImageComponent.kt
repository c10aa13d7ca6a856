/*
 * Dagger subcomponent that injects ImageModule bindings into a User.
 */
package net.cyritia.de.features.imaging

import dagger.Subcomponent
import net.cyritia.de.app.mvp.profile.model.User

@Subcomponent(modules = [ImageModule::class])
interface ImageComponent {
  fun inject(user: User)
}
