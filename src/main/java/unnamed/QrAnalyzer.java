package unnamed;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.sydedor.airremote.fragments.QRScannerFragment;

import java.nio.ByteBuffer;

/**
 * Reads a QR code from each camera frame's luminance with ZXing and hands its text to onResult.
 * Every frame is closed after, through LazyProvider kind 4, so the camera sends the next one.
 */
public final class QrAnalyzer implements ImageAnalysis.Analyzer {
    public final QRScannerFragment fragment;
    public final QrResultAction onResult;
    private final QRCodeReader reader = new QRCodeReader();

    public QrAnalyzer(QRScannerFragment fragment, QrResultAction onResult) {
        this.fragment = fragment;
        this.onResult = onResult;
    }

    @Override
    public final void analyze(ImageProxy image) {
        try {
            ImageProxy.PlaneProxy luma = image.getPlanes()[0];
            ByteBuffer buffer = luma.getBuffer();
            byte[] data = new byte[buffer.remaining()];
            buffer.get(data);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, luma.getRowStride(),
                    image.getHeight(), 0, 0, image.getWidth(), image.getHeight(), false);
            onResult.invoke(reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        } catch (ReaderException e) {
            // No QR code in this frame.
        } finally {
            new LazyProvider(4, image).invoke();
        }
    }
}
