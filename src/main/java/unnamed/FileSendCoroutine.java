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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class FileSendCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 errorCallback;
    public final String fileName;
    public final EventSink sink;
    public final AirConnectionManager connectionManager;
    public final Function2 progressCallback;
    public final Context context;
    public final boolean bleMode;
    public final Uri uri;

    public FileSendCoroutine(Context context, Uri uri, boolean bleMode, AirConnectionManager airConnectionManager, Function1 errorCallback, String str, EventSink sink, Function2 progressCallback, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.bleMode = bleMode;
        this.connectionManager = airConnectionManager;
        this.errorCallback = errorCallback;
        this.fileName = str;
        this.sink = sink;
        this.progressCallback = progressCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FileSendCoroutine fileSendCoroutine = new FileSendCoroutine(context, uri, bleMode, connectionManager, errorCallback, fileName, sink, progressCallback, continuation);
        return fileSendCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileSendCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        try {
            Cursor queryCursor = context.getContentResolver().query(uri, null, null, null, null);
            long size;
            if (queryCursor != null) {
                try {
                    if (queryCursor.moveToFirst()) {
                        int columnIndex = queryCursor.getColumnIndex("_size");
                        size = columnIndex != -1 ? queryCursor.getLong(columnIndex) : 0L;
                    } else {
                        size = 0L;
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(queryCursor, t);
                    throw t;
                }
                queryCursor.close();
            } else {
                size = 0L;
            }
            if (size <= 0) {
                ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                if (parcelFileDescriptorOpenFileDescriptor != null) {
                    try {
                        size = parcelFileDescriptorOpenFileDescriptor.getStatSize();
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(parcelFileDescriptorOpenFileDescriptor, t);
                        throw t;
                    }
                    parcelFileDescriptorOpenFileDescriptor.close();
                }
            }
            if (size <= 0) {
                size = 1;
            }
            if (bleMode) {
                if (size > 5242880) {
                    Log.w("AirRemote", "sendFile: BLE mode max 5MB, got " + size + " bytes");
                    errorCallback.invoke("");
                    return false;
                }
            } else {
                connectionManager.busy = true;
            }
            sink.send(new FileStartEvent(fileName, size));
            int CHUNK_SIZE = bleMode ? 511 : 65535;
            InputStream inputStreamOpenInputStream = context.getContentResolver().openInputStream(uri);
            if (inputStreamOpenInputStream != null) {
                try {
                    byte[] bArr = new byte[CHUNK_SIZE];
                    long j = 0;
                    long lastReported = 0;
                    while (true) {
                        int i = 0;
                        while (i < CHUNK_SIZE) {
                            int i2 = inputStreamOpenInputStream.read(bArr, i, CHUNK_SIZE - i);
                            if (i2 == -1) {
                                break;
                            }
                            i += i2;
                        }
                        if (i == 0) {
                            break;
                        }
                        byte[] bArrCopyOf = Arrays.copyOf(bArr, i);
                        Intrinsics.checkNotNullExpressionValue(bArrCopyOf, "copyOf(...)");
                        sink.send(new FileChunkEvent(bArrCopyOf));
                        j += i;
                        progressCallback.invoke(new Long(j), new Long(size));
                        if (j - lastReported >= 0x100000 || j == size) {
                            lastReported = j;
                        }
                    }
                } catch (Throwable t) {
                    CloseableKt.closeFinally(inputStreamOpenInputStream, t);
                    throw t;
                }
                inputStreamOpenInputStream.close();
            }
            sink.send(DefaultSink.INSTANCE);
            return Boolean.valueOf(true);
        } catch (Exception e) {
            Log.e("AirRemote", "sendFile failed: " + e.getMessage(), e);
            errorCallback.invoke(e.getMessage() != null ? e.getMessage() : "");
            return Boolean.valueOf(false);
        }
    }
}
