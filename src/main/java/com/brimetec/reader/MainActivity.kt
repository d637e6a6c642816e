package com.brimetec.reader

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.brimetec.reader.feature.importer.BookTextMaterializeWorker
import unnamed.MainScreen

/** The one activity: hosts the app's root composable, handing it the file the activity was opened with. */
class MainActivity : ComponentActivity() {
    private var incomingUri by mutableStateOf<Uri?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            incomingUri = intent.fileUri()
            // At the app's start, books added before the text store get their text.mz.
            BookTextMaterializeWorker.enqueue(this)
        }
        setContent { MainScreen(incomingUri) { incomingUri = null } }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        intent.fileUri()?.let { incomingUri = it }
    }
}

/** The file of an ACTION_VIEW (its data) or ACTION_SEND (its stream) intent; null otherwise. */
private fun Intent?.fileUri(): Uri? = when (this?.action) {
    Intent.ACTION_VIEW -> data
    Intent.ACTION_SEND -> if (Build.VERSION.SDK_INT >= 33) {
        getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelableExtra(Intent.EXTRA_STREAM)
    }
    else -> null
}
