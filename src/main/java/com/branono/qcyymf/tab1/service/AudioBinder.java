/*
 * Wraps an AudioService so that code holding this binder can reach the service directly.
 */
package com.branono.qcyymf.tab1.service;

import android.os.Binder;

public final class AudioBinder extends Binder {
    public final AudioService service;
    public AudioBinder(AudioService audioService){
        service = audioService;
    }
}
