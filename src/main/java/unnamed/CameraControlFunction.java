package unnamed;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.camera.core.CameraX;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.CameraController;

// 0: torch, 1: linear zoom, 2: zoom ratio, otherwise: camera provider for a CameraX instance
public final class CameraControlFunction implements Function {
    public final int mod;
    public final Object controller;

    public CameraControlFunction(int mod, Object controller) {
        this.mod = mod;
        this.controller = controller;
    }
    
    @Override
    public final Object apply(Object object) {
        // Argument types must match the mode: Boolean for 0, Float for 1 and 2, CameraX otherwise
        // with controller a Context.
        return switch (mod) {
            case 0 -> ((CameraController) controller).enableTorch((Boolean) object);
            case 1 -> ((CameraController) controller).setLinearZoom((Float) object);
            case 2 -> ((CameraController) controller).setZoomRatio((Float) object);
            default -> ProcessCameraProvider.e((Context) controller, (CameraX) object);
        };
    }
}
