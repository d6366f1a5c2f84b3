package com.selsanex.ui.viewhelpers

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/**
 * Lifecycle's ViewModelLazy for producers written as untyped Java functions (FragmentValueSupplier,
 * StoreOwnerSupplier, DefaultFactorySupplier): each producer's result is read as the type it returns.
 */
@Suppress("FunctionName")
fun <VM : ViewModel> LazyViewModel(
    viewModelClass: KClass<VM>,
    storeProducer: Function0<*>,
    factoryProducer: Function0<*>,
    extrasProducer: Function0<*>,
): Lazy<VM> = ViewModelLazy(
    viewModelClass,
    { storeProducer() as ViewModelStore },
    { factoryProducer() as ViewModelProvider.Factory },
    { extrasProducer() as CreationExtras },
)

/** Navigation's NavArgsLazy for an untyped Java producer of the arguments bundle. */
@Suppress("FunctionName")
fun <Args : NavArgs> LazyInitializer(navArgsClass: KClass<Args>, argumentProducer: Function0<*>): Lazy<Args> =
    NavArgsLazy(navArgsClass) { argumentProducer() as Bundle }
