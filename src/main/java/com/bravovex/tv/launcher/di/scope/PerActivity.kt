/*
 * Declares a javax.inject scope annotation, retained at runtime by Kotlin's default @Retention.
 */
package com.bravovex.tv.launcher.di.scope

import javax.inject.Scope

@Scope
@Retention
annotation class PerActivity
