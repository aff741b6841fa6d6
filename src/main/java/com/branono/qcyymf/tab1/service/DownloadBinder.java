/*
 * Wraps a DownloadService so that code holding this binder can call the service directly.
 */
package com.branono.qcyymf.tab1.service;

import android.os.Binder;

public final class DownloadBinder extends Binder{

    public final DownloadService service;
    public DownloadBinder(DownloadService downloadService){
        service = downloadService;
    }
}
