/*
 * Runnable that shows the stored message as a short toast, using the service as context. Because
 * it is a Runnable, callers can pass it to anything that executes Runnables.
 */
package com.mivorio.dev393814.app371376;

import android.widget.Toast;

final class ToastRunnable
    implements Runnable {

    final RssService service;
    String message;

    public ToastRunnable(RssService service, String message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public final void run() {
        // Run this on a thread with a Looper.
        Toast.makeText(service, message, Toast.LENGTH_SHORT).show();
    }
}
