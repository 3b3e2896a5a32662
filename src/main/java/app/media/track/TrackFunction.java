package app.media.track;

import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.common.base.Function;

/**
 * Hands the track on to Mp4Extractor and returns it unchanged.
 */
public final class TrackFunction implements Function<Track, Track> {

    /**
     * Holds no state, so a single shared instance serves every caller.
     */
    public static final TrackFunction INSTANCE = new TrackFunction();

    @Override
    public final Track apply(Track track) {
        Mp4Extractor.a(track);
        // The same track object comes back, so this can sit inside a transform chain.
        return track;
    }
}
