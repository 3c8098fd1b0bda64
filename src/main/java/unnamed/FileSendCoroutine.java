/*
 * Suspend lambda that streams a content Uri to an EventSink as a start event, a series of byte
 * chunks and an end event, reporting progress through a callback. It takes the size from the
 * provider's _size column, then from the file descriptor's stat size, and forces it to at least 1.
 * In BLE mode it rejects files over 5 MB and uses 511-byte chunks; otherwise it marks the
 * connection manager busy and uses 65535-byte chunks. An exception is logged and passed to the
 * error callback, and the result is false.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.InputStream;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FileSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 errorCallback;
    public final String fileName;
    public final EventSink sink;
    public final AirConnectionManager connectionManager;
    public final Function2 progressCallback;
    public final Context context;
    public final boolean bleMode;
    public final Uri uri;

    public FileSendCoroutine(Context context, Uri uri, boolean bleMode, AirConnectionManager connectionManager, Function1 errorCallback, String fileName, EventSink sink, Function2 progressCallback, Continuation continuation) {
        // Arity 2 matches the Function2 shape of receiver plus continuation.
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.bleMode = bleMode;
        this.connectionManager = connectionManager;
        this.errorCallback = errorCallback;
        this.fileName = fileName;
        this.sink = sink;
        this.progressCallback = progressCallback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FileSendCoroutine(context, uri, bleMode, connectionManager, errorCallback, fileName, sink, progressCallback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a bound copy and runs its body at once with Unit as the resume value.
        return ((FileSendCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any provider query starts.
        ResultKt.throwOnFailure(result);
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            long size;
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        // _size is the OpenableColumns size column; a provider without it gives -1
                        // here and the size falls back to 0.
                        int columnIndex = cursor.getColumnIndex("_size");
                        size = columnIndex != -1 ? cursor.getLong(columnIndex) : 0L;
                    } else {
                        size = 0L;
                    }
                } catch (Throwable t) {
                    // closeFinally closes the cursor while keeping the original throwable, which
                    // is rethrown to the outer catch.
                    CloseableKt.closeFinally(cursor, t);
                    throw t;
                }
                cursor.close();
            } else {
                size = 0L;
            }
            // Fallback for providers that report no size; getStatSize itself returns -1 when the
            // descriptor is not a regular file.
            if (size <= 0) {
                ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                if (descriptor != null) {
                    try {
                        size = descriptor.getStatSize();
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(descriptor, t);
                        throw t;
                    }
                    descriptor.close();
                }
            }
            // Forcing a positive value keeps the reported total above zero even when the length is
            // unknown.
            if (size <= 0) {
                size = 1;
            }
            if (bleMode) {
                // 5242880 is 5 x 1024 x 1024 bytes; the error callback gets an empty message and
                // no event is sent.
                if (size > 5242880) {
                    Log.w("AirRemote", "sendFile: BLE mode max 5MB, got " + size + " bytes");
                    errorCallback.invoke("");
                    return false;
                }
            } else {
                // busy is set only on the non-BLE path and is not reset anywhere in this method.
                connectionManager.busy = true;
            }
            sink.send(new FileStartEvent(fileName, size));
            // Example: a 1000-byte file in BLE mode goes out as one 511-byte chunk and then one
            // 489-byte chunk.
            int chunkSize = bleMode ? 511 : 65535;
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input != null) {
                try {
                    // One buffer is reused for every chunk.
                    byte[] buffer = new byte[chunkSize];
                    long sent = 0;
                    long lastReported = 0;
                    while (true) {
                        int filled = 0;
                        // Keeps reading until the buffer is full or the stream ends, since read
                        // may return fewer bytes than asked, so every chunk except the last is
                        // full.
                        while (filled < chunkSize) {
                            int read = input.read(buffer, filled, chunkSize - filled);
                            if (read == -1) {
                                break;
                            }
                            filled += read;
                        }
                        // A read that fills nothing marks the end of the stream, so an empty file
                        // sends only the start and end events.
                        if (filled == 0) {
                            break;
                        }
                        // Copies only the filled bytes, so each event owns its own array while the
                        // buffer is reused.
                        byte[] chunk = Arrays.copyOf(buffer, filled);
                        sink.send(new FileChunkEvent(chunk));
                        sent += filled;
                        // Reports after every chunk with bytes sent so far and the looked-up
                        // total; sent can exceed size when the size was forced to 1.
                        progressCallback.invoke(new Long(sent), new Long(size));
                        if (sent - lastReported >= 0x100000 || sent == size) {
                            lastReported = sent;
                        }
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(input, t);
                    throw t;
                }
                input.close();
            }
            // Also sent when openInputStream returned null, with no chunks before it.
            sink.send(FileEndEvent.INSTANCE);
            return Boolean.valueOf(true);
        } catch (Exception e) {
            Log.e("AirRemote", "sendFile failed: " + e.getMessage(), e);
            errorCallback.invoke(e.getMessage() != null ? e.getMessage() : "");
            return Boolean.valueOf(false);
        }
    }
}
