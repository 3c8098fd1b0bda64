package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.SilentAudioStream;
import androidx.camera.video.internal.encoder.Encoder;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewKt;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.sydedor.airremote.MainActivity;
import com.sydedor.airremote.SplashActivity;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.InputStream;
import java.util.ArrayList;

public final class RunnableTask implements Runnable
{
    public final Object target;
    public final int kind;

    public RunnableTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 22: {
                SilentAudioStream.a((AudioStream.AudioStreamCallback)this.target);
                return;
            }
            case 21: {
                final SettleTracker p1 = (SettleTracker)this.target;
                p1.posted = false;
                final SideSheetBehavior sideSheetBehavior = (SideSheetBehavior)p1.behavior;
                final ViewDragHelper i = sideSheetBehavior.i;
                if (i == null || !i.continueSettling(true)) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.a(p1.targetState);
                    }
                    return;
                }
                p1.continueSettling(p1.targetState);
                return;
            }
            case 20: {
                Recorder.b((Encoder)this.target);
                return;
            }
            case 19: {
                ((wf)this.target).a();
                return;
            }
            case 18: {
                ProcessLifecycleOwner.a((ProcessLifecycleOwner)this.target);
                return;
            }
            case 17: {
                ProcessCameraProvider.d((ProcessCameraProvider)this.target);
                return;
            }
            case 16: {
                ((Preview)this.target).notifyReset();
                return;
            }
            case 15: {
                ((ClickCallbackHolder)this.target).callback.invoke(new MouseClickEvent(ClickButton.LEFT));
                return;
            }
            case 14: {
                FullyDrawnReporter.a((FullyDrawnReporter)this.target);
                return;
            }
            case 13: {
                Fragment.a((Fragment)this.target);
                return;
            }
            case 12: {
                final ScreenController screenController = (ScreenController)this.target;
                final boolean showing = screenController.dropdownView.isPopupShowing();
                screenController.setChecked(showing);
                screenController.popupShowing = showing;
                return;
            }
            case 11: {
                DeferrableSurfaces.d((PendingFuture)this.target);
                return;
            }
            case 10: {
                DefaultSurfaceProcessor.h((DefaultSurfaceProcessor)this.target);
                return;
            }
            case 9: {
                ((SurfaceOutput)this.target).close();
                return;
            }
            case 8: {
                DefaultSurfaceProcessor.e((CallbackToFutureAdapter.Completer)this.target);
                return;
            }
            case 7: {
                DefaultSpecialEffectsController.g((ArrayList)this.target);
                return;
            }
            case 6: {
                ComponentDialog.a((ComponentDialog)this.target);
                return;
            }
            case 5: {
                ((ComponentActivity)this.target).invalidateMenu();
                return;
            }
            case 4: {
                ((r3)this.target).t(true);
                return;
            }
            case 3: {
                Carousel.a((Carousel)this.target);
                return;
            }
            case 2: {
                ((CameraStateRegistry.OnConfigureAvailableListener)this.target).onConfigureAvailable();
                return;
            }
            case 1: {
                ((CameraStateRegistry.OnOpenAvailableListener)this.target).onOpenAvailable();
                return;
            }
            case 0: {
                ActivityCompat.a((Activity)this.target);
                return;
            }
            case 23: {
                final int default_DELAY = SplashActivity.DEFAULT_DELAY;
                final SplashActivity splashActivity = (SplashActivity)this.target;
                if (!splashActivity.isFinishing()) {
                    splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
                    splashActivity.finish();
                }
                return;
            }
            case 24: {
                SurfaceProcessorNode.c((SurfaceProcessorNode)this.target);
                return;
            }
            case 25: {
                final byte[] array = new byte[8192];
                while (true) {
                    final TcpTransport tcpTransport = (TcpTransport)this.target;
                    if (!tcpTransport.running.get()) {
                        break;
                    }
                    try {
                        Integer n;
                        InputStream inputStream = tcpTransport.inputStream;
                        if (inputStream != null) {
                            n = inputStream.read(array);
                        }
                        else {
                            n = null;
                        }
                        if (tcpTransport.verbose && n != null && n == -1) {
                            tcpTransport.notifyConnected();
                            break;
                        }
                        if (n != null && n > 0) {
                            tcpTransport.onBytesReceived(array, n);
                        }
                    }
                    catch (Exception ex) {
                        Log.e("AirRemote", "Error while reading. Closing socket. " + ex.getMessage());
                        ((TcpTransport)this.target).notifyConnected();
                        break;
                    }
                }
                return;
            }
            case 26: {
                final UdpDiscovery udpDiscovery = (UdpDiscovery)this.target;
                if (udpDiscovery.running) {
                    udpDiscovery.sendDiscoverBroadcast();
                }
                return;
            }
            case 28: {
                ViewKt.a((Provider)this.target);
                return;
            }
            case 27: {
                VideoCapture.d((VideoCapture)this.target);
                return;
            }
            default: {
                ((SafeCloseImageReaderProxy)this.target).safeClose();
                return;
            }
        }
    }
}
