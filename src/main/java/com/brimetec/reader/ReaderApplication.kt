package com.brimetec.reader

import android.app.Application

/** The app's Application: later parts build the component, the database and WorkManager here. */
class ReaderApplication : Application()
