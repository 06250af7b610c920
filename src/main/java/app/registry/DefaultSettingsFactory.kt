/*
 * A function object that returns a new DefaultSettings on each call.
 */
package app.registry

import app.settings.DefaultSettings

internal data object DefaultSettingsFactory: ()-> DefaultSettings {
    override fun invoke(): DefaultSettings {
        return DefaultSettings()
    }

}
