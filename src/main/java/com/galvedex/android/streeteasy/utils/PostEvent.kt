package com.galvedex.android.streeteasy.utils

import androidx.lifecycle.MutableLiveData

/** Posts an event that carries no value (from any thread); the call form the view models use. */
inline fun <reified T> post(event: MutableLiveData<T>) = event.post()
