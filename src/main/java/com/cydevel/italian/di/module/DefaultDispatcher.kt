/*
 * Qualifier that marks which CoroutineDispatcher binding an injection point asks for.
 */
package com.cydevel.italian.di.module

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class DefaultDispatcher
