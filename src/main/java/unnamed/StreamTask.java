package unnamed;

import androidx.camera.video.internal.audio.BufferedAudioStream;

public final class StreamTask implements Runnable {
    public final int kind;
    public final BufferedAudioStream stream;

    public StreamTask(BufferedAudioStream bufferedAudioStream, int i) {
        this.kind = i;
        this.stream = bufferedAudioStream;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BufferedAudioStream.a(this.stream);
                return;
            case 1:
                BufferedAudioStream.b(this.stream);
                return;
            case 2:
                BufferedAudioStream.f(this.stream);
                return;
            default:
                BufferedAudioStream.c(this.stream);
                return;
        }
    }
}
