package com.brimetec.reader

import android.app.Application
import androidx.work.Configuration
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AppComponentImpl
import unnamed.ApplicationHolder
import unnamed.ComponentWorkerFactory

/**
 * The app's Application: holds the singleton component (entry points reach it through
 * EntryPointAccessors) and gives WorkManager its configuration, so the workers run.
 */
class ReaderApplication : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    lateinit var component: AppComponentImpl
        private set

    override fun onCreate() {
        super.onCreate()
        component = AppComponentImpl(ApplicationHolder(this))
    }

    override fun generatedComponent(): Any = component

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(ComponentWorkerFactory(component)).build()
}
