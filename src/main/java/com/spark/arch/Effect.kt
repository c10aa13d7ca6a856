package com.spark.arch

/**
 *  Side effect that doesn't modify state but affects external state (UI, Activities, etc)
 */
sealed class Effect {
    /**
     * Objects carry no data, so each effect is one shared instance.
     */
    object ShowProgressBar : Effect()
    object HideProgressBar : Effect()
    object GoBack : Effect()
}
